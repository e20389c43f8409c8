/*
 * Stores the player's display settings in the app's default-named preferences file: two-finger
 * drag, forced landscape, background index, tile font and the tile background's red, green and
 * blue values. It also draws background thumbnails. Every getter and setter opens the same file
 * through sharedPreferences, so setters and getters share state. Setters use apply, which writes
 * to disk asynchronously. Getters fall back to false, background 0, font "Default" and 215 per
 * color channel when a key is missing. getBackgroundThumbNail looks up a drawable by name from the
 * background index and renders it into a 40dp square bitmap.
 */
package nl.valneno.nummi.util

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import javax.inject.Inject

class GameSettingsRepository @Inject constructor() {

    companion object {
        const val AMOUNT_OF_BACKGROUNDS = 10
        /**
         * The same default is used for all three channels, so the default tile color has equal
         * red, green and blue.
         */
        private const val DEFAULT_COLOR = 215
        private const val DEFAULT_FONT = "Default"
        private const val KEY_TWO_FINGERS = "nl.valneno.nummi.two_finger_drag"
        /**
         * This key is taken from Constants, so changing that constant changes where the landscape
         * setting is stored.
         */
        private val KEY_FORCE_LANDSCAPE = Constants.kForceLandscape
        private const val KEY_BACKGROUND_SET = "nl.valneno.nummi.bg_set_by_user"
        private const val KEY_FONT_SET = "nl.valneno.nummi.font_set_by_user_for_the_tile"
        private const val KEY_TILE_BG_RED_COLOR_SET =
            "nl.valneno.nummi.tile_red_color_set"
        private const val KEY_TILE_BG_GREEN_COLOR_SET =
            "nl.valneno.nummi.tile_green_color_set"
        private const val KEY_TILE_BG_BLUE_COLOR_SET =
            "nl.valneno.nummi.tile_blue_color_set"

        /**
         * The first entry equals DEFAULT_FONT. getFontSet returns whatever string was stored,
         * without checking it against this list.
         */
        val TILE_FONTS = arrayOf(
            "Default",
            "TerminalDosis-Bold",
            "Hobby-of-night",
            "BananaBrick",
            "Averia-Bold",
            "UniversElse-Bold"
        )
    }

    fun getTwoFingerDragSetting(context: Context): Boolean {
        return sharedPreferences(context).getBoolean(KEY_TWO_FINGERS, false)
    }

    fun getForceLandscapeSetting(context: Context): Boolean {
        return sharedPreferences(context).getBoolean(KEY_FORCE_LANDSCAPE, false)
    }

    fun getBackgroundSet(context: Context): Int {
        return sharedPreferences(context).getInt(KEY_BACKGROUND_SET, 0)
    }

    fun getFontSet(context: Context): String {
        // getString is nullable in Kotlin, so the elvis operator keeps the return type non-null
        // even though a default is supplied.
        return sharedPreferences(context).getString(
            KEY_FONT_SET,
            DEFAULT_FONT
        ) ?: DEFAULT_FONT
    }

    fun getTileBgColorSetRed(context: Context): Int {
        return sharedPreferences(context).getInt(
            KEY_TILE_BG_RED_COLOR_SET,
            DEFAULT_COLOR
        )
    }

    fun getTileBgColorSetGreen(context: Context): Int {
        return sharedPreferences(context).getInt(
            KEY_TILE_BG_GREEN_COLOR_SET,
            DEFAULT_COLOR
        )
    }

    fun getTileBgColorSetBlue(context: Context): Int {
        return sharedPreferences(context).getInt(
            KEY_TILE_BG_BLUE_COLOR_SET,
            DEFAULT_COLOR
        )
    }

    fun setTileBgColorSetRed(context: Context, value: Int) {
        sharedPreferences(context).edit()
            .putInt(KEY_TILE_BG_RED_COLOR_SET, value)
            .apply()
    }

    fun setTileBgColorSetGreen(context: Context, value: Int) {
        sharedPreferences(context).edit()
            .putInt(KEY_TILE_BG_GREEN_COLOR_SET, value)
            .apply()
    }

    fun setTileBgColorSetBlue(context: Context, value: Int) {
        sharedPreferences(context).edit()
            .putInt(KEY_TILE_BG_BLUE_COLOR_SET, value)
            .apply()
    }

    fun setTwoFingerDrag(context: Context, enabled: Boolean) {
        sharedPreferences(context).edit()
            .putBoolean(KEY_TWO_FINGERS, enabled)
            .apply()
    }

    fun setForceLandscape(context: Context, enabled: Boolean) {
        sharedPreferences(context).edit()
            .putBoolean(KEY_FORCE_LANDSCAPE, enabled)
            .apply()
    }

    fun setBackgroundSet(context: Context, background: Int) {
        sharedPreferences(context).edit()
            .putInt(KEY_BACKGROUND_SET, background)
            .apply()
    }

    fun setFontSet(context: Context, font: String) {
        sharedPreferences(context).edit()
            .putString(KEY_FONT_SET, font)
            .apply()
    }

    /**
     * All four tile values go into one editor and are applied together. Background, drag and
     * landscape settings are left as they are.
     */
    fun resetTileDefaults(context: Context) {
        sharedPreferences(context).edit()
            .putInt(KEY_TILE_BG_RED_COLOR_SET, DEFAULT_COLOR)
            .putInt(KEY_TILE_BG_GREEN_COLOR_SET, DEFAULT_COLOR)
            .putInt(KEY_TILE_BG_BLUE_COLOR_SET, DEFAULT_COLOR)
            .putString(KEY_FONT_SET, DEFAULT_FONT)
            .apply()
    }

    fun getBackgroundThumbNail(context: Context): BitmapDrawable {
        // Uses the stored background index, which is 0 when none has been set.
        return getBackgroundThumbNail(context, getBackgroundSet(context))
    }

    fun getBackgroundThumbNail(context: Context, position: Int): BitmapDrawable {
        val length = Constants.getPxForDp(context, 40).toInt()
        val tempBitmap = Bitmap.createBitmap(length, length, Bitmap.Config.ARGB_8888)
        // The name is built from the index, so position 3 looks up "background_repeat_3". An index
        // with no matching resource makes getIdentifier return 0, and loading resource id 0
        // throws.
        val drawable =
            ContextCompat.getDrawable(
                context,
                context.resources.getIdentifier(
                    "background_repeat_$position",
                    "drawable",
                    context.packageName
                )
            )
        // The bounds cover the whole square bitmap, so the drawable is drawn at the thumbnail
        // size. The bitmap starts fully transparent, so any area the drawable leaves undrawn stays
        // transparent.
        drawable?.setBounds(0, 0, length, length)
        val canvas = Canvas(tempBitmap)
        drawable?.draw(canvas)
        return BitmapDrawable(context.resources, tempBitmap)
    }

    private fun sharedPreferences(context: Context): SharedPreferences {
        // packageName_preferences is the file name that
        // PreferenceManager.getDefaultSharedPreferences uses, so these settings live in the app's
        // default preferences file.
        val sharedPrefsFileName = "${context.packageName}_preferences"
        return context.getSharedPreferences(sharedPrefsFileName, Context.MODE_PRIVATE)
    }
}
