package nl.valneno.nummi.controllers

import javax.inject.Inject
import nl.valneno.nummi.data.UserRepository
import nl.valneno.nummi.models.Chat
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.PaginationDirection
import nl.valneno.nummi.models.ResponseObject
import retrofit2.Response

/**
 * Reads and sends the messages of one game, a page at a time; each fetched message gets its
 * sender from the users already known to the repository.
 */
open class ChatController @Inject constructor(
    private val userRepository: UserRepository,
    private val service: ChatService
) {

    /**
     * The newest PAGE_SIZE messages of the game.
     */
    suspend fun readLastMessages(game: Game) = ResponseObject<ArrayList<Chat>>().execute {
        withSenders(service.getLastMessagesFrom(game.gameID, PAGE_SIZE))
    }

    suspend fun readMessages(game: Game, paginationDirection: PaginationDirection, lastItemPosition: Int) =
        ResponseObject<ArrayList<Chat>>().execute {
            withSenders(service.getMessagesFrom(game.gameID, PAGE_SIZE, paginationDirection.apiName, lastItemPosition))
        }

    suspend fun sendMessage(message: String, game: Game) = ResponseObject<Chat>().execute {
        // A sent message gets its sender the same way as fetched ones.
        service.sendMessage(game.gameID, message).apply { sender = userRepository.findUser(user_id) }
    }

    /**
     * Marks the messages up to and including chatId as read.
     */
    suspend fun setMessagesRead(chatId: Int, game: Game) = ResponseObject<Response<Void>>().execute {
        service.updateLastMessageRead(game.gameID, chatId)
    }

    /**
     * Senders are filled in place, and the same list is returned.
     */
    private fun withSenders(chats: ArrayList<Chat>) = chats.apply {
        forEach { it.sender = userRepository.findUser(it.user_id) }
    }

    /**
     * With PAGE_SIZE 10, a page of 7 messages is the last one in that direction.
     */
    companion object {
        /**
         * A page shorter than this means there are no older messages.
         */
        const val PAGE_SIZE = 10
    }
}
