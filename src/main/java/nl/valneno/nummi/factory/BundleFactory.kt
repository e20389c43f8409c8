/*
 * Turns an analytics event's parameter keys and given values into a string Bundle.
 */
package nl.valneno.nummi.factory

import android.os.Bundle
import javax.inject.Inject
import nl.valneno.nummi.models.FirebaseEvent

class BundleFactory @Inject constructor() {

    fun createParameterBundle(event: FirebaseEvent, parameterValues: List<String>): Bundle {
        // zip pairs by position and drops extras, so three values with two keys lose the third
        // value.
        val pairs = parameterValues.zip(event.parameterKeys)
        val bundle = Bundle()
        pairs.forEach {
            bundle.putString(it.second, it.first)
        }
        return bundle
    }
}
