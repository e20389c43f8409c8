package nl.valneno.nummi.models

import nl.valneno.nummi.R

/**
 * Enumeration of the new feature dynamic link pages
 * @hide
 */
enum class NewFeatureDynamicLinkPages(val previousButtonEnabled: Boolean, val nextButtonResourceId: Int) {
    /**
     * Only the second page enables its previous button.
     */
    FIRST(false, R.string.new_feature_next),
    SECOND(true, R.string.new_feature_understood)
}
