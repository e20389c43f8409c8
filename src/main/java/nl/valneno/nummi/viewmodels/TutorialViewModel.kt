/*
 * Holds the current tutorial page index as observable LiveData.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TutorialViewModel : ViewModel() {

    // MARK: - Properties

    val page = MutableLiveData<Int>()
}
