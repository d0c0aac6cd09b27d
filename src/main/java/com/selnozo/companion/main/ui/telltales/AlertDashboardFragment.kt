/*
 * Shows the vehicle alerts as a list, with a bottom-sheet service button whose label and action
 * follow the current alert category. Two LiveData streams from the view model drive the screen:
 * alertItems feeds updateAlertList, which fills the adapter or shows the noIssue view, and
 * alertCategory feeds updateServiceButton, which expands or hides the sheet. The adapter maps
 * ItemHeader and ItemAlert to their own view holders, and clicks on alert rows go to the detail
 * screen through AlertDashboardFragmentDirections. The sheet starts hidden, and once laid out its
 * height becomes the list's bottom padding.
 */
package com.selnozo.companion.main.ui.telltales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.runOnceOnGlobalLayout
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setPaddingBottom
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.main.ui.telltales.adapter.ItemAlert
import com.selnozo.companion.main.ui.telltales.adapter.ItemAlertHeaderViewHolder
import com.selnozo.companion.main.ui.telltales.adapter.ItemAlertViewHolder
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentAlertDashboardBinding
import com.selnozo.companion.serviceskit.domain.model.AlertCategory
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AlertDashboardFragment :
    Hilt_AlertDashboardFragment<FragmentAlertDashboardBinding>(
        FragmentAlertDashboardBinding::inflate
    ) {
    /**
     * Scoped to this fragment, and also handed to the base class through getViewModel.
     */
    private val viewModel: AlertDashboardViewModel by viewModels()

    /**
     * Lazy and held by the fragment rather than the view, so one adapter instance is reused if the
     * view is recreated.
     */
    private val adapter by lazy { createAdapter() }
    /**
     * True only until the first onResume runs, so the view model gets true once per fragment
     * instance and false after that.
     */
    private var firstResume = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setEnabled(true)
            .setTitleRes(R.string.feature_name_vehicle_alert)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        // The flag is passed before it is cleared; swapping these two lines would make the first
        // reload see false.
        viewModel.reloadDataOnResume(firstResume)
        firstResume = false
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is attached before observeData so that the first submitList already reaches
        // a list that is showing it.
        viewBinding.rcvListItem.adapter = adapter

        // Hidden from the start, so the sheet appears only after a category of RSA or BOOKING
        // arrives.
        hideBottomSheet(viewBinding.llBsVehicleAlertServiceBtn)
        // The sheet's height is known only after layout, so the padding is taken in the first
        // global-layout callback.
        viewBinding.llBsVehicleAlertServiceBtn.runOnceOnGlobalLayout {
            adjustListHeight(viewBinding)
        }
        observeData()
    }

    /**
     * Registers view type 0 for ItemHeader and 1 for ItemAlert, so each item's class picks its
     * holder; the switch callback does nothing on this screen.
     */
    private fun createAdapter(): ItemCustomAdapter {
        return ItemCustomAdapter(
            onItemClick = ::onAdapterItemClick,
            onSwitchChange = { _, _, _, _ -> }
        ).apply {
            // Đăng ký ItemHeader (viewType = 0)
            registerViewType(
                viewType = 0,
                viewTypeInfo = ItemCustomAdapter.ViewTypeInfo(
                    kClass = ItemHeader::class,
                    createViewHolder = ::createHeaderViewHolder
                )
            )

            // Đăng ký ItemAlert (viewType = 1)
            registerViewType(
                viewType = 1,
                viewTypeInfo = ItemCustomAdapter.ViewTypeInfo(
                    kClass = ItemAlert::class,
                    createViewHolder = ::createAlertViewHolder
                )
            )
        }
    }

    private fun onAdapterItemClick(position: Int, item: ItemCustom) {
        // The prefix check ignores case, but removePrefix does not. For example, the tag
        // "tag_alert_item42" passes the check and yields the alert ID "42".
        if (item.itemTag.startsWith("tag_alert_item", true)) {
            item.itemTag.removePrefix("tag_alert_item").also {
                try {
                    findNavController().navigate(
                        AlertDashboardFragmentDirections.actionDashboardToDetail(it)
                    )
                } catch (e: Throwable) {
                    // navigation failures are ignored
                }
            }
        }
    }

    /**
     * Inflates the header row and gives the holder only the binding, so none of the adapter's
     * callbacks are passed on to headers.
     */
    private fun createHeaderViewHolder(
        parent: ViewGroup,
        onItemClick: ((position: Int, itemCustom: ItemCustom) -> Unit)?,
        onSwitchChange: ((position: Int, isChecked: Boolean, isToUser: Boolean, itemCustom: ItemCustom) -> Unit)?,
        onRequestSwitchChange: ((position: Int, isChecked: Boolean, itemCustom: ItemCustom) -> Unit)?,
        onMoreInfoClick: ((position: Int, itemCustom: ItemCustom) -> Unit)?,
        onTextClick: ((itemCustom: ItemCustom) -> Unit)?,
        onIconClick: ((itemCustom: ItemCustom) -> Unit)?
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_alert_header,
            parent,
            false
        )

        return ItemAlertHeaderViewHolder(binding)
    }

    private fun createAlertViewHolder(
        parent: ViewGroup,
        onItemClick: ((position: Int, itemCustom: ItemCustom) -> Unit)?,
        onSwitchChange: ((position: Int, isChecked: Boolean, isToUser: Boolean, itemCustom: ItemCustom) -> Unit)?,
        onRequestSwitchChange: ((position: Int, isChecked: Boolean, itemCustom: ItemCustom) -> Unit)?,
        onMoreInfoClick: ((position: Int, itemCustom: ItemCustom) -> Unit)?,
        onTextClick: ((itemCustom: ItemCustom) -> Unit)?,
        onIconClick: ((itemCustom: ItemCustom) -> Unit)?
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_alert,
            parent,
            false
        )

        // Only onItemClick is forwarded, which is how alert row taps reach onAdapterItemClick.
        return ItemAlertViewHolder(binding, onItemClick)
    }

    private fun openCreateFlow() {
        // Opens the service history screen through the navigator, with both arguments given as
        // fixed integer values.
        val bundle = bundleOf(
            "BUNDLE_SCREEN_TYPE" to 12,
            "ARGUMENT_CREATE_FLOW" to 777
        )
        iNavigator.navigateToServiceHistory(requireContext(), bundle)
    }

    private fun callRoadsideAssistance() {
        // Opens the RSA service so that it creates a request instead of showing details.
        iNavigator.navigateToRsaService(
            requireContext(),
            seeDetail = false,
            createRequest = true
        )
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // viewBinding is never touched after that.
        viewModel.alertItems.observe(viewLifecycleOwner) { items ->
            updateAlertList(items)
        }

        viewModel.alertCategory.observe(viewLifecycleOwner) { category ->
            updateServiceButton(category)
        }
    }

    private fun updateAlertList(items: List<ItemCustom>?) {
        // A null list and an empty list are treated the same: the list is hidden and the noIssue
        // view is shown instead.
        if (!items.isNullOrEmpty()) {
            adapter.submitList(items)
            with(viewBinding) {
                rcvListItem.show()
                noIssue.gone()
            }
        } else {
            with(viewBinding) {
                rcvListItem.gone()
                noIssue.show()
            }
        }
    }

    /**
     * RSA and BOOKING each set the label, expand the sheet and replace the click listener. Any
     * other value, null included, hides the sheet.
     */
    private fun updateServiceButton(category: AlertCategory?) {
        with(viewBinding) {
            when (category) {
                AlertCategory.RSA -> {
                    btnService.setText(R.string.CA70701_call_roadside_assistance)
                    expandBottomSheet(llBsVehicleAlertServiceBtn)
                    btnService.setDebouncedClickListener(::onRoadsideClick)
                }

                AlertCategory.BOOKING -> {
                    btnService.setText(R.string.CA70701_schedule_service)
                    expandBottomSheet(llBsVehicleAlertServiceBtn)
                    btnService.setDebouncedClickListener(::onBookingClick)
                }

                else -> {
                    hideBottomSheet(llBsVehicleAlertServiceBtn)
                }
            }
        }
    }

    /**
     * Takes a View only so it matches the debounced listener's signature; the view itself is not
     * used.
     */
    private fun onRoadsideClick(view: View) {
        callRoadsideAssistance()
    }

    /**
     * Same listener shape as onRoadsideClick; starts the booking flow.
     */
    private fun onBookingClick(view: View) {
        openCreateFlow()
    }

    private fun expandBottomSheet(view: View) {
        // BottomSheetBehavior.from throws if the view has no BottomSheetBehavior in a
        // CoordinatorLayout. That error is only logged at debug level, and the sheet keeps its
        // current state.
        try {
            BottomSheetBehavior.from(view).state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun hideBottomSheet(view: View) {
        // Same error handling as expandBottomSheet.
        try {
            BottomSheetBehavior.from(view).state = BottomSheetBehavior.STATE_HIDDEN
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun adjustListHeight(view: FragmentAlertDashboardBinding) {
        // Padding the list by the sheet's height lets its last rows scroll clear of the sheet when
        // it is expanded.
        view.rcvListItem.setPaddingBottom(view.llBsVehicleAlertServiceBtn.height)
    }
}
