package nl.valneno.nummi.http

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import nl.valneno.nummi.models.User
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A loopback HTTP server for tests: records each request and answers with the replies queued for
 * it, in order (200 "{}" once the queue is empty).
 */
class RecordingServer {
    class Request(val method: String, val path: String, val query: String?, val contentType: String?, val body: String) {
        /** The decoded pairs of a form body or of the query string, in order. */
        fun pairs(raw: String? = body): List<Pair<String, String>> = raw.orEmpty().split("&").filter { it.isNotEmpty() }
            .map { pair -> pair.split("=", limit = 2).map { URLDecoder.decode(it, "UTF-8") }.let { it[0] to it.getOrElse(1) { "" } } }

        /**
         * toMap keeps the last value per key; use pairs() where keys repeat.
         */
        fun form() = pairs().toMap()

        fun queryPairs() = pairs(query).toMap()
    }

    val requests = mutableListOf<Request>()
    private val replies = ArrayDeque<Pair<Int, String>>()
    /**
     * Port 0 takes a free port, so parallel servers don't clash. Backlog 0 means the system
     * default, and the server is bound to loopback only.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/") { exchange ->
            requests += Request(
                exchange.requestMethod, exchange.requestURI.path, exchange.requestURI.rawQuery,
                exchange.requestHeaders.getFirst("Content-Type"), exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            )
            // An empty queue answers 200 "{}".
            val (status, body) = replies.removeFirstOrNull() ?: (200 to "{}")
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // A 204 must carry no body, so it is sent with length -1 and nothing is written.
            exchange.sendResponseHeaders(status, if (status == 204) -1 else bytes.size.toLong())
            if (status != 204) exchange.responseBody.write(bytes)
            exchange.close()
        }
        server.start()
    }

    /**
     * Returns the server, so replies can be chained in order.
     */
    fun reply(status: Int, body: String = "") = apply { replies += status to body }

    fun stop() = server.stop(0)

    /** A service on this server, reading JSON as the app's client does. */
    fun <S> service(serviceClass: Class<S>, client: OkHttpClient = OkHttpClient()): S = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.address.port}/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(User::class.java, UserTypeAdapter()).serializeNulls().create()))
        .build()
        .create(serviceClass)
}
