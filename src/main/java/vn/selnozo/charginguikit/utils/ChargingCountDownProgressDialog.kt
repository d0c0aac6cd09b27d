/*
 * A progress dialog that, outside the plain progress mode, turns each showMessage call into a
 * plug-in countdown instead of showing the given text. The count starts at the given milliseconds
 * in whole seconds and drops by one on every such call, and the current number is highlighted in
 * orange. loadFunFacts passes the localized fun-fact array, 0L and 1000L to the view model's
 * message cycle.
 */
package vn.selnozo.charginguikit.utils

import android.text.SpannableString
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.highlightText
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.progress.ProgressDialog

class ChargingCountDownProgressDialog(millisecond: Long) : ProgressDialog() {

    /**
     * Integer division drops the remainder, so 65500 ms starts at 65; the first countdown call
     * then shows 64, because it decrements before formatting.
     */
    private var remainingSeconds = millisecond/ 1000

    override fun showMessage(message: String) {
        if (progressType == ProgressType.ProgressDialog) {
            super.showMessage(message)
        } else {
            remainingSeconds -= 1
            val content = SpannableString(
                getString(
                    R.string.CA40101_please_plug_in,
                    remainingSeconds.toString()
                )
            ).highlightText(
                requireContext(),
                remainingSeconds.toString(),
                R.color.color_CA50302_orange
            )

            binding?.tvMessage?.setUnlocalize(content)
        }
    }

    override fun loadFunFacts() {
        viewModel.startMessageCycle(
            requireContext().localized().resources.getStringArray(R.array.progress_dialog_fun_facts),
            0L,
            1000L
        )
    }
}
