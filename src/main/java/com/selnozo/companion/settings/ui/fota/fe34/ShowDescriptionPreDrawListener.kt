/*
 * Runs before the description is first drawn and uses its laid-out line count to choose between
 * two layouts. A long description is clamped to four lines with an ending ellipsis, and the
 * see-more view is shown. A short one is shown in full, and that view is hidden. Both branches
 * replace the layout params with full-width, wrap-content LinearLayout params and 18dp side
 * margins, and only the full-text branch adds an 18dp bottom margin.
 */
package com.selnozo.companion.settings.ui.fota.fe34

import android.text.TextUtils
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentFotaFe34Binding

private const val DESCRIPTION_TEXT_VIEW_MAX_LINES = 4

class ShowDescriptionPreDrawListener internal constructor(
    private val descriptionView: AppCompatTextView,
    private val anchorView: AppCompatTextView,
    private val binding: FragmentFotaFe34Binding,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Only needs to run once, after the first layout pass
        descriptionView.viewTreeObserver.removeOnPreDrawListener(this)

        // getDimension returns pixels, and toInt drops any fraction.
        val marginHorizontal = anchorView.resources.getDimension(R.dimen.dimen18dp).toInt()

        // Truncate long descriptions and offer "see more"; otherwise show the full text
        if (descriptionView.lineCount > DESCRIPTION_TEXT_VIEW_MAX_LINES) {
            descriptionView.maxLines = DESCRIPTION_TEXT_VIEW_MAX_LINES
            descriptionView.ellipsize = TextUtils.TruncateAt.END

            binding.tvSeeMore.show()
            descriptionView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                this.setMargins(marginHorizontal, 0, marginHorizontal, 0)
            }
        } else {
            binding.tvSeeMore.gone()
            descriptionView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                this.setMargins(
                    marginHorizontal,
                    0,
                    marginHorizontal,
                    anchorView.resources.getDimension(R.dimen.dimen18dp).toInt()
                )
            }
            // Clears any earlier clamp so that every line is shown.
            descriptionView.maxLines = Int.MAX_VALUE
        }
        // Returning true lets the current draw pass go ahead.
        return true
    }
}
