/*
 * Shows the chat thread of one game as a scrolling message list with a send button and an optional
 * report menu. onCreate takes the Game from the fragment arguments, hands it to the
 * activity-scoped ChatViewModel and asks for the first messages. onCreateView binds the layout,
 * wires the shared adapter into a bottom-anchored list and attaches a scroll listener that pages
 * in older messages. The model's chats and apiError LiveData drive the screen: each chat update
 * refreshes the adapter in reversed order, and each error is shown, with a 404 leading back to the
 * game list. Each row's layout is chosen by comparing its sender with the signed-in user.
 */
package nl.valneno.nummi.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.valneno.nummi.MainActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.adapter.RecyclerViewAdapter
import nl.valneno.nummi.adapter.viewholders.BindableViewHolder
import nl.valneno.nummi.databinding.FragmentChatBinding
import nl.valneno.nummi.databinding.TheirMessageRowBinding
import nl.valneno.nummi.databinding.YourMessageRowBinding
import nl.valneno.nummi.models.Chat
import nl.valneno.nummi.models.FirebaseEvent
import nl.valneno.nummi.models.FirebaseScreenName
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.PaginationDirection
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.util.Analytics
import nl.valneno.nummi.util.DateUtils
import nl.valneno.nummi.util.Keyboard
import nl.valneno.nummi.util.RecyclerViewScrollListener
import nl.valneno.nummi.viewmodels.ChatViewModel

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment() {
    /**
     * createViewHolder builds "your" rows only for 0, and any other view type gets a "their" row.
     */
    companion object {
        private const val YOUR_MESSAGE_ROW_VIEW_TYPE = 0
        private const val THEIR_MESSAGE_ROW_VIEW_TYPE = 1
    }

    /**
     * Activity scope lets the game, the messages and the paging state outlive this fragment's view
     * and be shared with other fragments of the same activity.
     */
    private val model: ChatViewModel by activityViewModels { defaultViewModelProviderFactory }
    private lateinit var adapter: RecyclerViewAdapter<Chat, BindableViewHolder<Chat>>

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var me: Me

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created before any view exists and is reused by every later onCreateView,
        // starting from whatever chats the shared model already holds, or an empty list.
        adapter = RecyclerViewAdapter(
            initialItems = model.chats.value ?: listOf(),
            createViewHolder = { v, t -> createViewHolder(v, t) },
            determineType = { t -> determineType(t) }
        )
        // A missing game is fatal. The game is stored on the model before the initial read is
        // requested.
        val game = arguments?.getParcelable<Game>("nl.valneno.nummi.game_sent_by_intent")
        if (game != null) {
            model.game = game
            model.readInitialMessages()
            setHasOptionsMenu(true)
        } else {
            throw RuntimeException("No game")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil
            .inflate<FragmentChatBinding>(
                inflater,
                R.layout.fragment_chat,
                container,
                false
            ).apply {
                chatList.layoutManager = LinearLayoutManager(activity)
                chatList.adapter = adapter
                // Newest message sits at position 0, at the bottom of the screen
                (chatList.layoutManager as LinearLayoutManager).reverseLayout = true
                // The listener needs the same layout manager to measure scroll position, so it is
                // cast from the one set above.
                chatList.addOnScrollListener(scrollListener(chatList.layoutManager as LinearLayoutManager))
                sendButton.setOnClickListener { it -> onClickSendButton(it) }
                // Without a lifecycle owner, LiveData bound in the layout would not update the
                // views.
                lifecycleOwner = this@ChatFragment
                model = this@ChatFragment.model
            }
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and re-added on the next onCreateView.
        model.chats.observe(viewLifecycleOwner, this::onChangeChats)
        model.apiError.observe(viewLifecycleOwner, this::onChangeError)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analytics.setScreenName(activity, FirebaseScreenName.CHAT)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The report entry exists only with exactly one opponent, so first() in showReportPlayer
        // always has someone to report.
        if (model.game.getOpponents(me.userID).size == 1)
            inflater.inflate(R.menu.chat, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.reportUser) showReportPlayer()
        return super.onOptionsItemSelected(item)
    }

    private fun onClickSendButton(view: View) {
        model.sendMessage()
        analytics.logEvent(FirebaseEvent.CHAT_MESSAGE_SENT)
        // Position 0 is the newest message because the layout is reversed.
        scrollToBottom()
    }

    private fun onChangeChats(chats: List<Chat>?) {
        chats?.let {
            // Reversing puts the model's last chat first: model [m1, m2, m3] becomes adapter [m3,
            // m2, m1], so m3 sits at the bottom. Each update also marks the activity result as OK.
            adapter.refresh(it.reversed())
            setActivityResult()
        }
    }

    private fun onChangeError(error: ResponseError?) {
        error?.let {
            activity?.let { a ->
                it.handleError(a, true)
                // A 404 ends the chat and returns to the main screen.
                if (it.statusCode == 404) {
                    goBackToGameList()
                }
            }
        }
    }

    private fun showReportPlayer() {
        val opponent = model.game.getOpponents(me.userID)
        val bundle = bundleOf(
            "nl.valneno.nummi.user_id" to opponent.first().id,
            "nl.valneno.nummi.game_id" to model.game.gameID
        )
        findNavController().navigate(
            R.id.action_chatFragment_to_reportUserFragment,
            bundle
        )
        Keyboard.close(parentFragment = this)
    }

    private fun setActivityResult() {
        activity?.setResult(AppCompatActivity.RESULT_OK)
    }

    private fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<Chat> {
        return when (viewType) {
            YOUR_MESSAGE_ROW_VIEW_TYPE -> {
                createYourMessageViewHolder(parent)
            }
            else -> {
                createTheirMessageViewHolder(parent)
            }
        }
    }

    private fun determineType(item: Chat): Int {
        // Any sender not equal to me.user gets the "their" layout.
        return if (item.sender != me.user) THEIR_MESSAGE_ROW_VIEW_TYPE
        else YOUR_MESSAGE_ROW_VIEW_TYPE
    }

    private fun scrollToBottom() {
        // Throws if no view exists. It is only reached from the send button, which lives in that
        // view.
        view!!
            .findViewById<RecyclerView>(R.id.chat_list)
            .scrollToPosition(0)
    }

    private fun createYourMessageViewHolder(parent: ViewGroup): BindableViewHolder<Chat> {
        val binding = YourMessageRowBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return object : BindableViewHolder<Chat>(binding.root) {
            override fun bind(item: Chat) {
                binding.apply {
                    item.apply {
                        dateTv.text = DateUtils().getLocalStringDate(created_at)
                        chat = item
                        // The elvis operator binds tighter than ==, so a null sender compares
                        // me.user.id with -1 and falls through to item.sender?.avatarUrl.
                        avatarUrl =
                            (if (me.user.id == sender?.id ?: -1) me.user.avatarUrl
                            else item.sender?.avatarUrl)
                    }
                }
            }
        }
    }

    private fun createTheirMessageViewHolder(parent: ViewGroup): BindableViewHolder<Chat> {
        val binding = TheirMessageRowBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return object : BindableViewHolder<Chat>(binding.root) {
            override fun bind(item: Chat) {
                binding.apply {
                    item.apply {
                        // "Their" rows bind only the date and the chat. No avatar URL is set here.
                        dateTv.text = DateUtils().getLocalStringDate(created_at)
                        chat = this
                    }
                }
            }
        }
    }

    private fun scrollListener(layoutManager: LinearLayoutManager): RecyclerViewScrollListener {
        return object : RecyclerViewScrollListener(layoutManager) {
            override fun loadMoreItems() {
                // The model's first chat is the oldest one loaded, so older messages are requested
                // before its position. With no chats loaded, position 0 is used.
                model.readMessages(
                    paginationDirection = PaginationDirection.BEFORE,
                    lastItemPosition = model.chats.value?.first()?.position ?: 0
                )
            }

            /**
             * The listener requests more only while this is false and no load is running.
             */
            override fun isLastPage() = model.isOnLastPage

            /**
             * Only an explicit true counts as loading, so a null value lets a load start.
             */
            override fun isLoading() =
                model.isLoadingInitial.value == true || model.isLoadingNextPage.value == true
        }
    }

    private fun goBackToGameList() {
        startActivity(Intent(context, MainActivity::class.java).apply {
            // CLEAR_TOP finishes any activities above an existing MainActivity in the task, and
            // the extra asks it to refresh.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("nl.valneno.nummi.force_refresh", true)
        })
    }
}
