/*
 * Checks the requests UserController sends and how it wraps the answers, by pointing a Retrofit
 * UserService at a RecordingServer on loopback. Each test queues its replies first, then calls
 * controller methods in order, then reads server.requests in that same order. Replies are handed
 * out first come, first served, and a request with no queued reply gets 200 with an empty JSON
 * object. Results are checked through two fields: response holds the parsed body or a success
 * flag, and error holds the status code and the server's messages.
 */
package nl.valneno.nummi.controllers

import android.app.Application
import java.io.File
import kotlinx.coroutines.runBlocking
import nl.valneno.nummi.http.RecordingServer
import nl.valneno.nummi.models.ReportUserType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The requests the merged UserController sends (paths, fields) and how it wraps what comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserControllerTest {
    /**
     * Created with each test instance, so every test has its own port, reply queue and record of
     * requests.
     */
    private val server = RecordingServer()
    private lateinit var controller: UserController

    @Before
    fun setUp() {
        // The controller is built on a service from this server, so every call below lands in
        // server.requests.
        controller = UserController(server.service(UserService::class.java))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun logMeInPostsTheCredentialsAndUnwrapsTheUser() = runBlocking {
        // The user is wrapped in a "user" object; the asserts on result show that logMeIn hands
        // back the inner user.
        server.reply(200, """{"user":{"userName":"ann","id":3,"authentication_token":"tok"}}""")

        val result = controller.logMeIn("ann@example.com", "secret")

        val request = server.requests.single()
        assertEquals("POST /users/sign_in.json", "${request.method} ${request.path}")
        // form() decodes the url-encoded body into a map, so only the field names and values are
        // checked, not their order.
        assertEquals(mapOf("user[email]" to "ann@example.com", "user[password]" to "secret"), request.form())
        assertEquals("ann", result.response?.userName)
        assertEquals("tok", result.response?.authentication_token)
        assertNull(result.error)
    }

    @Test
    fun accountUpdatesSendOnlyTheirFieldsAndThePasswordInTheRightPlaces() = runBlocking {
        val user = """{"userName":"ann","id":3}"""
        // Three calls and three replies, one for each update in call order.
        server.reply(200, user).reply(200, user).reply(200, user)

        controller.updatePassword("old-one", "new-one")
        controller.updateEmail("new@example.com")
        controller.updateUsername("anna")

        assertTrue(server.requests.all { "${it.method} ${it.path}" == "PUT /users.json" })
        // updatePassword sends the new password twice, as password and as its confirmation, and
        // sends the old one as current_password; the other two updates send one field each.
        assertEquals(
            mapOf("user[password]" to "new-one", "user[password_confirmation]" to "new-one", "user[current_password]" to "old-one"),
            server.requests[0].form()
        )
        assertEquals(mapOf("user[email]" to "new@example.com"), server.requests[1].form())
        assertEquals(mapOf("user[username]" to "anna"), server.requests[2].form())
    }

    @Test
    fun signMeUpAndAvatarUpload() = runBlocking {
        // Two replies in call order: the signed-up user, then the user with the avatar_url that
        // the upload returns.
        server.reply(200, """{"userName":"ann","id":3}""").reply(200, """{"userName":"ann","id":3,"avatar_url":"/a.jpg"}""")
        // Three bytes are enough, because only the multipart headers of the upload are checked,
        // not the image.
        val image = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        controller.signMeUp("ann@example.com", "secret", "ann")
        val avatar = controller.updateAvatar(image)

        assertEquals("POST /users.json", server.requests[0].let { "${it.method} ${it.path}" })
        assertEquals(
            mapOf("user[email]" to "ann@example.com", "user[password]" to "secret", "user[password_confirmation]" to "secret", "user[username]" to "ann"),
            server.requests[0].form()
        )
        val upload = server.requests[1]
        assertEquals("PUT /users.json", "${upload.method} ${upload.path}")
        // The avatar goes as a multipart part named user[avatar], with the temp file's name and an
        // image/jpg type, not as a form field.
        assertTrue(upload.contentType!!.startsWith("multipart/form-data"))
        assertTrue(upload.body.contains("""name="user[avatar]"; filename="${image.name}""""))
        assertTrue(upload.body.contains("Content-Type: image/jpg"))
        // avatar_url in the JSON is read back as avatarUrl through the Gson set up with
        // UserTypeAdapter in RecordingServer.service.
        assertEquals("/a.jpg", avatar.response?.avatarUrl)
    }

    @Test
    fun reportUserSendsTheFlagAndTheGameOnlyWhenThereIsOne() = runBlocking {
        server.reply(200, "{}").reply(200, "{}")

        val withGame = controller.reportUser(7, ReportUserType.values().first(), "rude", 12)
        val withoutGame = controller.reportUser(7, ReportUserType.values().first(), null, null)

        assertEquals("POST /flags.json", server.requests[0].let { "${it.method} ${it.path}" })
        // The flag fields travel in the query string, not the body, which is why queryPairs is
        // read; the numeric ids arrive as decimal text.
        assertEquals(
            mapOf(
                "flag[content]" to "rude", "flag[flag_type]" to ReportUserType.values().first().keyName,
                "flag[flagged_user_id]" to "7", "flag[game_id]" to "12"
            ),
            server.requests[0].queryPairs()
        )
        // With null content and no game, flag[content] is still sent, but flag[game_id] is left
        // out.
        assertEquals(setOf("flag[content]", "flag[flag_type]", "flag[flagged_user_id]"), server.requests[1].queryPairs().keys)
        // An empty JSON object as the answer counts as success, so both calls report true.
        assertEquals(true, withGame.response)
        assertEquals(true, withoutGame.response)
    }

    @Test
    fun searchAndRankingsReadListsOfUsers() = runBlocking {
        // The first entry is wrapped in a "friend" object and the second is not; the assert on
        // found shows that both come out as users.
        val users = """[{"friend":{"userName":"bob","id":4}},{"userName":"cy","id":5}]"""
        // Five replies: one for the search and one for each of the four rankings.
        repeat(5) { server.reply(200, users) }

        val found = controller.findUser("bo b")
        listOf(controller.getWon(), controller.getLost(), controller.getCurrent(), controller.getAllTime())

        assertEquals("POST /friends/search.json", server.requests[0].let { "${it.method} ${it.path}" })
        // The space in the query survives encoding and comes back intact after decoding.
        assertEquals(mapOf("query" to "bo b"), server.requests[0].queryPairs())
        assertEquals(listOf("bob", "cy"), found.response?.map { it.userName })
        // For the rankings only the paths are checked, not their results.
        assertEquals(
            listOf("/rankings/won.json", "/rankings/lost.json", "/rankings/current.json", "/rankings/alltime.json"),
            server.requests.drop(1).map { it.path }
        )
    }

    @Test
    fun aRefusedRequestKeepsTheServersErrorAndNoResponse() = runBlocking {
        // A 422 whose body maps a field to its messages.
        server.reply(422, """{"email":["has already been taken"]}""")

        val result = controller.signMeUp("ann@example.com", "secret", "ann")

        assertNull(result.response)
        assertEquals(422, result.error?.statusCode)
        // errorMessageFor joins the field name to its message and ends with a period and a space:
        // "email" plus "has already been taken" gives the asserted string.
        assertEquals("email has already been taken. ", result.error?.errorMessageFor("email"))
    }

    @Test
    fun deletingTheAccountAndResettingThePasswordCountNoContentAsSuccess() = runBlocking {
        // RecordingServer sends a 204 with no body at all, so these calls must turn an empty
        // answer into true; the 401 checks the failing path.
        server.reply(204).reply(204).reply(401, """{"error":"Not signed in"}""")

        val deleted = controller.deleteAccount()
        val reset = controller.resetMyPassword("ann@example.com")
        val refused = controller.resetMyPassword("ann@example.com")

        assertEquals("DELETE /users.json", server.requests[0].let { "${it.method} ${it.path}" })
        assertEquals("POST /users/reset.json", server.requests[1].let { "${it.method} ${it.path}" })
        assertEquals(mapOf("user[email]" to "ann@example.com"), server.requests[1].queryPairs())
        assertEquals(true, deleted.response)
        assertEquals(true, reset.response)
        // A refused request gives false rather than null, and its error is marked unauthorized.
        assertEquals(false, refused.response)
        assertTrue(refused.error!!.isUnauthorized)
    }
}
