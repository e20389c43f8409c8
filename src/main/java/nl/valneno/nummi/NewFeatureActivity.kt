/*
 * Mirrors the selected pager page into the view model's step, which the layout binding reads for
 * the button states. The next button either moves from the FIRST page to the second or closes the
 * activity. Sharing runs in a coroutine tied to the activity's lifecycle. It raises isLoadingLink
 * around the link request, then hands formatted text to the system chooser.
 */
package nl.valneno.nummi

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.valneno.nummi.adapter.NewFeaturePagerAdapter
import nl.valneno.nummi.controllers.UserController
import nl.valneno.nummi.databinding.ActivityNewFeatureBinding
import nl.valneno.nummi.models.FirebaseEvent
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.NewFeatureDynamicLinkPages
import nl.valneno.nummi.util.Analytics
import nl.valneno.nummi.viewmodels.NewFeatureViewModel

/**
 * Two pages on the invitation link, shown once after an update; the second page shares the link.
 */
@AndroidEntryPoint
class NewFeatureActivity : Hilt_NewFeatureActivity() {

    @Inject lateinit var userController: UserController
    @Inject lateinit var me: Me
    @Inject lateinit var analytics: Analytics

    private val model: NewFeatureViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityNewFeatureBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_feature)
        binding.model = model
        binding.lifecycleOwner = this
        // shareLink is passed as a function reference, so the adapter can start sharing without
        // holding the activity.
        binding.viewPager.adapter = NewFeaturePagerAdapter(::shareLink)
        binding.tabLayoutDots.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The page position picks the enum constant at that ordinal. For example, position
                // 0 sets step to the first constant of NewFeatureDynamicLinkPages.
                model.step.value = NewFeatureDynamicLinkPages.values()[position]
            }
        })
        // Previous jumps straight to page 0 rather than stepping back one page.
        binding.previousButton.setOnClickListener { binding.viewPager.currentItem = 0 }
        binding.nextButton.setOnClickListener {
            // On FIRST, next moves to page 1. On any other step, including a null one, it closes
            // the activity.
            if (model.step.value == NewFeatureDynamicLinkPages.FIRST) binding.viewPager.currentItem = 1 else finish()
        }
        analytics.logEvent(FirebaseEvent.FDL_POPUP_SHARE_LINK_SHOW)
    }

    private fun shareLink() {
        analytics.logEvent(FirebaseEvent.FDL_POPUP_SHARE_LINK_CLICK)
        model.isLoadingLink.value = true
        lifecycleScope.launch {
            // runCatching turns any failure into null, so a failed request only clears the loading
            // flag and shares nothing.
            val link = runCatching { userController.getDynamicInviteLink() }.getOrNull()
            // The flag is cleared before the null check, so the loading state ends on both success
            // and failure.
            model.isLoadingLink.value = false
            link ?: return@launch
            // The share text is filled with the user's name and then the link's shareLink, in that
            // order.
            val shareBody = String.format(getString(R.string.invitation_share_text), me.user.userName, link.shareLink)
            val sharingIntent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(sharingIntent, null))
        }
    }
}
