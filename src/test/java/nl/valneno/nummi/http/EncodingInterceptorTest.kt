/*
 * Sends a move through GameService with EncodingInterceptor on the client and checks the query
 * that the RecordingServer receives.
 */
package nl.valneno.nummi.http

import android.app.Application
import nl.valneno.nummi.controllers.GameService
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EncodingInterceptorTest {

    @Test
    fun thePreEncodedBoardOfAMoveReachesTheServerAsSeparateParameters() {
        val server = RecordingServer()
        val client = OkHttpClient.Builder().addInterceptor(EncodingInterceptor(RuntimeEnvironment.getApplication())).build()
        try {
            // The board argument is already a set of url-encoded pairs joined by '&'; the assert
            // below expects the interceptor to turn them into separate query parameters after rack
            // and turn.
            server.service(GameService::class.java, client).makeMove(
                5, "r1 g2", 3, "board[][c]=r3 r4 r5&board[][x]=25000&board[][y]=40000&board[][c]=j0 b7 b8&board[][x]=0&board[][y]=0"
            ).execute()
        } finally {
            // Stopping in finally frees the port even if the call throws; the recorded request
            // stays readable afterwards.
            server.stop()
        }

        val request = server.requests.single()
        assertEquals("/games/5/move.json", request.path)
        // This is a list rather than a map because board[][c], board[][x] and board[][y] repeat,
        // and their order ties each x and y to its tiles.
        assertEquals(
            listOf(
                "rack" to "r1 g2", "turn" to "3",
                "board[][c]" to "r3 r4 r5", "board[][x]" to "25000", "board[][y]" to "40000",
                "board[][c]" to "j0 b7 b8", "board[][x]" to "0", "board[][y]" to "0"
            ),
            request.pairs(request.query)
        )
    }
}
