/*
 * Shows a searchable list of FAQs. When the view is created, it may prefill the query from the
 * arguments, asks the view model to load FAQs for the argument type and the device language, and
 * observes the result LiveData to switch between the list, the empty-state and the title views.
 * Typing or a voice result calls the view model's search, and its output comes back through the
 * same observer. Item toggles go to the view model and return as changed positions that are
 * rebound with a payload.
 */
package com.selnozo.companion.main.ui.faqlist

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.main.ui.faqlist.adapter.FaqListAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentFaqSearchBinding
import com.selnozo.companion.serviceskit.data.persistent.model.TypeFaq
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqSearchFragment : Hilt_FaqSearchFragment<FragmentFaqSearchBinding>(FragmentFaqSearchBinding::inflate) {

    private val lazyViewModel by viewModels<FaqListViewModel>()

    private val viewModel: FaqListViewModel
        get() = lazyViewModel

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    private val faqAdapter
        get() = viewBinding.rcvFaqList.adapter as FaqListAdapter

    /**
     * Null when the fragment has no arguments or the key holds no TypeFaq; API 33 and later use
     * the class-typed getParcelable, and older releases cast the untyped result.
     */
    private val typeFaq: TypeFaq?
        get() {
            return arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("KEY_TYPE_FAQ", TypeFaq::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("KEY_TYPE_FAQ") as? TypeFaq
                }
            }
        }

    private val queryText: String?
        get() {
            return arguments?.getString("KEY_QUERY_TEXT")
        }

    override fun onStop() {
        viewBinding.searchView.clearSearchFocus()
        super.onStop()
    }

    /**
     * Clears the search text held by the fragment-scoped view model, which outlives this view, so
     * a recreated view does not start from the old query.
     */
    override fun onDestroyView() {
        viewModel.updateSearchText("")
        super.onDestroyView()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_faqs)
            .build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        hideKeyboardForFragment()
        setupAdapter()

        if (!queryText.isNullOrEmpty()) {
            // Passing false sets the text without submitting; the query listener is attached only
            // below, so the next line updates the view model by hand.
            viewBinding.searchView.setQuery(queryText, false)
            viewModel.updateSearchText(queryText!!)
        }
        viewBinding.searchView.apply {
            clearSearchFocus()
            setVoiceSearchResultLauncher(voiceSearchResultLauncher)
            setCurrentFragment(this@FaqSearchFragment)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Returning true consumes the submit; searching already happens on every text
                    // change.
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    viewModel.search(newText)
                    return true
                }
            })
            setOnClickSearchIconListener {
                handleBack(true)
            }
        }
        loadFaqsForType()
    }

    private fun loadFaqsForType() {
        // typeFaq may be null and is passed as it is; the observers are attached right after the
        // load request.
        viewModel.loadFaqs(typeFaq, requireContext().currentLocale().language)
        observeResults()
    }

    private fun setupAdapter() {
        viewBinding.rcvFaqList.adapter = FaqListAdapter(
            { index, faq ->
                viewModel.toggleFaq(index, faq)
            }, viewModel
        )
        // Focus the search field once the view has settled
        val searchEdit = viewBinding.searchView
        // Runs 750 ms later, after clearSearchFocus in onContentViewCreated, so the field ends up
        // focused.
        searchEdit.postDelayed({
            searchEdit.requestFocus()
        }, 750)
    }

    private fun observeResults() {
        viewModel.getFaqResult().observe(viewLifecycleOwner) { result ->
            viewBinding.shimmerView.stopShimmer()
            viewBinding.shimmerView.gone()
            // A successful result with an empty list shows the no-result view; a failed one hides
            // both the list and the no-result view.
            if (result.result) {
                if (result.listFaq.isEmpty()) {
                    viewBinding.rcvFaqList.gone()
                    viewBinding.llSearchNotResult.show()
                } else {
                    viewBinding.llSearchNotResult.gone()
                    viewBinding.rcvFaqList.show()
                }
                // A blank query always clears the adapter even if the result holds items; for
                // example, a query of three spaces trims to empty and shows nothing.
                if (viewBinding.searchView.query.trim().isEmpty()) {
                    faqAdapter.submitList(emptyList())
                } else {
                    faqAdapter.submitList(result.listFaq.toList())
                    viewBinding.rcvFaqList.scrollToPosition(0)
                }
            } else {
                viewBinding.rcvFaqList.gone()
                viewBinding.llSearchNotResult.gone()
            }
            // The title appears only for a non-blank query that did not end in the no-result view.
            val showTitleSearch = viewBinding.searchView.query.trim().isNotEmpty()
                    && viewBinding.llSearchNotResult.visibility != View.VISIBLE
            viewBinding.titleSearchResult.isVisible = showTitleSearch
            viewBinding.titleSearchResult.text =
                getString(R.string.CA21306_search_results_for, viewModel.getSearchTextOrEmpty().trim())
        }

        // Rebind the changed items with a partial-update payload
        viewModel.getSelectedState().observeNonNullOnce(this) {
            // Null or empty lists are ignored, and NO_POSITION entries are skipped.
            if (!it.isNullOrEmpty()) {
                it.forEach { position ->
                    if (position != RecyclerView.NO_POSITION) {
                        faqAdapter.notifyItemChanged(position, 1541)
                    }
                }
            }
        }
    }

    override fun onVoiceSearchResult(result: String) {
        // Submitting with true also fires onQueryTextChange, which runs the search.
        viewBinding.searchView.setQuery(result, true)
    }
}
