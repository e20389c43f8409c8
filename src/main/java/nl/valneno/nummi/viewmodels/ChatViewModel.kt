/*
 * Holds the chat for one game as LiveData and keeps it sorted by position, so the last element has
 * the highest position. readInitialMessages loads the latest page, and readMessages adds older
 * (BEFORE) or newer (AFTER) pages to the list. sendMessage posts the text and then fetches newer
 * messages, and both the initial load and AFTER loads end by marking the last message read. `game`
 * must be set before any of these calls.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.valneno.nummi.controllers.ChatController
import nl.valneno.nummi.models.Chat
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.PaginationDirection
import nl.valneno.nummi.models.ResponseError

class ChatViewModel(private val chatController: ChatController) : ViewModel() {

    /**
     * Accessing this before assignment throws, so every loading and sending method depends on it
     * being set first.
     */
    lateinit var game: Game

    /**
     * Set by the initial load and by BEFORE loads; while true, BEFORE requests return at once.
     */
    var isOnLastPage = false

    val message = MutableLiveData<String>()
    val chats = MutableLiveData<List<Chat>>().apply { value = listOf() }
    val sentMessage = MutableLiveData<Chat>()

    val isLoadingInitial = MutableLiveData<Boolean>().apply { value = false }
    val isLoadingSendingMessage = MutableLiveData<Boolean>().apply { value = false }
    val isLoadingNextPage = MutableLiveData<Boolean>().apply { value = false }

    val apiError = MutableLiveData<ResponseError?>()

    fun readInitialMessages() = viewModelScope.launch {
        isLoadingInitial.value = true

        val response = chatController.readLastMessages(game)

        // A null response becomes an empty list; otherwise the list is sorted by ascending
        // position.
        chats.value = (response.response as ArrayList<Chat>?)?.sortedBy { chat -> chat.position } ?: listOf()

        apiError.value = response.error

        // A page with fewer than 10 messages means there is nothing older to load
        isOnLastPage = (response.response as ArrayList<Chat>?)?.size?.let { size -> size < 10 } ?: false

        isLoadingInitial.value = false

        updateRead()
    }

    fun sendMessage() = viewModelScope.launch {
        // Only null is rejected, so an empty string is still sent.
        if (message.value == null) return@launch

        isLoadingSendingMessage.value = true

        val response = chatController.sendMessage(message.value!!, game)
        // The input is cleared even when the response carries an error.
        message.value = null

        apiError.value = response.error

        val chat = chats.value?.lastOrNull()
        // Fetches messages after the highest position, or after 0 when the list is empty. This
        // starts its own coroutine and is not awaited, so the sending flag clears before that
        // fetch finishes.
        readMessages(PaginationDirection.AFTER, chat?.position ?: 0)

        isLoadingSendingMessage.value = false
    }

    fun readMessages(paginationDirection: PaginationDirection, lastItemPosition: Int) = viewModelScope.launch {
        when (paginationDirection) {
            PaginationDirection.BEFORE -> {
                if (isOnLastPage) return@launch

                isLoadingNextPage.value = true

                val response = chatController.readMessages(game, paginationDirection, lastItemPosition)

                val oldChats = (response.response as ArrayList<Chat>?)
                val newChats = chats.value

                // The older page is merged with the current list and re-sorted; a null response
                // leaves the list unchanged.
                chats.value = oldChats?.plus(newChats ?: listOf())?.sortedBy { chat -> chat.position } ?: newChats

                isOnLastPage = (response.response as ArrayList<Chat>?)?.size?.let { size -> size < 10 } ?: false

                isLoadingNextPage.value = false
            }
            PaginationDirection.AFTER -> {
                val response = chatController.readMessages(game, paginationDirection, lastItemPosition)

                val oldChats = chats.value
                val newChats = (response.response as ArrayList<Chat>?)

                chats.value = oldChats?.plus(newChats ?: listOf())?.sortedBy { chat -> chat.position }

                updateRead()
            }
            else -> {
                return@launch
            }
        }
    }

    /**
     * Marks messages read up to the last (highest-position) chat's id; does nothing when the list
     * is empty.
     */
    private fun updateRead() = viewModelScope.launch {
        val chat = chats.value?.lastOrNull()

        if (chat != null) {
            chatController.setMessagesRead(chat.id, game)
        }
    }
}
