/*
 * Shows user-guide pages as HTML in a web view, building each document from a body and two CSS
 * strings, then scrolling to a CSS selector, an element id or a saved offset once the page is
 * ready. The first page comes from fragment arguments. Link clicks inside the page swap in a
 * matching level-three page after pushing the current one onto an in-memory history stack. Back
 * presses pop that stack before falling back to normal navigation, and pause/resume push and pop
 * it too. Scroll targets are stored as pending fields by loadPage and consumed exactly once by
 * scrollToAnchor.
 */
package com.selnozo.companion.main.ui.userguide

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentUserGuideDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserGuideDetailFragment :
    Hilt_UserGuideDetailFragment<FragmentUserGuideDetailBinding>(
        FragmentUserGuideDetailBinding::inflate,
    ) {
    private val viewModel: UserGuideDetailViewModel by viewModels()
    /**
     * Gates loadFromArguments so it runs only for the first view of this fragment instance;
     * runOnce clears it.
     */
    private var firstLoad = true
    private var title: String? = null
    /**
     * Content currently in the web view, compared in loadPage to skip reloading identical pages.
     */
    private var htmlBody: String? = null
    private var originCss: String? = null
    private var customCss: String? = null
    /**
     * Pending scroll targets set by loadPage and cleared by scrollToAnchor, so each one is applied
     * at most once.
     */
    private var scrollSelector: String? = null
    private var anchorId: String? = null
    private var pendingScrollY: Int? = null
    /**
     * Set by the three navigation clicks so that onPause knows to drop the cached content.
     */
    private var navigatedAway = false

    /**
     * Used as a stack: saveHistory appends and restoreLastPage removes the last entry.
     */
    private val history = mutableListOf<WebViewHistoryInfo>()

    private fun setupWebView() {
        val binding = viewBinding
        binding.htmlContent.setBackgroundColor(Color.TRANSPARENT)
        binding.htmlContent.setListener(
            object : WebViewWrapper.Listener {
                override fun onDetailLinkClicked(args: Map<String, String?>) {
                    // Posting defers the lookup and load to the view's message queue instead of
                    // running them inside the listener call. If no level-three page matches the
                    // link arguments, nothing is saved or loaded.
                    binding.htmlContent.post {
                        viewModel.findMatchingLv3(args)?.let {
                            // Must run before loadPage, which overwrites title and htmlBody, so
                            // the entry captures the page being left.
                            binding.htmlContent.saveHistory()
                            loadPage(
                                binding.htmlContent,
                                title = it.htmlName,
                                htmlBody = it.html,
                                cssOrigin = it.cssOrigin,
                                cssCustom = it.cssCustom,
                                href = it.id,
                            )
                        }
                    }
                }

                override fun onPageLoaded() {
                    // Applies the pending selector, anchor or offset only after the new document
                    // has finished loading.
                    binding.htmlContent.postScroll()
                }

                override fun onScrolled(scrollY: Int) {
                    binding.icToTop.post {
                        updateScrollTopVisibility(scrollY)
                    }
                }
            },
        )
        firstLoad.runOnce { loadFromArguments() }
        bindClickListeners()
        binding.icToTop.setOnClickListener { binding.htmlContent.post { animateScrollToTop() } }
    }

    private fun updateScrollTopVisibility(scrollY: Int) {
        with(viewBinding) {
            if (scrollY == 0) {
                this.icToTop.gone()
            } else {
                this.icToTop.show()
            }
        }
    }

    private fun bindClickListeners() {
        val binding = viewBinding
        // All three buttons open the search screen; only rightButton asks it to start voice
        // search.
        binding.searchView.setOnClickListener { onNotHelpfulClick() }
        binding.inputText.setOnClickListener { onSecondaryClick() }
        binding.rightButton.setOnClickListener { onHelpfulClick() }
    }

    private fun animateScrollToTop() {
        viewBinding.let {
            // Animates the web view's scrollY property from its current value to 0 over 500 ms.
            val animator = ObjectAnimator.ofInt(it.htmlContent, "scrollY", 0).setDuration(500)
            animator.start()
        }
    }

    /**
     * Runs work only when the receiver is true, then clears firstLoad whatever Boolean it was
     * called on.
     */
    private fun Boolean.runOnce(work: () -> Unit) {
        if (this) {
            work()
            firstLoad = false
        }
    }

    private fun loadFromArguments() =
        with(viewBinding) {
            val lv1Id = arguments?.getString("om_lv1")
            val lv2Id = arguments?.getString("om_lv2")
            val href = arguments?.getString("om_css_selector")
            val warningCode = arguments?.getString("om_warning_code")
            // A warning code selects the first level-three item whose warningCode contains it. If
            // there is no car model or no match, loadPage gets nulls: the title falls back to the
            // default and only the pending scroll runs.
            if (warningCode != null) {
                val lv3 =
                    viewModel.getCarModel()?.let { model ->
                        viewModel.getLv3Items(model)?.find { lv3 ->
                            lv3.warningCode?.contains(warningCode) == true
                        }
                    }
                loadPage(
                    htmlContent,
                    lv3?.htmlName,
                    lv3?.html,
                    lv3?.cssOrigin,
                    lv3?.cssCustom,
                    lv3?.id,
                )
            } else {
                // A level-two item must match both the lv2 id and its parent lv1 id.
                val lv2 =
                    viewModel.getCarModel()
                        ?.let { model ->
                            viewModel.getLv2Items(model)
                        }?.find { lv2 -> lv2.id == lv2Id && lv2.lv1Id == lv1Id }
                // The om_css_selector argument becomes the scroll selector, applied after the page
                // loads.
                loadPage(
                    htmlContent,
                    lv2?.name,
                    lv2?.html,
                    lv2?.cssOrigin,
                    lv2?.cssCustom,
                    cssSelector = href,
                )
            }
        }

    private fun loadPage(
        webView: WebViewWrapper,
        title: String? = null,
        htmlBody: String? = null,
        cssOrigin: String? = null,
        cssCustom: String? = null,
        href: String? = null,
        cssSelector: String? = null,
        scrollY: Int? = null,
    ) {
        this.title = title
        this.anchorId = href
        this.scrollSelector = cssSelector
        this.pendingScrollY = scrollY
        // A null title falls back to the generic owner-manual string.
        getToolbar()?.setTitleText(this.title ?: requireContext().getString(R.string.feature_name_owner_manual))
        // Without all three content parts nothing is loaded and no page-loaded callback will come,
        // so the pending scroll is posted directly.
        if (htmlBody == null || cssOrigin == null || cssCustom == null) {
            webView.postScroll()
            return
        }
        // Same content is already shown: only apply the pending scroll position
        if (htmlBody == this.htmlBody && cssOrigin == this.originCss && cssCustom == this.customCss) {
            webView.postScroll()
            return
        }
        this.htmlBody = htmlBody
        this.originCss = cssOrigin
        this.customCss = cssCustom
        // Loading the document later triggers onPageLoaded, which consumes the pending scroll
        // targets set above.
        webView.loadDataWithBaseURL(LOCAL_URL, buildHtmlDocument(), MIME_TYPE, "UTF-8", null)
    }

    private fun buildHtmlDocument(): String {
        // Missing CSS becomes empty text. The body string is placed directly after the head,
        // followed by the closing tags.
        val css = originCss ?: ""
        val cssCustom = customCss ?: ""
        return "" +
            "<!DOCTYPE html>" +
            "<head> " +
            "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">" +
            "<style type='text/css' media=\"all\">\"$css\"</style>" +
            "<style type='text/css' media=\"all\">\"$cssCustom\"</style>" +
            "</head>" +
            (htmlBody ?: "") +
            "</body></html>"
    }

    private fun WebViewWrapper.postScroll() {
        post {
            scrollToAnchor()
        }
    }

    // Reloads the most recently saved page, if any
    private fun restoreLastPage(webView: WebViewWrapper): Boolean {
        // With an empty stack this returns false, so handleBack falls through to the default back
        // behaviour.
        val lastPage = history.removeLastOrNull() ?: return false
        loadPage(
            webView,
            title = lastPage.title,
            htmlBody = lastPage.html,
            cssOrigin = lastPage.cssOrigin,
            cssCustom = lastPage.cssCustom,
            scrollY = lastPage.scrollY,
        )
        return true
    }

    private fun WebViewWrapper.saveHistory() {
        // Records the current content fields together with the web view's own scroll offset at
        // this moment.
        history.add(
            WebViewHistoryInfo(
                title = this@UserGuideDetailFragment.title,
                html = htmlBody,
                cssOrigin = originCss,
                cssCustom = customCss,
                scrollY = scrollY,
            ),
        )
    }

    private fun WebViewWrapper.scrollToAnchor() {
        // The selector and the anchor id are inserted unescaped into JavaScript URLs. If several
        // targets are set, all of them are issued in this order: selector, then anchor, then the
        // explicit offset.
        scrollSelector?.let { selector ->
            loadUrl(
                "javascript:document.querySelector('$selector').scrollIntoView({ behavior: 'auto', block: 'start', inline: 'start' });",
            )
        }
        anchorId?.let { anchor ->
            loadUrl("javascript:document.getElementById(\"$anchor\").scrollIntoView()")
        }
        pendingScrollY?.let { scrollY = it }
        scrollSelector = null
        anchorId = null
        pendingScrollY = null
    }

    /**
     * Each navigation click sets navigatedAway before leaving, so onPause clears the cached
     * content.
     */
    private fun onHelpfulClick() {
        navigatedAway = true
        findNavController().navigate(UserGuideDetailFragmentDirections.actionUserGuideDetailFragmentToUserGuideSearchFragment(omRequestVoiceSearch = true))
    }

    private fun onNotHelpfulClick() {
        navigatedAway = true
        findNavController().navigate(UserGuideDetailFragmentDirections.actionUserGuideDetailFragmentToUserGuideSearchFragment(omRequestVoiceSearch = false))
    }

    private fun onSecondaryClick() {
        navigatedAway = true
        findNavController().navigate(UserGuideDetailFragmentDirections.actionUserGuideDetailFragmentToUserGuideSearchFragment(omRequestVoiceSearch = false))
    }

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setupWebView()
        afterViewSetup()
    }

    private fun afterViewSetup() {
    }

    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(hasRefreshLayout = false)
            .setHasBackButton(true)
            .setTitleStr(requireContext().getString(R.string.feature_name_owner_manual))
            .setShowMenu(false)
            .build()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onDestroy() {
        super.onDestroy()
        // Flags the search fragment's back-stack entry. getBackStackEntry throws when that
        // destination is not on the stack, and the exception is ignored.
        try {
            findNavController()
                .getBackStackEntry(R.id.userGuideSearchFragment)
                .savedStateHandle["popUpToOnNextBackPressed"] = true
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Pushes the current page so that onResume can restore it. Clearing the cached content
        // after a navigation makes loadPage's same-content check fail, which forces a full reload
        // on return rather than only a scroll.
        viewBinding.htmlContent.saveHistory()
        if (navigatedAway) {
            clearPendingState()
            navigatedAway = false
        }
    }

    private fun clearPendingState() {
        htmlBody = null
        originCss = null
        customCss = null
    }

    override fun onResume() {
        super.onResume()
        // Pops the entry pushed in onPause. On the very first resume the stack is empty and
        // nothing happens.
        restoreLastPage(viewBinding.htmlContent)
    }

    override fun handleBack(navigateUp: Boolean) {
        // If the current entry carries the pop-up flag and popping back to userGuideFragment
        // succeeds, that pop handles the back press. Otherwise the in-page history is tried first,
        // then the default back behaviour.
        val currentBackStackEntry = findNavController().currentBackStackEntry
        val popUpRequested =
            currentBackStackEntry?.savedStateHandle?.get<Boolean>("popUpToOnNextBackPressed") ?: false
        if (popUpRequested &&
            findNavController().popBackStack(R.id.userGuideFragment, inclusive = false)
        ) {
            return
        }
        if (restoreLastPage(viewBinding.htmlContent)) return
        super.handleBack(navigateUp)
    }

    /**
     * One saved page: its content, its title and the scroll offset to restore.
     */
    data class WebViewHistoryInfo(
        val title: String?,
        val html: String?,
        val cssOrigin: String?,
        val cssCustom: String?,
        val scrollY: Int?,
    )

    companion object {
        /**
         * Base URL passed with each generated document.
         */
        private const val LOCAL_URL = "https://google.com/"
        private const val MIME_TYPE = "text/html"
    }
}
