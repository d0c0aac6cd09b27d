/*
 * Runs once before the description's next draw, when its laid-out line count is known. From that
 * count it sets the text view's line limit, ellipsis and margins, and shows or hides the see-more
 * view.
 */
package com.selnozo.companion.settings.ui.fota.vf89

import android.text.TextUtils
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentFotaVf89Binding

// Collapses the description to four lines and shows "see more" when the text is longer.
class FotaVf89FragmentPreDrawListener(
    private val textView: AppCompatTextView,
    private val resourceView: AppCompatTextView,
    private val binding: FragmentFotaVf89Binding
) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removed first so the check runs once, instead of again on every later draw, including
        // the one caused by the new layout params.
        textView.viewTreeObserver.removeOnPreDrawListener(this)
        // Read from resourceView's resources; both branches use this same left and right margin.
        val horizontalMargin = resourceView.resources.getDimension(R.dimen.dimen16dp).toInt()
        // Example: six laid-out lines collapse to four with an end ellipsis, while exactly four
        // lines take the else branch.
        if (textView.lineCount > 4) {
            textView.maxLines = 4
            textView.ellipsize = TextUtils.TruncateAt.END
            binding.tvSeeMore.show()
            // These LinearLayout params replace the view's current ones and have no bottom margin,
            // unlike the else branch.
            val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            param.setMargins(horizontalMargin, 0, horizontalMargin, 0)
            textView.layoutParams = param
        } else {
            binding.tvSeeMore.gone()
            val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Only this branch adds a bottom margin, here where the see-more view is gone.
            param.setMargins(
                horizontalMargin,
                0,
                horizontalMargin,
                resourceView.resources.getDimension(R.dimen.dimen18dp).toInt()
            )
            textView.layoutParams = param
            // Lifts any earlier four-line limit so the full text shows.
            textView.maxLines = Int.MAX_VALUE
        }
        // Returning true lets the current draw go ahead.
        return true
    }
}
