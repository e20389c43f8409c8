/*
 * Feeds a ViewPager from the GameRulePage enum. The page count is the number of constants, and
 * position n inflates constant n's layout into the container. The inflated view is returned as the
 * page key.
 */
package nl.valneno.nummi.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import nl.valneno.nummi.models.GameRulePage

/**
 * One page per GameRulePage, in the enum's order; each page inflates its own layout.
 */
class GamerRulesViewPagerAdapter : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun getCount() = GameRulePage.values().size

    override fun instantiateItem(container: ViewGroup, position: Int) =
        GameRulePage.values()[position].inflateView(LayoutInflater.from(container.context), container).apply {
            container.addView(this)
        }

    /**
     * instantiateItem returns the inflated view as the key, so the cast back to View holds.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
