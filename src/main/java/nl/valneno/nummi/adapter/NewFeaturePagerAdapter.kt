/*
 * ViewPager adapter with one page per NewFeatureDynamicLinkPages value. Position 0 inflates the
 * first layout, and every other position inflates the second. On the second layout the share
 * button calls the supplied callback. Each page's root view is added to the container and also
 * returned as the page key.
 */
package nl.valneno.nummi.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import nl.valneno.nummi.databinding.LayoutNewFeatureDynamicLinkFirstBinding
import nl.valneno.nummi.databinding.LayoutNewFeatureDynamicLinkSecondBinding
import nl.valneno.nummi.models.NewFeatureDynamicLinkPages

class NewFeaturePagerAdapter(
    private val onClickShareLink: () -> Unit
) : PagerAdapter() {

    /**
     * The key is the page's root view itself, so the comparison is by identity.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun getCount() = NewFeatureDynamicLinkPages.values().size

    /**
     * Layouts are inflated without attaching because PagerAdapter expects instantiateItem to add
     * the view itself.
     */
    override fun instantiateItem(container: ViewGroup, position: Int) = when (position) {
        0 -> LayoutNewFeatureDynamicLinkFirstBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        ).apply {
            container.addView(root)
        }.root
        else -> LayoutNewFeatureDynamicLinkSecondBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        ).apply {
            shareLinkButton.setOnClickListener { onClickShareLink() }
            container.addView(root)
        }.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }


}
