package nl.valneno.nummi.util

import androidx.databinding.InverseMethod

object BindingConverter {

    @JvmStatic
    fun stringToInt(string: String): Int? {
        // Any text toInt rejects (empty, non-numeric, out of Int range) gives null instead of
        // throwing.
        return try {
            string.toInt()
        } catch (exception: Exception) {
            null
        }
    }

    @InverseMethod("stringToInt")
    @JvmStatic
    fun numberToString(number: Int?): String {
        // Null becomes an empty field, so stringToInt gets "" back and returns null again.
        return number?.toString() ?: ""
    }
}
