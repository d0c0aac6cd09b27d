/*
 * Lets the user pick services from a list and hands the picks back to the previous screen.
 * Services already chosen come in through the navigation arguments and are passed to
 * GlServicesViewModel.loadServices on the first view creation and on pull-to-refresh. The view
 * model's UiState stream drives the screen: a shimmer on a first load, then the list or an empty
 * layout on success, and the empty layout on error when nothing is shown. Item clicks re-check the
 * confirm button, and confirming posts the filtered adapter items as a fragment result before
 * navigating back.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.MarginItemDecoration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services.adapter.GlServiceAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlBookingCreateChooseServiceBinding
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.filterWithSelection
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

@AndroidEntryPoint
class GlServicesFragment : Hilt_GlServicesFragment<FragmentGlBookingCreateChooseServiceBinding>(
    FragmentGlBookingCreateChooseServiceBinding::inflate
) {

    private val navArgs by navArgs<GlServicesFragmentArgs>()
    private val viewModel: GlServicesViewModel by viewModels()
    /**
     * Kept on the fragment instance rather than the view, so if the view is rebuilt while the
     * fragment lives on, state is observed again without a second initial load.
     */
    private var needsLoad = true
    /**
     * Casts the adapter installed by setupRecyclerView; reading it before that, or after the view
     * is gone, fails.
     */
    private val serviceAdapter get() = viewBinding.recyclerView.adapter as GlServiceAdapter
    /**
     * Copies the argument array into a new list on every read.
     */
    private val selectedServices
        get() = navArgs.selectedServices.toList()
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(true)
            .setTitleStr(getString(R.string.CA70101_add_services))
            .build()
    }

    override fun getViewModel(): BaseViewModel = viewModel
    /**
     * The recycler view must get its adapter before observeState runs, because state handling
     * reads serviceAdapter.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupConfirmButton()
        observeState()
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        viewModel.loadServices(selectedServices)
    }

    private fun observeState() {
        if (needsLoad) {
            needsLoad = false
            viewModel.loadServices(selectedServices)
        }
        // Bound to the view's lifecycle, so updates stop when the view is destroyed.
        viewModel.getState().observe(viewLifecycleOwner, ::handleUiState)
    }

    private fun handleUiState(state: UiState) {
        when (state) {
            is UiState.Loading -> handleLoading(state)
            is UiState.Success<*> -> showServices(state.data as List<ServiceModel>)
            is UiState.Error -> {
                showLoadingState()
                // An error after a successful load keeps the old list on screen; only an empty
                // adapter brings up the empty layout.
                if (serviceAdapter.itemCount == 0) {
                    viewBinding.emptyLayout.show()
                }
            }
        }
    }

    /**
     * Hides and stops the shimmer and disables confirm; confirm is turned back on only by
     * updateConfirmButton after an item click.
     */
    private fun showLoadingState() {
        viewBinding.buttonConfirm.isEnabled = false
        applyViewModelState(ViewModelState.Loading(ProgressType.SwipeRefresh))
        viewBinding.shimmerView.gone()
        viewBinding.shimmerView.stopShimmer()
    }

    private fun showServices(serviceModels: List<ServiceModel>) {
        showLoadingState()
        serviceAdapter.setItems(serviceModels)
        val isEmpty = serviceModels.isEmpty()
        viewBinding.recyclerView.setVisibleOrGone(!isEmpty)
        viewBinding.emptyLayout.showOrGone(isEmpty)
    }

    private fun handleLoading(uiState: UiState.Loading) {
        // Later loads, such as a refresh, leave the current list on screen instead of showing the
        // shimmer.
        if (uiState.isFirstTime) {
            viewBinding.emptyLayout.gone()
            viewBinding.recyclerView.invisible()
            viewBinding.shimmerView.show()
            viewBinding.shimmerView.startShimmer()
        }
    }

    private fun setupConfirmButton() {
        // The result is set before navigating back, so the previous screen can receive it once it
        // resumes.
        viewBinding.buttonConfirm.setDebouncedClickListener {
            sendSelectedServices()
            onBackPressed()
        }
    }

    private fun sendSelectedServices() {
        val selectedServices = serviceAdapter.getItems().filterWithSelection().toArrayList()
        Bundle().apply {
            // The same string is both the bundle key and the request key, so a listener must use
            // it for both.
            putParcelableArrayList("SELECTED_SERVICES_RESULT", selectedServices)
        }.also {
            setFragmentResult("SELECTED_SERVICES_RESULT", it)
        }
    }

    private fun updateConfirmButton() {
        // Confirm is enabled only while at least one adapter item survives filterWithSelection.
        viewBinding.buttonConfirm.isEnabled = serviceAdapter.getItems().filterWithSelection().isNotEmpty()
    }

    private fun setupRecyclerView() {
        viewBinding.recyclerView.apply {
            isNestedScrollingEnabled = false
            addItemDecoration(
                MarginItemDecoration(
                    bottom = resources.getDimensionPixelSize(R.dimen.dimen12dp),
                    orientation = 1
                )
            )
            adapter = GlServiceAdapter(object : GlServiceAdapter.ItemListener {
                override fun onItemClick(data: ServiceModel, position: Int) {
                    updateConfirmButton()
                }
            })
        }
    }

    companion object
}
