/*
 * Shows a searchable list of billing-address states, lets the user pick one and hands it back to
 * the previous screen as a fragment result. The starting selection comes from the view model if it
 * already has one, otherwise from the navigation argument. It is written back to the view model
 * before states load. Query changes go to the view model, whose states feed the adapter and decide
 * between the list and the empty view. The swipe-refresh spinner is the only progress indicator:
 * showProgress turns it on and any applied state turns it off.
 */
package com.selnozo.companion.global.payment.billingaddress

import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setRetryAction
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.FragmentGlBillingChooseStateBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class GLSelectStateFragment :
    Hilt_GLSelectStateFragment<FragmentGlBillingChooseStateBinding>(
        FragmentGlBillingChooseStateBinding::inflate
    ) {

    private val viewModel: GLSelectStateViewModel by viewModels()

    private val navArgs by navArgs<GLSelectStateFragmentArgs>()
    private var selectedItem : BillingAddressItem? = null

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA70102_select_state)
            .build()
    }

    override fun onVoiceSearchResult(result: String) {
        // Passing true submits the query; the changed text also reaches onQueryTextChange, so a
        // voice result filters the list like typed text.
        viewBinding.searchView.setQuery(result, true)
    }

    override fun applyViewModelState(toState: ViewModelState) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showProgress(progress: ProgressType) {
        viewBinding.swipeRefreshLayout.isRefreshing = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view-model value wins over the argument, so a view model that outlives the fragment
        // instance keeps the user's latest pick instead of resetting to the original argument.
        selectedItem = viewModel.selectedState ?: navArgs.stateItem
        // Observing in onCreate with the fragment as owner registers the observer once per
        // fragment instance, not once per view creation.
        observeStates()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {

        setupViews()
        loadSelection()
    }

    private fun loadSelection() {
        // The selection is stored before loadStates is called, so it is already set when loading
        // starts.
        viewModel.selectedState = selectedItem
        viewModel.loadStates()
    }

    private fun setupViews() {
        with(viewBinding) {
            searchView.setVoiceSearchResultLauncher(voiceSearchResultLauncher)
            searchView.setCurrentFragment(this@GLSelectStateFragment)
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Every text change, including clearing the query, is forwarded; submit does
                    // nothing more because filtering already happened while typing.
                    viewModel.onQueryChanged(newText)
                    return true
                }

            })
            // A pull-to-refresh reloads the states but leaves the current query text in place.
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.loadStates()
            }

            rcvState.run {
                addItemDecoration(
                    InsetDividerDecoration(
                        DimensionUtils.dpToPx(0.5f).roundToInt(),
                        ContextCompat.getColor(context, R.color.white_op_16),
                        RecyclerView.VERTICAL,
                        context.getDimensionPixels(R.dimen.dimen24dp),
                        context.getDimensionPixels(R.dimen.dimen24dp)
                    )
                )
                layoutManager = LinearLayoutManager(requireContext())
                itemAnimator = null
                adapter = GLSelectStateAdapter { item ->
                    onItemSelected(item)
                }
                // Retrying clears the current search query
                setRetryAction(onRetry = {
                    searchView.clearQuery()
                })
            }

            btnSave.apply {
                // Save starts enabled only when the current selection has a non-empty id; a null
                // item or an id of "" keeps it disabled until a row is tapped.
                isEnabled = !selectedItem?.id.isNullOrEmpty()
                setDebouncedClickListener { view-> onSaveClicked(view) }
            }
        }
    }

    /**
     * Both copies are updated: Save reads the view-model copy, and the local field is written back
     * to the view model whenever the view is set up again.
     */
    private fun onItemSelected(item: BillingAddressItem) = with(viewBinding) {
        viewModel.selectState(item)
        selectedItem = item
        btnSave.isEnabled = true
    }

    private fun onSaveClicked(view:View) {
        // The view-model copy is used, so if nothing was ever selected the click does nothing.
        val selectedState = viewModel.selectedState
        selectedState?.let {
            onBackPressed()
            // The request key and the bundle key are both "ITEM_SELECTED", so the listener on the
            // previous screen must use that key for both.
            setFragmentResult("ITEM_SELECTED", bundleOf("ITEM_SELECTED" to it))
        }
    }

    private fun observeStates() = viewModel.states.observeNonNullOnce(this) {
        onStatesLoaded(it)
    }

    private fun onStatesLoaded(stateList: List<BillingAddressItem>) = with(viewBinding) {
        getStateAdapter().submitList(with(BillingAddressItem.CREATOR) { stateList.copyList() })
        // Exactly one of emptyView and rlList is visible: an empty list shows only the empty view.
        emptyView.isVisible = stateList.isEmpty()
        rlList.isVisible = stateList.isNotEmpty()
    }

    /**
     * The cast relies on setupViews having set the adapter; called before that, it throws.
     */
    private fun getStateAdapter() = viewBinding.rcvState.adapter as GLSelectStateAdapter
}
