/*
 * Lets the user set tile colours and a tile font, and previews them on four TileViews. On creation
 * the fragment loads starting values into its view model, then binds the layout to that model. It
 * watches the red, green and blue progress LiveData. Each change is passed to the model with a
 * Context, and the four preview tiles are then told to update their colours. Font choice runs
 * through a dialog from the injected DialogFactory. Reset restores the values and refreshes both
 * font and colours, and both refresh helpers need the fragment's view to exist.
 */
package nl.valneno.nummi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.valneno.nummi.databinding.FragmentCustomizeTileBinding
import nl.valneno.nummi.factory.DialogFactory
import nl.valneno.nummi.util.GameSettingsRepository
import nl.valneno.nummi.viewmodels.CustomizeTileViewModel
import nl.valneno.nummi.views.TileView
import javax.inject.Inject
import kotlin.collections.indexOf

@AndroidEntryPoint
class CustomizeTileFragment : Hilt_CustomizeTileFragment() {

    @Inject
    lateinit var dialogFactory: DialogFactory

    @Inject
    lateinit var gameSettingsRepository: GameSettingsRepository

    /**
     * viewModels() scopes the model to this fragment, so it outlives configuration changes while
     * the fragment stays.
     */
    private val model: CustomizeTileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model.apply {
            // setValues runs on every onCreate, including re-creation, and is skipped if no
            // Context is attached.
            context?.let {
                setValues(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<FragmentCustomizeTileBinding>(
            inflater,
            R.layout.fragment_customize_tile,
            container,
            false
        ).apply {
            model = this@CustomizeTileFragment.model
            // The binding needs a lifecycle owner so LiveData used in the layout expressions
            // updates the views.
            lifecycleOwner = this@CustomizeTileFragment
            resetButton.setOnClickListener { onClickResetButton(it) }
            fontRow.setOnClickListener { onClickFontRow(it) }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These observers are tied to viewLifecycleOwner and only fire while the view exists. That
        // is what lets the handlers below reach view!! in updateTileColors.
        model.redProgressValue.observe(viewLifecycleOwner) {
            onChangeRedProgressValue(it)
        }
        model.blueProgressValue.observe(viewLifecycleOwner) {
            onChangeBlueProgressValue(it)
        }
        model.greenProgressValue.observe(viewLifecycleOwner) {
            onChangeGreenProgressValue(it)
        }
    }

    private fun onChangeRedProgressValue(value: Int?) {
        // A null progress value is ignored, so the model and the tiles keep their last colour.
        value?.let { newValue ->
            model.apply {
                context?.let {
                    setRedColor(it, newValue)
                    updateTileColors()
                }
            }
        }
    }

    private fun onChangeBlueProgressValue(value: Int?) {
        value?.let { newValue ->
            model.apply {
                context?.let {
                    setBlueColor(it, newValue)
                    updateTileColors()
                }
            }
        }
    }

    private fun onChangeGreenProgressValue(value: Int?) {
        value?.let { newValue ->
            model.apply {
                context?.let {
                    setGreenColor(it, newValue)
                    updateTileColors()
                }
            }
        }
    }

    private fun onClickFontRow(view: View) {
        // Without an attached Context no dialog is shown.
        context?.let { context ->
            val currentFontSet = context.let {
                gameSettingsRepository.getFontSet(it)
            }
            // If the stored font set is not in TILE_FONTS, indexOf gives -1, and that is passed to
            // the dialog unchanged.
            val fontSetIndex = GameSettingsRepository.TILE_FONTS.indexOf(currentFontSet)
            dialogFactory.createChangeFontDialog(
                context = context,
                availableFonts = GameSettingsRepository.TILE_FONTS,
                currentlySelectedFontIndex = fontSetIndex,
                onFontSetSelected = { fontSet ->
                    model.apply {
                        // The Context is read again when the callback fires, because the dialog
                        // can be answered after the fragment has detached.
                        this@CustomizeTileFragment.context?.let {
                            // The dialog reports an index, which is mapped back to its entry in
                            // TILE_FONTS. For example, 2 selects TILE_FONTS[2].
                            setFont(
                                context = it,
                                fontSet = GameSettingsRepository.TILE_FONTS[fontSet]
                            )
                            updateTileFont()
                        }
                    }
                }
            ).show()
        }
    }

    private fun onClickResetButton(view: View) {
        model.apply {
            context?.let {
                // After a reset, font and colours both change, so both refresh helpers run.
                resetValues(it)
                updateTileFont()
                updateTileColors()
            }
        }
    }

    private fun updateTileFont() {
        // view!! throws if this is called before onCreateView or after onDestroyView.
        view!!.findViewById<TileView>(R.id.custom_tile_1).apply {
            updateFont()
        }
        view!!.findViewById<TileView>(R.id.custom_tile_2).apply {
            updateFont()
        }
        view!!.findViewById<TileView>(R.id.custom_tile_3).apply {
            updateFont()
        }
        view!!.findViewById<TileView>(R.id.custom_tile_4).apply {
            updateFont()
        }
    }

    /**
     * First all four tiles update their colours, then each is invalidated to request a redraw with
     * the new values.
     */
    private fun updateTileColors() {
        view!!.findViewById<TileView>(R.id.custom_tile_1).apply {
            updateColors()
        }
        view!!.findViewById<TileView>(R.id.custom_tile_2).apply {
            updateColors()
        }
        view!!.findViewById<TileView>(R.id.custom_tile_3).apply {
            updateColors()
        }
        view!!.findViewById<TileView>(R.id.custom_tile_4).apply {
            updateColors()
        }

        view!!.findViewById<TileView>(R.id.custom_tile_1).apply {
            this.invalidate()
        }
        view!!.findViewById<TileView>(R.id.custom_tile_2).apply {
            this.invalidate()
        }
        view!!.findViewById<TileView>(R.id.custom_tile_3).apply {
            this.invalidate()
        }
        view!!.findViewById<TileView>(R.id.custom_tile_4).apply {
            this.invalidate()
        }
    }
}
