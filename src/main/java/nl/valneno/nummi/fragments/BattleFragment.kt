/*
 * Shows a game's battle participants in a list, lets the user open another participant's profile,
 * and offers a share action that sends a text summary with a screenshot of the list. onCreate
 * needs a Game in the arguments; it hands the game to the view model and asks it to refresh. The
 * view then observes the model's participant and error LiveData. Each participant update refreshes
 * the adapter and rebuilds the share intent, and the menu builds it once more when created, since
 * either can come first. When a share target is picked, the list is drawn into a bitmap, persisted
 * and attached as a PNG stream.
 */
package nl.valneno.nummi.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ShareActionProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuItemCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.valneno.nummi.R
import nl.valneno.nummi.adapter.RecyclerViewAdapter
import nl.valneno.nummi.adapter.viewholders.BindableViewHolder
import nl.valneno.nummi.controllers.BattleController
import nl.valneno.nummi.data.UserRepository
import nl.valneno.nummi.databinding.FragmentBattleBinding
import nl.valneno.nummi.databinding.RowBattleParticipantBinding
import nl.valneno.nummi.models.BattleParticipant
import nl.valneno.nummi.models.FirebaseScreenName
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.User
import nl.valneno.nummi.util.Analytics
import nl.valneno.nummi.util.ImagePersistenceUtil
import nl.valneno.nummi.util.IntentFactory
import nl.valneno.nummi.util.SnackbarUtil
import nl.valneno.nummi.util.navigateSafe
import nl.valneno.nummi.viewmodels.BattleViewModel

@AndroidEntryPoint
class BattleFragment : Hilt_BattleFragment(), ShareActionProvider.OnShareTargetSelectedListener {

    @Inject
    lateinit var me: Me
    @Inject
    lateinit var repository: UserRepository
    @Inject
    lateinit var battleController: BattleController
    @Inject
    lateinit var imagePersistenceUtil: ImagePersistenceUtil
    @Inject
    lateinit var intentFactory: IntentFactory
    @Inject
    lateinit var snackbarUtil: SnackbarUtil
    @Inject
    lateinit var analytics: Analytics

    /**
     * Scoped to this fragment, so the same model instance survives configuration changes and is
     * shared with the data-bound layout.
     */
    private val model: BattleViewModel by viewModels()

    /**
     * Built once in onCreate and reused by every view created later, so it must exist before
     * onCreateView runs.
     */
    private lateinit var adapter: RecyclerViewAdapter<BattleParticipant, BindableViewHolder<BattleParticipant>>
    /**
     * Stays null until onCreateOptionsMenu; updateBattleShareIntent sets nothing while it is null.
     */
    private var shareActionProvider: ShareActionProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = RecyclerViewAdapter(createViewHolder = ::createViewHolder)
        // A missing game argument stops fragment creation with an exception; the game is set on
        // the model before the refresh is requested.
        arguments?.getParcelable<Game>("nl.valneno.nummi.game_sent_by_intent")?.let {
            model.setGame(it)
            model.refreshBattle()
        } ?: throw RuntimeException("No game provided")
        // Without this, onCreateOptionsMenu is never called and no share provider exists.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentBattleBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_battle, container, false)
        binding.model = model
        // Lets binding expressions observe the model's LiveData and stop with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this

        with(binding.battleRoot) {
            adapter = this@BattleFragment.adapter
        }
        // The colored divider replaces the default only when both a context and the drawable are
        // available.
        binding.battleRoot.addItemDecoration(DividerItemDecoration(context,
            DividerItemDecoration.VERTICAL).also {
            context?.let { ctx ->
                ContextCompat.getDrawable(ctx, R.drawable.divider_colored)?.let { drawable ->
                    it.setDrawable(drawable)
                }
            }
        }
        )

