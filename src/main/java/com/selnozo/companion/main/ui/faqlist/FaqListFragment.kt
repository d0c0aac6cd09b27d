/*
 * Shows a searchable FAQ list whose rows can be toggled. When the view is created it installs the
 * adapter, sets up the search view, seeds the query from the arguments, and then loads FAQs for
 * the argument TypeFaq and the locale language. Each text change is passed to viewModel.search.
 * Results switch between the list, the no-result layout, or neither on failure. Selection-state
 * updates rebind only the rows that changed. Clicking the search view opens a new FAQ list with
 * the same type and no query.
 */
package com.selnozo.companion.main.ui.faqlist

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.main.ui.faqlist.adapter.FaqListAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentFaqListBinding
import com.selnozo.companion.serviceskit.data.persistent.model.TypeFaq
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqListFragment :
    Hilt_FaqListFragment<FragmentFaqListBinding>(FragmentFaqListBinding::inflate) {

    private val viewModel: FaqListViewModel by viewModels()

    private fun loadFaqs() {
        viewModel.loadFaqs(
            typeFaq = getTypeFaq(),
            language = requireContext().getLocale().language
        )
        // Observers are registered here, so they are attached once for each loadFaqs call.
        observeFaqs()
    }

    /**
     * The cast requires that setupSearchView has already installed a FaqListAdapter.
     */
    private fun getFaqAdapter() = (viewBinding.rcvFaqList.adapter as FaqListAdapter)

    private fun getSearchQuery() = arguments?.getString("KEY_QUERY_TEXT")

    /**
     * Returns null when there are no arguments. Below API 33, a stored value that is not a TypeFaq
     * also gives null through the safe cast.
     */
    private fun getTypeFaq() = arguments?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelable("KEY_TYPE_FAQ", TypeFaq::class.java)
        } else {
            it.getParcelable<Parcelable>("KEY_TYPE_FAQ") as? TypeFaq
        }
    }

    /**
     * The query is passed as null, so the new screen starts with an empty search but keeps the
     * same FAQ type.
     */
    private fun openFaqList() {
        val bundle = bundleOf(
            "KEY_QUERY_TEXT" to null,
            "KEY_TYPE_FAQ" to getTypeFaq()
        )
        context?.let { context ->
            iNavigator.navigateToFaqList(context, bundle)
        }
    }

    private fun setupSearchView() = with(viewBinding) {
        rcvFaqList.adapter = FaqListAdapter(
            onClickItem = { position, faqItem ->
                viewModel.toggleFaq(position, faqItem)
            },
            viewModel = viewModel
        )
        searchView.apply {
            postDelayed({ requestFocus() }, 750)
        }
        // Makes the expression-bodied function return Unit instead of the value of the apply
        // block.
        Unit
    }

    private fun observeFaqs() = viewModel.run {
        getFaqResult().observe(viewLifecycleOwner) { updateFaqResults(it) }
        // The result is bound to viewLifecycleOwner, while the selected state is bound to the
        // fragment itself.
        getSelectedState().observeNonNullOnce(this@FaqListFragment) { refreshChangedItems(it) }
    }

    private fun updateFaqResults(getFaqsResult: GetFaqsApiResult) = with(viewBinding) {
        val isSuccess = getFaqsResult.result
        val faqList = getFaqsResult.listFaq
        // The shimmer is hidden on every outcome, success or failure.
        shimmerView.gone()
        if (isSuccess) {
            if (faqList.isEmpty()) {
                rcvFaqList.gone()
                llSearchNotResult.show()
            } else {
                llSearchNotResult.gone()
                rcvFaqList.show()
            }
            // A fresh copy is submitted so the adapter receives a new list instance each time.
            getFaqAdapter().submitList(faqList.toMutableList())
        } else {
            rcvFaqList.gone()
            llSearchNotResult.gone()
        }
        // Example: a failed load with the query "pay" hides both views, so the title stays
        // visible. An empty successful result shows the no-result layout, so the title is hidden.
        val isQueryNotEmpty = searchView.query.isNotEmpty()
        titleSearchResult.isVisible =
            isQueryNotEmpty && llSearchNotResult.visibility != View.VISIBLE
        titleSearchResult.text =
            getString(R.string.CA21306_search_results_for, viewModel.getSearchTextOrEmpty())
    }

    // Rebinds only the changed rows, passing a payload for a partial update
    private fun refreshChangedItems(integers: Array<Int>?) = integers?.takeIf { it.isNotEmpty() }
        ?.forEach { position ->
            if (position != -1) {
                // Positions of -1 are skipped. A null or empty array makes the whole chain a
                // no-op.
                getFaqAdapter().notifyItemChanged(position, 1541)
            }
        }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_faqs)
            .build()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onVoiceSearchResult(result: String) {
        // Passing true submits the recognised text, which also goes through the query listener.
        viewBinding.searchView.setQuery(result, true)
    }

    override fun onDestroyView() {
        // Clears the stored search text before the view is torn down.
        viewModel.updateSearchText("")
        super.onDestroyView()
    }

    override fun onStop() {
        viewBinding.searchView.clearSearchFocus()
        super.onStop()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        hideKeyboardForFragment()
        setupSearchView()
        viewBinding.searchView.apply {
            // An empty or missing query leaves both the field and the view model unchanged.
            getSearchQuery()?.takeIf {
                it.isNotEmpty()
            }?.let {
                setQuery(it, false)
                viewModel.updateSearchText(it)
            }
            clearSearchFocus()
            setVoiceSearchResultLauncher(voiceSearchResultLauncher)
            setCurrentFragment(this@FaqListFragment)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submitting does nothing extra, because searching already happens on every text
                // change.
                override fun onQueryTextSubmit(query: String): Boolean = true

                override fun onQueryTextChange(text: String): Boolean {
                    viewModel.search(text)
                    return true
                }
            })
            setOnClickSearchIconListener {
                handleBack(true)
            }
            setOnClickListener {
                openFaqList()
            }
        }
        // Runs last, after any seeded query has been passed to updateSearchText.
        loadFaqs()
    }
}
