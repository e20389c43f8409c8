/*
 * Steps through the tutorial views held in a ViewFlipper, keeping the current page index in the
 * view model. When the activity is created again, onCreate uses that index to restore which child
 * is shown. The next and previous buttons always move the stored index and the flipper together.
 * Pressing next on the last view starts MainActivity instead of flipping.
 */
package nl.valneno.nummi

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ViewFlipper
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import nl.valneno.nummi.databinding.ActivityTutorialBinding
import nl.valneno.nummi.viewmodels.TutorialViewModel

@AndroidEntryPoint
class TutorialActivity : Hilt_TutorialActivity() {

    private val model: TutorialViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityTutorialBinding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)
        // An unset page counts as the first child.
        findViewById<ViewFlipper>(R.id.tutorial_view_switcher).displayedChild = model.page.value ?: 0

        binding.nextButton.setOnClickListener {
            onClickNextButton(it)
        }
        binding.previousButton.setOnClickListener {
            onClickPreviousButton(it)
        }
    }

    private fun onClickNextButton(v: View) {
        val page = (model.page.value ?: 0) + 1
        // With amountOfViews 3, pressing next on page 2 gives 3. That stores 3 and opens
        // MainActivity, so the flipper never wraps back to child 0.
        model.page.value = page.coerceAtMost(amountOfViews)
        if (page == amountOfViews) {
            startMainActivity()
        } else {
            findViewById<ViewFlipper>(R.id.tutorial_view_switcher).showNext()
        }
    }

    private fun onClickPreviousButton(v: View) {
        val page = (model.page.value ?: 0) - 1
        // The counter stops at 0, and so does the flipper: on the first view it would wrap round
        // to its last child.
        model.page.value = page.coerceAtLeast(0)
        if (page >= 0) findViewById<ViewFlipper>(R.id.tutorial_view_switcher).showPrevious()
    }

    private fun startMainActivity() {
        val activityIntent = Intent(this@TutorialActivity, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK drops the current task, so back does not return to the
        // tutorial.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(activityIntent)
    }

    companion object {
        private const val amountOfViews = 3
    }

}
