/*
 * Turns each call on the injected friend service into a fresh ResponseObject holding either a
 * result or an error. Importing contacts, deleting and inviting report a Boolean and catch
 * exceptions here themselves. Adding friends and reading friend lists pass their service call to
 * the object's execute method instead. The only state is the service, so the methods need no
 * particular call order.
 */
package nl.valneno.nummi.controllers

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.valneno.nummi.models.Friend
import nl.valneno.nummi.models.FriendFacebook
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.ResponseObject
import nl.valneno.nummi.models.User
import retrofit2.HttpException

/**
 * Each method builds a new ResponseObject, so no result is shared between calls or callers.
 */
open class FriendController @Inject constructor(private val service: FriendService){
    /**
     * The result is true only when the service call returns without throwing; any exception is
     * kept as the error.
     */
    open suspend fun importContacts(contactsArray: ArrayList<String>): ResponseObject<Boolean> {
        return ResponseObject<Boolean>().also {
            try {
                service.importContacts(contactsArray)
                it.response = true
            } catch (e: Exception){
                val error = ResponseError(e)
                it.error = error
                // An empty 204 reply ends up here but still counts as success
                it.response = error.statusCode == 204
            }
        }
    }

    suspend fun deleteFriend(user: User): ResponseObject<Boolean> {
        return ResponseObject<Boolean>().also {
            try {
                // The delete runs on Dispatchers.Default; an exception thrown inside withContext
                // reaches the catch below as if thrown directly.
                withContext(Dispatchers.Default){
                    service.delete(user.id)
                }
                it.response = true
            } catch (e: Exception){
                val error = ResponseError(e)
                it.error = error
                // An empty 204 reply ends up here but still counts as success
                it.response = error.statusCode == 204
            }
        }
    }

    suspend fun addFriend(user: User): ResponseObject<Friend> {
        val response = ResponseObject<Friend>()
        // The numeric user.id goes straight to the service, while the String overload below must
        // parse first.
        response.execute { service.create(user.id) }
        return response
    }

    open suspend fun addFriend(userId: String): ResponseObject<Friend> {
        val response = ResponseObject<Friend>()
        // toInt() runs inside the lambda given to execute, so an id like "12a" throws there, not
        // before execute is called.
        response.execute { service.create(userId.toInt()) }
        return response
    }

    suspend fun getMyFriends(): ResponseObject<ArrayList<Friend>> {
        val response = ResponseObject<ArrayList<Friend>>()
        response.execute { service.readAll() }
        return response
    }

    open suspend fun getMyFacebookFriends(): ResponseObject<ArrayList<FriendFacebook>> {
        val response = ResponseObject<ArrayList<FriendFacebook>>()
        response.execute { service.readAllFromFacebook() }
        return response
    }

    suspend fun inviteFriends(emailsArray: ArrayList<String>, message: String): ResponseObject<Boolean> {
        return ResponseObject<Boolean>().also {
            try {
                // A refusal comes back as a Response, not as an exception; its error carries the
                // server's message.
                val response = service.invite(emailsArray, message)
                it.response = response.isSuccessful
                // Wrapping the failed Response in an HttpException lets ResponseError be built the
                // same way as in the catch below.
                if (!response.isSuccessful) it.error = ResponseError(HttpException(response))
            } catch (e: Exception){
                val error = ResponseError(e)
                it.error = error
                // An empty 204 reply ends up here but still counts as success
                it.response = error.statusCode == 204
            }
        }
    }
}
