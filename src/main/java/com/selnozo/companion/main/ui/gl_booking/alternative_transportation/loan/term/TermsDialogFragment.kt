/*
 * Shows terms text in a WebView inside a dialog and lets the user confirm only after scrolling to
 * the end and ticking a checkbox. onViewCreated wires the listeners and loads the text. Scroll
 * callbacks from the WebView set a one-way flag and enable the checkbox, and each scroll-end or
 * checkbox change recomputes whether confirm is enabled. Confirming dismisses the dialog and then
 * runs the callback given at construction, while cancelling only dismisses.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.loan.term

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.services.databinding.FragmentGlLoanerTermsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TermsDialogFragment(
    private var onConfirm: () -> Unit = {}
) : Hilt_TermsDialogFragment<FragmentGlLoanerTermsBinding>(Companion::inflateBinding),
    WebViewScroll.OnScrollChangedCallback {

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    private val viewModel: TermsViewModel by viewModels()

    // Acts as a latch: it is set to true on the first scroll-to-end report and nothing here ever
    // sets it back to false.
    private var scrollEnded: Boolean = false

    companion object {
        /**
         * The caller passes the confirm action here and shows the fragment with showDialog.
         */
        fun newInstance(onConfirm: () -> Unit): TermsDialogFragment = TermsDialogFragment(onConfirm)

        private fun inflateBinding(inflater: LayoutInflater): FragmentGlLoanerTermsBinding {
            return FragmentGlLoanerTermsBinding.inflate(inflater)
        }
    }

    // Confirm is only possible once the terms were scrolled to the end and the box is checked.
    private fun updateConfirmEnabled() {
        binding.buttonConfirm.isEnabled = scrollEnded && binding.checkBox.isChecked
    }

    private fun getTermsText(): String {
        // The text is loaded with the text/html MIME type, so its \n characters render as ordinary
        // whitespace rather than line breaks.
        return "Contrary to popular belief, Lorem Ipsum is not simply random text. \nIt has roots in a piece of classical Latin literature from 45 BC, \nmaking it over 2000 years old. Richard McClintock, a Latin professor at Hampden-Sydney College in Virginia, \nlooked up one of the more obscure Latin words, consectetur, from a Lorem Ipsum passage, and going through \nthe cites of the word in classical literature, discovered the undoubtable source. Lorem Ipsum comes from \nsections 1.10.32 and 1.10.33 of \"de Finibus Bonorum et Malorum\" (The Extremes of Good and Evil) by Cicero,\n written in 45 BC. This book is a treatise on the theory of ethics, very popular during the Renaissance. \n The first line of Lorem Ipsum, \"Lorem ipsum dolor sit amet..\", comes from a line in section 1.10.32.\nThe standard chunk of Lorem Ipsum used since the 1500s is reproduced below for those interested. \nSections 1.10.32 and 1.10.33 from \"de Finibus Bonorum et Malorum\" by Cicero are also reproduced in their \nexact original form, accompanied by English versions from the 1914 translation by H. Rackham.\n  Contrary to popular belief, Lorem Ipsum is not simply random text. \nIt has roots in a piece of classical Latin literature from 45 BC, \nmaking it over 2000 years old. Richard McClintock, a Latin professor at Hampden-Sydney College in Virginia, \nlooked up one of the more obscure Latin words, consectetur, from a Lorem Ipsum passage, and going through \nthe cites of the word in classical literature, discovered the undoubtable source. Lorem Ipsum comes from \nsections 1.10.32 and 1.10.33 of \"de Finibus Bonorum et Malorum\" (The Extremes of Good and Evil) by Cicero,\n written in 45 BC. This book is a treatise on the theory of ethics, very popular during the Renaissance. \n The first line of Lorem Ipsum, \"Lorem ipsum dolor sit amet..\", comes from a line in section 1.10.32.\nThe standard chunk of Lorem Ipsum used since the 1500s is reproduced below for those interested. \nSections 1.10.32 and 1.10.33 from \"de Finibus Bonorum et Malorum\" by Cicero are also reproduced in their \nexact original form, accompanied by English versions from the 1914 translation by H. Rackham."
    }

    private fun loadHtml(webView: WebView, content: String) {
        // The content is declared as UTF-8 HTML, so non-ASCII characters in the terms decode
        // correctly.
        webView.loadDataWithBaseURL("", content, "text/html", Charsets.UTF_8.name(), null)
    }

    private fun loadTerms() {
        // Takes the language code of the context's current locale, for example "en" for an English
        // locale.
        val language = requireContext().currentLocale().language

        viewModel.setLanguage(language)
        loadHtml(binding.webView, getTermsText())
    }

    private fun bindListeners() = with(binding) {
        buttonCancel.setDebouncedClickListener { onCancelClick(it) }
        buttonConfirm.setDebouncedClickListener { onConfirmClick(it) }
        checkBox.setOnCheckedChangeListener { checkBox, checked -> onCheckChanged(checkBox, checked) }
        webView.apply {
            // Routes this WebView's scroll events to onWebViewScrolled, which is the only place
            // that unlocks the checkbox.
            setOnScrollChangedCallback(this@TermsDialogFragment)
            // A transparent background lets the dialog's own background show behind the terms
            // text.
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // The dialog is dismissed first, and the confirm action runs afterwards.
        dismiss()
        onConfirm()
    }

    private fun onCheckChanged(button: CompoundButton, checked: Boolean) {
        updateConfirmEnabled()
    }

    fun showDialog(manager: FragmentManager) {
        // The fixed tag identifies this dialog in the FragmentManager.
        super.show(manager, "TermsDialogFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated instance has no confirm callback, so it closes instead of offering confirm.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        bindListeners()
        loadTerms()
    }

    // Only the isScrolledToEnd flag is used. The position arguments are ignored, and reports that
    // are not at the end change nothing.
    override fun onWebViewScrolled(
        l: Int,
        t: Int,
        oldl: Int,
        oldt: Int,
        isScrolledToEnd: Boolean
    ) {
        if (isScrolledToEnd) {
            scrollEnded = true
            // The checkbox is enabled here once the end has been reached, so ticking it is only
            // possible after that point.
            binding.checkBox.isEnabled = true
            updateConfirmEnabled()
        }
    }
}
