/*
 * Shows a searchable, refreshable list of countries for a billing address and returns the user's
 * pick to the previous screen. onCreate seeds selectedItem from the view model, or else from the
 * navigation args, and starts observing the view model's states. onContentViewCreated then wires
 * the views and hands the selection to the view model before asking it to load countries. A row
 * click updates both the view model and selectedItem and enables Save. Save reads the pick back
 * from the view model and posts it as a fragment result under "ITEM_SELECTED". The swipe spinner
 * is turned on by showProgress and off by any view model state change.
 */
package com.selnozo.companion.global.payment.billingaddress

import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setOnScrollListener
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.FragmentGlBillingChooseStateBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class EUSelectCountryFragment : Hilt_EUSelectCountryFragment<FragmentGlBillingChooseStateBinding>(
    FragmentGlBillingChooseStateBinding::inflate
) {

    private val viewModel: GLSelectStateViewModel by viewModels()
    private val args: GLSelectStateFragmentArgs by navArgs()

    /**
     * Seeded in onCreate from the view model's pick, else the navigation args, and set on each
     * pick. Null means nothing is preselected.
     */
    private var selectedItem: BillingAddressItem? = null

    /**
     * Casts the adapter that setupViews assigns, so it must not be called before setupViews has
     * run.
     */
    private fun getAdapter(): GLSelectStateAdapter {
        return viewBinding.rcvState.adapter as GLSelectStateAdapter
    }

    /**
     * Pushes the local pick into the view model before loading, so both start the load holding the
     * same selection.
     */
    private fun loadStates() {
        viewModel.selectedState = selectedItem
        viewModel.loadCountries()
    }

    private fun setupViews() {
        with(viewBinding) {
            searchView.setVoiceSearchResultLauncher(voiceSearchResultLauncher)
            searchView.currentFragment = this@EUSelectCountryFragment
            // Filtering happens on every keystroke through onQueryChanged. Submit returns true, so
            // the search view does nothing more on submit.
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    viewModel.onQueryChanged(newText)
                    return true
                }
            })
            // Pull-to-refresh reloads countries but leaves the view model's selectedState as it
            // is.
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.loadCountries()
            }
            with(rcvState) {
                val dividerHeight = DimensionUtils.dpToPx(0.5f).roundToInt()
                val dividerColor = ContextCompat.getColor(
                    context, R.color.white_op_16
                )
                val inset = context.getDimensionPixels(R.dimen.dimen24dp)
                val footerInset = context.getDimensionPixels(R.dimen.dimen24dp)
                addItemDecoration(
                    InsetDividerDecoration(
                        dividerHeight,
                        dividerColor,
                        DividerItemDecoration.VERTICAL,
                        inset,
                        footerInset
                    )
                )
                layoutManager = LinearLayoutManager(requireContext())
                // With no animator, rows redraw in place when a new list is submitted.
                itemAnimator = null
                // The view model is updated before the local field. Save reads the view model, not
                // selectedItem.
                adapter = GLSelectStateAdapter {
                    viewModel.selectState(it)
                    selectedItem = it
                    viewBinding.btnSave.isEnabled = true
                }
                // Collapses the search view on any scroll state change.
                setOnScrollListener(onScrollStateChanged = {
                    viewBinding.searchView.collapse()
                })
            }
            // Starts enabled only when a preselected item has a non-empty id. A null item or a
            // null or empty id leaves it disabled until a row is picked.
            btnSave.isEnabled = !selectedItem?.id.isNullOrEmpty()
            btnSave.setDebouncedClickListener {
                // With no selection in the view model, the click does nothing. The request key and
                // the bundle key are both "ITEM_SELECTED".
                viewModel.selectedState?.let {
                    onBackPressed()
                    setFragmentResult("ITEM_SELECTED", bundleOf("ITEM_SELECTED" to it))
                }
            }
        }
    }

    private fun observeCountries() {
        // Submits the list that CREATOR's copyList returns, not countries itself.
        viewModel.states.observeNonNullOnce(this) { countries ->
            getAdapter().submitList(
                with(BillingAddressItem.CREATOR) { countries.copyList() }
            )
            // This block and the next keep exactly one of the empty view and the list visible,
            // decided by whether countries is empty.
            with(viewBinding.emptyView) {
                visibility = if (countries.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            with(viewBinding.rlList) {
                visibility = if (countries.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * Every progress type is shown as the swipe spinner.
     */
    override fun showProgress(progressType: ProgressType) {
        viewBinding.swipeRefreshLayout.isRefreshing = true
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA10202_select_your_country)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Any state change stops the spinner, whether the load succeeded or failed.
     */
    override fun applyViewModelState(toState: ViewModelState) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Setting the query also fires onQueryTextChange, so voice input filters the list the same way
     * typing does.
     */
    override fun onVoiceSearchResult(result: String) {
        viewBinding.searchView.setQuery(result, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's value wins over the args, so a pick made earlier is kept for as long as
        // the view model lives.
        selectedItem = viewModel.selectedState ?: args.stateItem
        observeCountries()
    }

    /**
     * setupViews must run first, because loading can deliver countries that need the adapter it
     * creates.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        loadStates()
    }
}
