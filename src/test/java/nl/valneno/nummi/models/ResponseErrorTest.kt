/*
 * Checks how ResponseError turns an HttpException, or another Throwable, into a status code and
 * messages. errorFor wraps a JSON body in a Retrofit error response with the given status. The
 * cases cover per-field message arrays, a single error string, a body that is not JSON, and an
 * exception with no response at all.
 */
package nl.valneno.nummi.models

import android.app.Application
import org.robolectric.RuntimeEnvironment
import nl.valneno.nummi.R
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/**
 * How ResponseError reads the error bodies the server sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResponseErrorTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun errorFor(status: Int, body: String) = ResponseError(
        HttpException(Response.error<Any>(status, ResponseBody.create(MediaType.parse("application/json"), body)))
    )

    @Test
    fun fieldMessagesAreJoinedPerFieldAndTheBaseKeyIsDropped() {
        val error = errorFor(422, """{"email":["has already been taken","is invalid"],"base":["Try again"]}""")

        assertEquals(422, error.statusCode)
        // Each field's messages are joined by & and end with a period and a space; base messages
        // follow without a field prefix.
        assertEquals("email has already been taken & is invalid. Try again. ", error.errorMessage)
        assertEquals("email has already been taken & is invalid. ", error.errorMessageFor("email"))
        assertEquals("Try again. ", error.errorMessageFor("base"))
        assertTrue(error.isErrorOn("email"))
        assertFalse(error.isErrorOn("username"))
        // When messages are present, the alert is the message itself.
        assertEquals(error.errorMessage, error.getAlertMessage(context))
    }

    @Test
    fun aPlainStringErrorIsTheMessage() {
        val error = errorFor(401, """{"error":"Not signed in"}""")

        assertTrue(error.isUnauthorized)
        assertEquals("Not signed in", error.errorMessage)
        // A string under error is both the whole message and that field's message, with no period
        // added.
        assertEquals("Not signed in", error.errorMessageFor("error"))
    }

    @Test
    fun aBodyThatIsNotJsonFallsBackToTheStatusText() {
        val error = errorFor(502, "<html>Bad gateway</html>")

        assertEquals(502, error.statusCode)
        // A body that is not JSON yields an empty message and no field messages.
        assertEquals("", error.errorMessage)
        assertNull(error.errorMessageFor("error"))
        // The alert falls back to the default string, then the status in parentheses and a space.
        assertEquals(context.getString(R.string.error_message_default) + "(502) ", error.getAlertMessage(context))
    }

    @Test
    fun anErrorWithoutAResponseHasNoStatus() {
        val error = ResponseError(java.io.IOException("offline"))

        // With no response the status is 0, so the not-found check is false and the alert is the
        // default string with no status.
        assertEquals(0, error.statusCode)
        assertFalse(error.isNotFound)
        assertEquals(context.getString(R.string.error_message_default), error.getAlertMessage(context))
    }
}
