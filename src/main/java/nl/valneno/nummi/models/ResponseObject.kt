package nl.valneno.nummi.models

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class ResponseObject<T> {
    open var error: ResponseError? = null
    open var response: T? = null

    /**
     * Runs call on the Default dispatcher; any Exception is stored in error instead of thrown,
     * leaving response unchanged.
     */
    suspend fun execute(call: suspend () -> T) {
        try { response = withContext(Dispatchers.Default) { call.invoke() } }
        catch (e: Exception) { e.printStackTrace(); error = ResponseError(e) }
    }
}