        // Bound to the view's lifecycle, so observers are dropped when the view is destroyed and
        // registered again by the next onCreateView.
        model.participants.observe(viewLifecycleOwner, ::onChangeParticipants)
        model.particpantsError.observe(viewLifecycleOwner, ::onChangeError)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analytics.setScreenName(activity, FirebaseScreenName.BATTLE)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.battle, menu)

        val menuItem = menu.findItem(R.id.menu_battle_share)
        (MenuItemCompat.getActionProvider(menuItem) as ShareActionProvider).also {
            shareActionProvider = it
            it.setOnShareTargetSelectedListener(this)
        }
        // Participants that arrived before the menu existed give the new provider its intent.
        updateBattleShareIntent()
    }

    private fun onChangeParticipants(participants: List<BattleParticipant>?) {
        // A null value leaves the current rows and share intent untouched.
        participants?.let {
            adapter.refresh(it)
            updateBattleShareIntent()
        }
    }

    private fun onChangeError(error: ResponseError?) {
        error?.let {
            snackbarUtil.showSnackbar(this, error)
        }
    }

    fun onClickParticipant(participant: BattleParticipant) {
        participant.user_id?.let {
            // Tapping your own row does nothing, and rows with no user_id are ignored as well.
            if (it != me.userID) {
                showProfileDetail(opponent = participant.user)
            }
        }
    }

    private fun showProfileDetail(opponent: User?) {
        val id = R.id.action_battleFragment_to_profileDetailFragment
        val args = bundleOf(
            "nl.valneno.nummi.opponent_picked" to (opponent as Parcelable),
            "nl.valneno.nummi.game_id" to model.game.gameID,
            "nl.valneno.nummi.profile_detail_origin" to "battle"
        )
        findNavController().navigateSafe(id, R.id.battleFragment, args)
    }

    override fun onShareTargetSelected(source: ShareActionProvider, intent: Intent): Boolean {
        var uri: Uri? = null
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.battle_root)
        // A width of 0 means the list has not been laid out, so no screenshot is taken and the
        // intent goes out without a stream.
        if (recyclerView.width > 0) {
            context?.let { context ->
                uri = imagePersistenceUtil.createAndPersistBitmap(
                    context, createScreenShot())
            } ?: return false
        }
        uri?.let {
            intent.putExtra(Intent.EXTRA_STREAM, it)
            intent.setType("image/png")
        }
        // The intent is launched here and true is returned, but AppCompat's provider ignores the
        // answer and then launches its own copy too, without the screenshot.
        startActivity(intent)
        return true
    }

    private fun updateBattleShareIntent() {
        // An empty or absent list leaves whatever share intent was set before.
        model.participants.value?.takeIf { it.isNotEmpty() }?.let { participants ->
            // To whom are we sending this?
            val to = participants
                .filter { it.user_id != me.userID }
                .joinToString(",") { (it.user?.userName ?: "") }
            // What is the outcome for the current user?
            val ranks = if (participants.any { it.rank != 0 }) {
                participants.firstOrNull { it.user_id == me.userID }?.getRankStringResourceId()?.let {
                    getString(it)
                }

            } else {
                null
            }

            context?.also {
                shareActionProvider?.setShareIntent(intentFactory.battleShareIntent(it, to, ranks))
            }
        }
    }

    private fun createScreenShot(): Bitmap {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.battle_root)
        // The bitmap matches the list's current size; ARGB_8888 takes 4 bytes per pixel, so
        // 1080×1920 needs about 8.3 MB.
        val bitmap: Bitmap =
            Bitmap.createBitmap(recyclerView.width, recyclerView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Measuring with EXACTLY specs and laying out at the origin keeps the list's size, so draw
        // fills the bitmap edge to edge.
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(
                recyclerView.width, View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                recyclerView.height,
                View.MeasureSpec.EXACTLY
            )
        )
        recyclerView.layout(0, 0, recyclerView.width, recyclerView.height)
        recyclerView.draw(canvas)
        return bitmap
    }

    /**
     * The view type is ignored, because every row uses the same participant layout.
     */
    private fun createViewHolder(parent: ViewGroup, type: Int):
            BindableViewHolder<BattleParticipant> {
        val binding = RowBattleParticipantBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return object: BindableViewHolder<BattleParticipant>(binding.root) {
            override fun bind(item: BattleParticipant) {
                binding.participant = item
                // The listener is reset on each bind, so a recycled row always opens the item it
                // currently shows.
                binding.cellRoot.setOnClickListener {
                    onClickParticipant(item)
                }
            }
        }
    }

}
