/*
 * Holds either the result of a suspending call or the error it threw.
 */
package nl.valneno.nummi.models

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class ResponseObject<T> {
    @set:JvmName("error") var error: ResponseError? = null
    @set:JvmName("response") var response: T? = null
    fun setError(value: ResponseError?) { error = value }
    fun setResponse(value: T?) { response = value }

    /**
     * Runs call on Dispatchers.Default; an Exception is printed and stored as error, response
     * keeps its old value, and this is returned.
     */
    suspend fun execute(call: suspend () -> T): ResponseObject<T> {
        try { response = withContext(Dispatchers.Default) { call.invoke() } }
        catch (e: Exception) { e.printStackTrace(); error = ResponseError(e) }
        return this
    }
}
