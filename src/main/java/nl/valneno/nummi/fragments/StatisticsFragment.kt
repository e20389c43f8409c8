/*
 * Shows one ranking list of users inside a RecyclerView, backed by a RankingViewModel shared with
 * the host activity. The adapter is built once in onCreate and attached to each new view in
 * onCreateView. That view then observes the LiveData that matches content and asks the model to
 * load it, and each update refreshes the adapter.
 */
package nl.valneno.nummi.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import nl.valneno.nummi.R
import nl.valneno.nummi.adapter.RecyclerViewAdapter
import nl.valneno.nummi.adapter.viewholders.BindableViewHolder
import nl.valneno.nummi.databinding.ListBinding
import nl.valneno.nummi.databinding.ListRowUserBinding
import nl.valneno.nummi.models.RankingType
import nl.valneno.nummi.models.User
import nl.valneno.nummi.viewmodels.RankingViewModel

/**
 * content picks which LiveData is observed and which load method is called; each of the four shown
 * cases pairs one observe with one load.
 */
class StatisticsFragment(val content: RankingType): Fragment() {

    // shared with the activity, created with this fragment's default factory
    private val model by activityViewModels<RankingViewModel> { defaultViewModelProviderFactory }

    @Suppress("unchecked_cast")
    private lateinit var recyclerViewAdapter: RecyclerViewAdapter<User, BindableViewHolder<User>>

    /**
     * The adapter is built here, before onCreateView reads it, because reading the lateinit field
     * earlier throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // create a recyclerview adapter
        @Suppress("unchecked_cast")
        recyclerViewAdapter = RecyclerViewAdapter(createViewHolder = ::createViewHolder)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil
            .inflate<ListBinding>(inflater, R.layout.list, container, false)

        // The layout binds to the same shared model instance the observers below use.
        binding.model = model
        binding.recyclerviewList.adapter = recyclerViewAdapter
        binding.recyclerviewList.layoutManager = LinearLayoutManager(context)

        // this has to be called to use LiveData inside the databinding
        binding.lifecycleOwner = this

        // observe on livedata and load the rankings
        when (content) {
            RankingType.WON -> {
                // Observers are tied to viewLifecycleOwner, so ones added by a previous view are
                // removed when that view is destroyed and do not pile up across view recreation.
                model.wonRankings.observe(viewLifecycleOwner) { onChangeRankings(it); }
                model.getWon()
            }
            RankingType.LOST -> {
                model.lostRankings.observe(viewLifecycleOwner) { onChangeRankings(it); }
                model.getLost()
            }
            RankingType.STREAK -> {
                model.maxRankings.observe(viewLifecycleOwner) { onChangeRankings(it); }
                model.getStreak()
            }
            RankingType.MAX_STREAK -> {
                model.maxStreakRankings.observe(viewLifecycleOwner) { onChangeRankings(it); }
                model.getMax()
            }
        }

        return binding.root
    }

    /**
     * A null list is ignored, leaving the rows already shown in place.
     */
    private fun onChangeRankings(ranking: List<User>?) {
        if (ranking != null) recyclerViewAdapter.refresh(ranking)
    }

    /**
     * The view type is not used, so every row gets the same layout with showScores set to true.
     */
    private fun createViewHolder(parent: ViewGroup, type: Int): BindableViewHolder<User> {
        val binding = ListRowUserBinding.inflate(LayoutInflater.from(context), parent, false)

        return object : BindableViewHolder<User>(binding.root) {
            override fun bind(item: User) {
                binding.user = item
                binding.showScores = true
            }
        }
    }

}
