/*
 * Lets the player pick one of ten backgrounds, using a list of rows backed by a radio group whose
 * child order matches the row positions. Each row click checks the matching radio button, and the
 * group's change listener turns the checked button back into an index. That index is saved to the
 * settings repository, pushed into the activity-scoped OptionsViewModel so other screens sharing
 * it see the change, and announced by broadcast. The initial selection is read from the same view
 * model when the view is built.
 */
package nl.valneno.nummi.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.valneno.nummi.R
import nl.valneno.nummi.adapter.RecyclerViewAdapter
import nl.valneno.nummi.adapter.viewholders.BindableViewHolder
import nl.valneno.nummi.databinding.FragmentEditBackgroundBinding
import nl.valneno.nummi.databinding.ListRowBgBinding
import nl.valneno.nummi.util.GameSettingsRepository
import nl.valneno.nummi.viewmodels.OptionsViewModel

@AndroidEntryPoint
class EditBackgroundFragment : Hilt_EditBackgroundFragment() {

    @Inject lateinit var repository: GameSettingsRepository
    /**
     * Scoped to the activity rather than this fragment, so the selected background is shared with
     * other fragments of the same activity.
     */
    private val model: OptionsViewModel by activityViewModels { defaultViewModelProviderFactory }

    private lateinit var adapter: RecyclerViewAdapter<Int, BindableViewHolder<Int>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Items are the indices 0 to 9; each index is both the row position and the radio group
        // child index it checks.
        adapter = RecyclerViewAdapter((0 until 10).toList(), this::createViewHolder)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentEditBackgroundBinding>(
            inflater, R.layout.fragment_edit_background, container, false
        )
        binding.backgroundRecyclerView.adapter = adapter
        // Lets the list scroll together with the surrounding layout instead of handling scroll
        // itself.
        binding.backgroundRecyclerView.isNestedScrollingEnabled = false

        // Runs before the listener is attached, so restoring the current choice does not save or
        // broadcast again; with no stored value no view is returned, and an index outside the
        // group's children throws IndexOutOfBoundsException.
        binding.backgroundRadioGroup.check(binding.backgroundRadioGroup[model.selectedBackground.value ?: return null].id)
        binding.backgroundRadioGroup.setOnCheckedChangeListener { _, _ ->
            val selected = binding.backgroundRadioGroup.checkedRadioButtonId
            // Turns the checked id back into a position, for example the third child gives 2, so
            // the index and not the id is what gets stored.
            val selectedIndex = binding.backgroundRadioGroup.indexOfChild(binding.backgroundRadioGroup.findViewById(selected))
            onChangeBackground(selectedIndex)
        }

        return binding.root
    }

    private fun onChangeBackground(position: Int) {
        // Skips the save when the fragment is detached and has no context.
        val context = this.context ?: return
        repository.setBackgroundSet(context, position)
        model.selectedBackground.value = position
        sendMessage()
    }


    // This function sends brodcast to update bg immediately.
    private fun sendMessage() {
        val intent = Intent()
        intent.action = "nl.valneno.nummi.broadcastmessage_to_update_bg_immediately"
        activity?.sendBroadcast(intent)
    }

    private fun createViewHolder(parent: ViewGroup, type: Int): BindableViewHolder<Int> {
        val binding = ListRowBgBinding.inflate(LayoutInflater.from(this.context), parent, false)

        return object : BindableViewHolder<Int>(binding.root) {
            // Rows do not save anything themselves; checking a different button fires the group's
            // listener, which saves, while re-checking the selected button fires nothing.
            override fun bind(item: Int) {
                binding.position = item
                binding.cellRoot.setOnClickListener {
                    requireView().findViewById<RadioGroup>(R.id.backgroundRadioGroup)
                        .check(requireView().findViewById<RadioGroup>(R.id.backgroundRadioGroup)[item].id)
                }
            }
        }
    }



}
