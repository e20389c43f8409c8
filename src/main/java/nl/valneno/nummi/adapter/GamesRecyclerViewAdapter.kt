/*
 * Renders a list of games, one row per game, showing up to three opponents with avatars, names,
 * tile counts or a won icon, plus unread-chat, timer, power play and state icons. `setItems` diffs
 * the current list against the new one with DiffUtil, then swaps in the list and the selected game
 * ID before dispatching, so rebinds see the new data. `onBindViewHolder` passes each holder its
 * game and whether it is the selected one, and `ViewHolder.bind` draws every view, looking users
 * up through `UserRepository`. The click listener is captured when a holder is created, so it
 * should be assigned before rows are first laid out.
 */
package nl.valneno.nummi.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import nl.valneno.nummi.R
import nl.valneno.nummi.data.UserRepository
import nl.valneno.nummi.databinding.ListRowGameBinding
import nl.valneno.nummi.interfaces.OnGameClickListener
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.GameMode
import nl.valneno.nummi.models.Me

/**
 * Holds the game list and the selected game ID; `me` is passed to each holder to tell the local
 * player apart from opponents.
 */
class GamesRecyclerViewAdapter(private val userRepository: UserRepository, private val me: Me) :
    RecyclerView.Adapter<GamesRecyclerViewAdapter.ViewHolder>() {

    /**
     * Copied into each ViewHolder in `onCreateViewHolder`; reassigning it later does not reach
     * holders that already exist.
     */
    var mOnGameClickListener: OnGameClickListener? = null
    /**
     * Current rows in display order; replaced only by `setItems`.
     */
    private var games: List<Game> = listOf()
    /**
     * Starts at 0, so a game whose ID is 0 counts as selected until `setItems` passes another
     * value.
     */
    private var selectedGameID: Int = 0

    override fun getItemCount() = games.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListRowGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, mOnGameClickListener, userRepository, me)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val game = games[position]
        // Selection is matched by game ID rather than by position, so it follows the game when
        // rows move.
        holder.bind(game, game.gameID == selectedGameID)
    }

    /**
     * Returns the game ID as the row ID; RecyclerView only uses this when stable IDs are enabled.
     */
    override fun getItemId(position: Int): Long {
        return games[position].gameID.toLong()
    }


    /**
     * The callback reads `games` as the old list, so the diff must be computed before `games` is
     * overwritten below.
     */
    fun setItems(items: List<Game>, selected: Int) {

        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize() = games.size

            override fun getNewListSize() = items.size

            // Rows are the same item when their game IDs match, which lets DiffUtil report moves
            // instead of removal plus insertion.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                games[oldItemPosition].gameID == items[newItemPosition].gameID

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

                val oldGame = games[oldItemPosition]
                val newGame = items[newItemPosition]

                //Don't update the selected item
                val skipUpdateSelectedOld = oldGame.gameID == selectedGameID ||
                        newGame.gameID == selectedGameID

                // Both the previously selected and the newly selected game are reported as
                // changed. Example: selection moves from 5 to 7, so rows 5 and 7 are rebound and
                // swap background colours even if their data is equal.
                val skipUpdateSelectedNew = oldGame.gameID == selected || newGame.gameID == selected

                if (skipUpdateSelectedOld || skipUpdateSelectedNew) {
                    return false
                }

                // Only these fields are compared; a change confined to any other field leaves an
                // already drawn row as it is.
                return oldGame.currentTurnId == newGame.currentTurnId &&
                        oldGame.gameState == newGame.gameState &&
                        oldGame.messagesCount == newGame.messagesCount &&
                        oldGame.playerState == newGame.playerState &&
                        oldGame.playedAt == newGame.playedAt &&
                        oldGame.turn == newGame.turn &&
                        oldGame.expiresAt == newGame.expiresAt
            }
        }

        // Runs on the calling thread with move detection on, so its cost grows with both list
        // sizes.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // The list and selection are stored before dispatch because the rebinds that dispatch
        // triggers read them.
        this.games = items
        this.selectedGameID = selected
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Holds one row's binding and redraws the whole row on every bind, because a holder is reused
     * for other games.
     */
    class ViewHolder(
        val binding: ListRowGameBinding,
        val listener: OnGameClickListener?,
        private val userRepository: UserRepository,
        private val me: Me
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(game: Game, selected: Boolean) {
            // Opponents fill slots 0 to 2; with fewer opponents `getOrNull` leaves the later slots
            // null, and a fourth opponent is not shown.
            val firstOpponent = game.getOpponents(me.userID).getOrNull(0)
            val secondOpponent = game.getOpponents(me.userID).getOrNull(1)
            val thirdOpponent = game.getOpponents(me.userID).getOrNull(2)

            // A null user from the lookup marks the slot as empty for the visibility checks below.
            val firstOpponentUser = userRepository.findUser(firstOpponent?.id)
            val secondOpponentUser = userRepository.findUser(secondOpponent?.id)
            val thirdOpponentUser = userRepository.findUser(thirdOpponent?.id)

            binding.gameAvatarLayout.user1 = firstOpponentUser
            binding.gameAvatarLayout.user2 = secondOpponentUser
            binding.gameAvatarLayout.user3 = thirdOpponentUser

            // Show first opponent username
            setUserName(
                binding.firstOpponentTextView,
                firstOpponentUser?.userName,
                turnTextView = null,
                shouldUnderlineUserName = firstOpponentUser != null && game.currentTurnId == firstOpponentUser.id
            )
            // Visibility follows whether the user was found, not only whether the opponent exists.
            setVisible(binding.firstOpponentTextView, firstOpponentUser != null)

            // Show second opponent username
            setUserName(
                binding.secondOpponentTextView,
                secondOpponentUser?.userName,
                turnTextView = null,
                shouldUnderlineUserName = secondOpponentUser != null && game.currentTurnId == secondOpponentUser.id
            )
            // Like the first opponent's name, a missing user hides the name text view.
            setVisible(binding.secondOpponentTextView, secondOpponentUser != null)

            // Show third opponent username
            setUserName(
                binding.thirdOpponentTextView,
                thirdOpponentUser?.userName,
                turnTextView = null,
                shouldUnderlineUserName = thirdOpponentUser != null && game.currentTurnId == thirdOpponentUser.id
            )
            setVisible(binding.thirdOpponentTextView, thirdOpponentUser != null)

            // Set chat icon visible
            val chatIconVisibility = game.messagesRead < game.messagesCount

            // Shown only while fewer messages are read than exist, for example 3 read of 5.
            setVisible(binding.chatImageView, chatIconVisibility)

            // Set turn visibility
            setVisible(binding.turnLayout, game.gameState != Game.State.PENDING)

            // Show first opponent won state
            val showFirstOpponentWon = game.ended_by != null
                    && game.endedByReason == "won"
                    && game.ended_by?.user == firstOpponent?.id

            // The tile count view below reads this view's visibility, so this call has to come
            // first.
            setVisible(binding.wonImageViewFirstOpponent, showFirstOpponentWon)

            // Show second opponent won state
            val showSecondOpponentWon = game.ended_by != null
                    && game.endedByReason == "won"
                    && game.ended_by?.user == secondOpponent?.id

            // Same rule as the first opponent; the second tile count checks this view afterwards.
            setVisible(binding.wonImageViewSecondOpponent, showSecondOpponentWon)

            // Show third opponent won state
            val showThirdOpponentWon = game.ended_by != null
                    && game.endedByReason == "won"
                    && game.ended_by?.user == thirdOpponent?.id

            // Same rule for the third opponent.
            setVisible(binding.wonImageViewThirdOpponent, showThirdOpponentWon)

            // First opponent tile amount
            binding.turnTextViewFirstOpponent.text = firstOpponent?.tiles.toString()

            // Called with a null name only to set or clear the underline on the tile count text.
            setUserName(
                binding.turnTextViewFirstOpponent,
                userName = null,
                turnTextView = null,
                shouldUnderlineUserName = firstOpponentUser != null && game.currentTurnId == firstOpponentUser.id
            )

            // Hide if win ImageView is visible because only one should be visible in combination of tile amount TextView
            setVisible(
                binding.turnTextViewFirstOpponent,
                binding.wonImageViewFirstOpponent.visibility == View.GONE
            )

            // Second opponent tile amount
            binding.turnTextViewSecondOpponent.text = secondOpponent?.tiles.toString()

            setUserName(
                binding.turnTextViewSecondOpponent,
                userName = null,
                turnTextView = null,
                shouldUnderlineUserName = secondOpponentUser != null && game.currentTurnId == secondOpponentUser.id
            )

            // Hide if win ImageView is visible because only one should be visible in combination of tile amount TextView
            setVisible(
                binding.turnTextViewSecondOpponent,
                binding.wonImageViewSecondOpponent.visibility == View.GONE
            )

            // Third opponent tile amount
            binding.turnTextViewThirdOpponent.text = thirdOpponent?.tiles.toString()

            setUserName(
                binding.turnTextViewThirdOpponent,
                userName = null,
                turnTextView = null,
                shouldUnderlineUserName = thirdOpponentUser != null && game.currentTurnId == thirdOpponentUser.id
            )

            // Hide if win ImageView is visible because only one should be visible in combination of tile amount TextView
            setVisible(
                binding.turnTextViewThirdOpponent,
                binding.wonImageViewThirdOpponent.visibility == View.GONE
            )

            // Set visibility for second turn layout
            setVisible(binding.secondTurnLayout, secondOpponentUser != null)

            // Set visibility for third turn layout
            setVisible(binding.thirdTurnLayout, thirdOpponentUser != null)

            // Computed from the current time at each bind, so the remaining time is only updated
            // when the row is rebound.
            binding.progressView.analyzeProgress(game.expiresAfter, game.getTimeLeftSec(Date()))
            setVisible(
                binding.progressView,
                game.gameState == Game.State.STARTED && game.mode == GameMode.NORMAL
            )
            // The timer and the power play icon depend on mode, and neither shows once the game
            // has left STARTED.
            setVisible(
                binding.powerplayIcon,
                game.mode == GameMode.POWER_PLAY && game.gameState == Game.State.STARTED
            )

            //Set background mode
            val backgroundColor = if (selected) R.color.light_grey else R.color.white
            // Set on every bind so a reused holder does not keep the highlight of a previously
            // selected game.
            binding.backgroundLinearLayout.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context, backgroundColor
                )
            )

            // Accessory icon and listeners are also reset on each bind, because the holder may
            // have shown another game before.
            setAccessoryView(game)
            setListeners(game)
        }

        /**
         * The click lambda captures the game bound at this moment, so each bind installs a new
         * one.
         */
        private fun setListeners(game: Game) {

            binding.cellRoot.setOnClickListener { listener?.didSelectGame(game) }

            // Only games that are not STARTED get a delete entry in the long-press context menu.
            if (game.gameState != Game.State.STARTED) {
                itemView.setOnCreateContextMenuListener { menu, v, _ ->
                    menu.add(Menu.NONE, v.id, Menu.NONE, R.string.delete_game).setOnMenuItemClickListener {
                        // Returning true marks the menu click as handled.
                        listener?.didSelectDeleteGame(game)
                        true
                    }
                }
            } else {
                // The empty listener replaces one left over from an earlier non-started game, so a
                // started game shows no delete entry.
                itemView.setOnCreateContextMenuListener { _, _, _ ->

                }
            }
        }

        /**
         * Set icon on the right side of the view based on the game's state
         * @param game Game whose state decides the icon
         */
        private fun setAccessoryView(game: Game) {

            // PENDING shows a waiting icon, ENDED shows a result icon, and every other state hides
            // the accessory.
            when (game.gameState) {

                nl.valneno.nummi.models.Game.State.PENDING -> {
                    binding.accessoryView.setImageDrawable(
                        ContextCompat.getDrawable(binding.root.context, R.drawable.ic_wachtend_32)
                    )
                    setVisible(binding.accessoryView, true)
                }

                nl.valneno.nummi.models.Game.State.ENDED -> {
                    // The result icon needs both an end reason and a user found for the ending
                    // player; otherwise the accessory is hidden.
                    val userID = game.ended_by?.user
                    val user = userRepository.findUser(userID)
                    if (game.endedByReason != null && user != null) {
                        val drawable = ContextCompat.getDrawable(
                            binding.root.context,
                            accessoryDrawableIdForEndedGame(game.endedByReason!!, user.id)
                        )
                        binding.accessoryView.setImageDrawable(drawable)
                        setVisible(binding.accessoryView, true)
                    } else {
                        setVisible(binding.accessoryView, false)
                    }
                }

                else -> {
                    setVisible(binding.accessoryView, false)
                }
            }
        }

        @DrawableRes
        private fun accessoryDrawableIdForEndedGame(
            endedByReason: String,
            userID: Int
        ): Int {

            // Compares against `Me.instance`, not the `me` passed to the holder. Example: reason
            // "won" with this device's own user ID gives the trophy, and "won" with another ID
            // gives the loss icon.
            val iAmTheReason = (endedByReason == "won") && (userID == Me.instance.user.id)
            val opponentIsTheReason = (endedByReason == "won") && (userID != Me.instance.user.id)

            @DrawableRes
            val drawableID =
                if (iAmTheReason) {
                    R.drawable.ic_win_beker
                } else if (opponentIsTheReason) {
                    // Any reason other than "won" also falls through to this same loss icon.
                    R.drawable.ic_verlies_nummi_32_instellingen
                } else {
                    R.drawable.ic_verlies_nummi_32_instellingen
                }

            return drawableID
        }

        /**
         * Forwards to the `View.setVisible` extension so every visibility change in the holder
         * goes through one call.
         */
        private fun setVisible(view: View, visible: Boolean) {
            view.setVisible(visible)
        }

        /**
         * Shows the name (a null name leaves the text as it is) and underlines the text of the
         * player whose turn it is; the turn text view, if any, follows the same underline.
         */
        private fun setUserName(
            textView: TextView,
            userName: String?,
            turnTextView: TextView?,
            shouldUnderlineUserName: Boolean
        ) {
            userName?.let { textView.text = it }
            // The OR sets only the underline bit and the AND with the inverse clears only that
            // bit, so other paint flags survive and a reused view loses stale underlines.
            textView.paintFlags = if (shouldUnderlineUserName) {
                textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
            // Every caller here passes a null turn view, and the nested call passes null again, so
            // this recursion goes at most one level deep.
            turnTextView?.let { setUserName(it, null, null, shouldUnderlineUserName) }
        }
    }
}
