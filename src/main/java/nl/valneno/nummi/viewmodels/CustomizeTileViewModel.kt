/*
 * Shows the tile settings (font and red, green and blue background values) through LiveData and
 * writes changes back to the repository. setValues fills every LiveData from the repository, and
 * resetValues restores the defaults and then calls setValues. setFont updates both the repository
 * and its LiveData. The colour setters write only to the repository, so the progress LiveData keep
 * their old values until setValues runs again.
 */
package nl.valneno.nummi.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import nl.valneno.nummi.util.GameSettingsRepository

class CustomizeTileViewModel(private val gameSettingsRepository: GameSettingsRepository): ViewModel() {

    var selectedFont = MutableLiveData<String>()
    var redProgressValue = MutableLiveData<Int>()
    var blueProgressValue = MutableLiveData<Int>()
    var greenProgressValue = MutableLiveData<Int>()

    /**
     * Needs to run before the LiveData hold any values, because none of them is initialised.
     */
    fun setValues(context: Context) {
        selectedFont.value = gameSettingsRepository.getFontSet(context)
        redProgressValue.value = gameSettingsRepository.getTileBgColorSetRed(context)
        blueProgressValue.value = gameSettingsRepository.getTileBgColorSetBlue(context)
        greenProgressValue.value = gameSettingsRepository.getTileBgColorSetGreen(context)
    }

    fun resetValues(context: Context) {
        gameSettingsRepository.resetTileDefaults(context)
        this.setValues(context)
    }

    fun setFont(context: Context, fontSet: String) {
        gameSettingsRepository.setFontSet(context, fontSet)
        selectedFont.value = fontSet
    }

    /**
     * Writes only the stored value; redProgressValue is left as it was, and the same holds for
     * blue and green.
     */
    fun setRedColor(context: Context, value: Int) {
        gameSettingsRepository.setTileBgColorSetRed(context, value)
    }

    fun setBlueColor(context: Context, value: Int) {
        gameSettingsRepository.setTileBgColorSetBlue(context, value)
    }

    fun setGreenColor(context: Context, value: Int) {
        gameSettingsRepository.setTileBgColorSetGreen(context, value)
    }
}
