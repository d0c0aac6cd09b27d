/*
 * Shows the FAQ categories and sends the user on to the FAQs of one category, a search screen, the
 * hotline or the support contact. When the view is created, the fragment wires up the list
 * adapter, the search view and the buttons. It then asks the view model to load categories for the
 * device locale's language and observes the result, which hides the shimmer placeholder and fills
 * the list. The view model's shouldUseCache flag decides whether the location button shows, which
 * chatbot margin applies and whether search gets a TypeFaq built from the current language.
 */
package com.selnozo.companion.main.ui.faqtype

import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.applyNavBarPadding
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.openSupportContact
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.main.ui.faqtype.adapter.FaqTypeAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentFaqTypeBinding
import com.selnozo.companion.serviceskit.data.persistent.model.TypeFaq
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FaqTypeFragment : Hilt_FaqTypeFragment<FragmentFaqTypeBinding>(
    FragmentFaqTypeBinding::inflate
) {

    /**
     * Hilt sets this field; showChatbotButton reads it, and a lateinit read before injection
     * throws.
     */
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    private val viewModel: FaqTypeViewModel by viewModels()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The location button shows only when the cache flag is false, so the same flag that hides
        // it also picks the smaller chatbot margin.
        viewBinding.btnOurLocation.showOrGone(!viewModel.shouldUseCache())

        viewBinding.root.applyNavBarPadding()

        // Tapping a category opens its FAQs with the TypeFaq under "KEY_TYPE_FAQ". The context is
        // null-checked because the fragment may be detached when the click arrives.
        viewBinding.rcvFaq.adapter = FaqTypeAdapter { _, type ->
            context?.let {
                iNavigator.openFaqsByType(
                    it,
                    bundleOf("KEY_TYPE_FAQ" to type)
                )
            }
        }

        viewBinding.searchView.apply {
            // The query is cleared between two reset calls, so the bar starts empty each time the
            // view is recreated.
            reset()
            setVoiceSearchResultLauncher(voiceSearchResultLauncher)
            setCurrentFragment(this@FaqTypeFragment)
            viewBinding.searchView.setQuery("", false)
            reset()
            // Only submitting a query navigates. Text changes return true, so they are consumed
            // without filtering this list.
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    openSearchResults(query)
                    return true
                }

                override fun onQueryTextChange(text: String): Boolean {
                    return true
                }
            })
        }

        viewBinding.llCallHotline.setDebouncedClickListener(true) {
            viewModel.getPhoneNumberHotLine().openHotlines(childFragmentManager, requireContext())
        }

        viewBinding.btnOurLocation.setDebouncedClickListener {
            openSupportContact(viewModel.supportContact)
        }

        // Mở màn hình tìm kiếm khi click search view
        viewBinding.searchView.setOnClickListener {
            openSearchResults()
        }

        // This runs last so the adapter is already attached when the observer casts and fills it.
        initData()
    }

    override fun showChatbotButton(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.CHAT_BOT)
    }

    override fun getChatbotMargin(): Int {
        // Cache flag true gives 64dp. False gives 140dp, the case where the location button is
        // visible.
        return if (viewModel.shouldUseCache()) {
            requireContext().getDimensionPixels(R.dimen.dimen64dp)
        } else {
            requireContext().getDimensionPixels(R.dimen.dimen140dp)
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_faqs)
            .setShowMenu(true)
            .build()

    /**
     * The unchecked cast fails if rcvFaq has no FaqTypeAdapter, so it may only be used after
     * onContentViewCreated sets one.
     */
    private fun getFaqAdapter(): FaqTypeAdapter = viewBinding.rcvFaq.adapter as FaqTypeAdapter

    override fun onVoiceSearchResult(text: String) {
        // Passing submit as true fires onQueryTextSubmit, so a voice result opens search like a
        // typed query.
        viewBinding.searchView.setQuery(text, true)
    }

    override fun onStop() {
        // The search view is reset while the view still exists, before the base class stops.
        viewBinding.searchView.reset()
        super.onStop()
    }

    private fun initData() {
        // Categories are requested by the language code of the context's locale, for example "en".
        viewModel.loadFaqTypes(requireContext().getLocale().language)
        observeFaqTypes()
    }

    private fun observeFaqTypes() {
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // Each emission stops and hides the shimmer.
        viewModel.faqTypesLiveData.observe(viewLifecycleOwner) { types ->
            viewBinding.shimmerView.apply {
                stopShimmer()
                gone()
            }
            // A new mutable copy is submitted each time, not the emitted instance.
            getFaqAdapter().submitList(types.toMutableList())
        }
    }

    private fun openSearchResults(query: String? = null) {
        // The bar is cleared before navigating, so coming back shows it empty.
        viewBinding.searchView.setQuery("", false)

        context?.let {
            // Without the cache, search is scoped by a TypeFaq whose typeId is the current
            // language. With it, only the query, which may be null, is passed.
            if (!viewModel.shouldUseCache()) {
                iNavigator.openFaqSearch(
                    it,
                    bundleOf(
                        "KEY_QUERY_TEXT" to query,
                        "KEY_TYPE_FAQ" to TypeFaq(typeId = viewModel.currentLanguage)
                    )
                )
            } else {
                iNavigator.openFaqSearch(
                    it,
                    bundleOf("KEY_QUERY_TEXT" to query)
                )
            }
        }
    }
}
