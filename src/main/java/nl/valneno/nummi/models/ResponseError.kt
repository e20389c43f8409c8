package nl.valneno.nummi.models

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import nl.valneno.nummi.R
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Model used to handle responses from the server
 * @hide
 */
class ResponseError
/**
 * Object initialiser
 * @param e [Exception] possible error
 */
(e: Exception) {

    private val TAG = "NummiResponseError"

    // This stays 0 for anything other than an HttpException, and then no code is added to the
    // fallback message.
    var statusCode: Int = 0
    var errorMessage = ""

    private var jsonError: JSONObject? = null


    val isUnauthorized: Boolean
        get() = statusCode == 401

    init {
        // if there is a http exception attempt to handle it, otherwise nothing is stored
        if (e is HttpException) handleHttpException(e)
    }

    /**
     * Handles the errorBody in the caught [HttpException] we are going to try and parse it to a [JSONObject]
     */
    private fun handleHttpException(httpException: HttpException) {
        statusCode = httpException.code()
        // When the error body is empty, missing or not JSON, errorMessage stays empty and jsonError
        // stays null.
        httpException.response()?.errorBody()?.string()?.let { error: String ->
            if (error.isNotEmpty()) runCatching { parseError(error) }.onSuccess { errorMessage = it }.onSuccess { Log.d(TAG, it) }
        }
    }

    /**
     * Checks if JSONObject has our field in which case we have encountered an error
     */
    fun isErrorOn(field: String): Boolean {
        return jsonError?.has(field) ?: false
    }

    /**
     * Function to return string representation of the error for our entered field
     */
    fun errorMessageFor(field: String): String? {
        jsonError?.let { json ->
            var message = ""
            // A plain string value is used as is; otherwise an array is joined with " & ", ending
            // in ". ", e.g. ["taken","too short"] gives "taken & too short. ".
            if (json.opt(field) is String) {
                message = json.optString(field)
            } else {
                json.optJSONArray(field)?.let { jsonArray ->
                    for (i in 0 until jsonArray.length()) {
                        val isLast = i == jsonArray.length() - 1
                        message = String.format("%s%s%s", message, jsonArray.optString(i), if (isLast) {
                            ". "
                        } else {
                            " & "
                        })
                    }
                }
            }
            // The "base" and "error" keys hold general messages, so their name is not put in
            // front.
            return if (field != "base" && field != "error") "$field $message" else message
        }
        // Null means no JSON body was parsed.
        return null
    }

    /**
     * Attempts to parse the given error string to a [JSONObject] and assigns the output to [errorMessage]
     * @return error string
     */
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private fun parseError(error: String): String {
        Log.d(TAG, "parsing: $error")
        jsonError = JSONObject(error)
        return jsonError?.let { parsedError ->
            parsedError.keys().asSequence().fold("") { acc: String, key: String ->
                val value: String = if (parsedError.opt(key) is String) {
                    parsedError.optString(key)
                } else {
                    parsedError.optJSONArray(key)?.let { dyna ->
                        (0 until dyna.length()).fold("") { vacc: String, value: Int ->
                            "$vacc${dyna.optString(value)}${if(value == dyna.length() - 1) ". " else " & "}"
                        }
                    }.orEmpty()
                }
                // No separator goes between keys, so an earlier value's ". " ending is what
                // separates the next key.
                acc + "$key $value"
            }.let {
                // This removes the "base " and "error " prefixes anywhere in the text, including
                // inside message values.
                if (it.isNotEmpty()) it.replace("base ", "").replace("error ", "") else it
            }
        }!!
    }

    val isNotFound: Boolean
        get() = statusCode == 404

    /**
     * Shows a simple [Toast] with our entered message
     * @param activity [Activity] asking to show the message
     * @param message string with the message to show
     */
    private fun doShowMessage(activity: Activity?, message: String) {
        activity?.let {
            // Posting to the main looper lets this be called from background threads, where a
            // toast cannot be shown.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(it, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Deals with the error, based on the fact whether [showMessage] is set to true
     * @param activity [Activity] calling this function
     * @param showMessage weather to show the error to the user
     */
    fun handleError(activity: Activity, showMessage: Boolean) {
        if (showMessage) showMessage(activity)
    }

    /**
     * Shows a simple [Toast] with the stored error message
     * @param activity [Activity] that calls this function
     */
    private fun showMessage(activity: Activity) {
        doShowMessage(activity, getAlertMessage(activity))
    }

    /**
     * @return [String] error message based on the [statusCode], if [statusCode] == [0] just return this
     */
    private fun alertMessageForStatusCode(context: Context?, statusCode: Int): String {

        if (context == null) {
            // Without a context no string resources can be read, so only the code is given, e.g.
            // "error (0) ".
            return "error ($statusCode) "
        }

        var returnVal = context.getString(R.string.error_message_default)

        when (statusCode) {
            401 -> returnVal = context.getString(R.string.error_message_401)
            503 -> returnVal = context.getString(R.string.error_message_503)
            504 -> returnVal = context.getString(R.string.error_message_504)
            422 -> returnVal = context.getString(R.string.error_message_422)
        }

        // A non-zero code is added after the message, e.g. code 503 gives the 503 message followed
        // by "(503) ".
        if (statusCode != 0)
            returnVal = "$returnVal($statusCode) "
        return returnVal
    }

    /**
     * @return [String] the error message from the server - if no error message set from the server use [alertMessageForStatusCode]
     */
    fun getAlertMessage(context: Context): String = if (errorMessage.isNotEmpty()) errorMessage else alertMessageForStatusCode(context, statusCode)
}
