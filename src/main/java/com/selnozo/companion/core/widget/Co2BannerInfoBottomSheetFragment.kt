/*
 * Shows a bottom sheet with two localized guide texts. Part of the second text is a tappable
 * phrase that opens an external web page. prepareContent does nothing, and all text is built in
 * onContentReady. Callers get an instance from newInstance, which sets the localized resource id
 * first, and then call showSheet with a FragmentManager.
 */
package com.selnozo.companion.core.widget

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.databinding.BottomsheetDialogFragmentCo2BannerInfoBinding
import com.selnozo.companion.core.extensions.applyClickableSpan
import com.selnozo.companion.core.extensions.applyTextColor
import com.selnozo.companion.core.extensions.getDeclaringClassName
import com.selnozo.companion.core.extensions.openUrl
import com.selnozo.companion.core.managers.VFLocale

class Co2BannerInfoBottomSheetFragment :
    BaseBottomSheetDialogFragment<BottomsheetDialogFragmentCo2BannerInfoBinding>(
        BottomsheetDialogFragmentCo2BannerInfoBinding::inflate
    ) {

    override fun prepareContent() {
    }

    override fun onContentReady() {
        // One localizer is taken from the shared VFLocale instance for the current context, and
        // every string below is read through it.
        val localize = VFLocale.getSharedInstance().localize(requireContext())

        binding.guide1Text.text = localize.getString(R.string.CA10001_widget_desc_1)

        val co2Guide2Full = localize.getString(R.string.CA10001_widget_desc_2)
        // The period is appended here, so the text given as the target to both span helpers
        // includes it.
        val clickablePart = "${localize.getString(R.string.CA70804_eu_testdrive_here)}."
        val spannable = SpannableString(co2Guide2Full)

        binding.apply {
            guide2Text.apply {
                // Colour is applied first, and the clickable span then wraps the coloured
                // spannable, so both act on the same target text.
                this.text = applyClickableSpan(
                    spannable = applyTextColor(
                        spannable = spannable,
                        context = requireContext(),
                        target = clickablePart,
                        colorId = R.color.dark_text_primary
                    ),
                    target = clickablePart,
                    onClick = {
                        openSourceLink()
                    }
                )
                // A TextView passes taps on to ClickableSpans only when it has LinkMovementMethod,
                // so without this line the phrase would not open the page.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private fun openSourceLink() {
        val ORIGINAL_URL =  "https://www.transportenvironment.org/discover/how-clean-are-electric-cars/"
        openUrl(ORIGINAL_URL)
    }

    fun showSheet(fragmentManager: FragmentManager) {
        // The declaring class name serves as the fragment tag.
        show(fragmentManager, getDeclaringClassName())
    }

    companion object {
        fun newInstance(): Co2BannerInfoBottomSheetFragment =
            Co2BannerInfoBottomSheetFragment().apply {
                // This is set before the sheet is returned, so it is in place before showSheet
                // runs.
                setLocalizeResId(R.string.common_detail)
            }
    }
}
