/*
 * Shows the tracking screen for one car order: a summary of the order, a step tracker and a pager
 * with one page per stage. The order comes from the fragment arguments, either as a parcelled
 * detail that is used at once or as an id that the activity-scoped OrderTrackingViewModel loads;
 * if neither is present, the screen closes. After the views are set up, the fragment observes the
 * view model's step, title, status, detail, loading and PDF events and binds each one to the
 * layout. Refresh reloads the order through the view model's id, and the bottom button asks the
 * view model to show progress.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentOrderTrackingBinding
import com.selnozo.companion.shopping.trackorder.ordertracking.adapter.OrderTrackingPagerAdapter
import com.selnozo.companion.shopping.trackorder.utils.model.ContactPDFInformation
import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class OrderTrackingFragment :
        Hilt_OrderTrackingFragment<FragmentOrderTrackingBinding>(
                FragmentOrderTrackingBinding::inflate
        ) {
    /**
     * Renames the JVM getter of this delegated property so that it does not clash with the
     * getViewModel() override below.
     */
    @get:JvmName("getOrderTrackingViewModel")
    private val viewModel: OrderTrackingViewModel by activityViewModels()
    /**
     * Holds the handler from the latest showLoading call, so that onDestroyView can drop its
     * pending pager reveal.
     */
    private var handler: Handler? = null

    private fun loadOrder() {
        Timber.d("--> orderID: $orderId,  orderDetail: $orderDetail")
        // With neither key in the arguments there is nothing to show, so the screen leaves at
        // once.
        if (orderDetail == null && orderId == null) {
            findNavController().navigateUp()
        } else {
            if (orderDetail == null) {
                // In this branch the detail is null, so the earlier check means the id was
                // present; the empty fallback only satisfies the type.
                viewModel.loadOrder(orderId ?: "")
            } else {
                // A passed detail is shown without a network load, and the id, which may be null,
                // goes along with it.
                viewModel.setInitialOrder(orderDetail, orderId)
            }
        }
    }

    private val orderDetail: CarOrderDetail?
        get() {
            return arguments?.run {
                // From Android 13 the typed lookup is used; older versions use the untyped call
                // and a safe cast, so a value of another type reads as null.
                @Suppress("DEPRECATION")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("KEY_BUNDLE_ORDER_DETAIL", CarOrderDetail::class.java)
                } else {
                    getParcelable<Parcelable>("KEY_BUNDLE_ORDER_DETAIL") as? CarOrderDetail
                }
            }
        }

    private val orderId: String?
        get() {
            return arguments?.getString("KEY_BUNDLE_ORDER_ID")
        }

    override fun getViewModel() = viewModel

    override fun onDestroyView() {
        // Removes the delayed showViewPager call so that it cannot touch the binding after the
        // view is gone.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Stops and hides the shimmer placeholder, reveals the content and animates the step tracker,
     * then shows the pager 32 ms later on the main looper.
     */
    private fun showLoading() {
        binding.run {
            shimmerView.stopShimmer()
            shimmerView.gone()
            viewContent.show()
            stepTracking.startAnimation()
            handler = Handler(Looper.getMainLooper())
            handler?.postDelayed({ showViewPager() }, 32L)
        }
    }

    private fun FragmentOrderTrackingBinding.showViewPager() {
        viewPager.show()
    }

    private fun hideLoading() {
        binding.run {
            // Puts the shimmer placeholder back in place of the content.
            shimmerView.startShimmer()
            shimmerView.show()
            viewContent.gone()
        }
    }

    override fun handleBack(navigateUp: Boolean) {
        // Pops back to the car order screen and keeps it; if that destination is not on the back
        // stack, the call returns false and the whole activity finishes.
        if (!findNavController().popBackStack(R.id.carOrderFragment, false)) {
            requireActivity().finish()
        }
    }

    override fun onDestroy() {
        try {
            // The view model is shared with the activity and so outlives this fragment; resetting
            // it here keeps an old order from showing when the screen is opened again. A failure
            // is only logged.
            viewModel.reset()
        } catch (ignored: Exception) {
            Timber.d(ignored)
        }

        super.onDestroy()
    }

    private fun observeViewModel() {
        // The load starts before the observers are attached, so LiveData delivers the latest
        // values to them once they are.
        loadOrder()
        viewModel.step.observe(viewLifecycleOwner) { binding.bindButtonState(it) }
        viewModel.title.observe(viewLifecycleOwner) { binding.bindOrderIdText(it) }
        viewModel.status.observe(viewLifecycleOwner) { binding.bindOrderStatus(it) }
        viewModel.detail.observe(viewLifecycleOwner) { binding.bindOrderDetail(it) }
        viewModel.messageEvent.observe(viewLifecycleOwner, ::bindLoading)
        viewModel.pdfEvent.observe(viewLifecycleOwner, ::bindContactPdf)
    }

    private fun FragmentOrderTrackingBinding.bindOrderIdText(title: String?) {
        if (title != null) {
            btnBottom.text = title
            // Step 10 keeps the button hidden even when a title arrives; bindButtonState handles
            // the other steps.
            if ((viewModel.step.value as? Int) != 10) {
                btnBottom.show()
            }
        } else {
            btnBottom.gone()
        }
    }

    private fun FragmentOrderTrackingBinding.bindOrderStatus(status: CarOrderStatus?) {
        if (status != null) {
            // A status means a load has finished, so any swipe refresh spinner stops. The layout
            // may have no refresh view, which is why the call is null-safe.
            swipeRefreshLayout?.isRefreshing = false
            // Maps each status to a stage page: PaymentPending gives 2 and VehicleDelivered gives
            // 3, while any status not listed falls back to page 0.
            val position =
                    when (status) {
                        CarOrderStatus.PendingContract,
                        CarOrderStatus.WaitingAssignVehicle,
                        CarOrderStatus.WaitContractDelivery,
                        CarOrderStatus.WaitingSignContract,
                        CarOrderStatus.WaitToSignEContact,
                        CarOrderStatus.ChangeRequestSubmitted -> 1
                        CarOrderStatus.PaymentPending,
                        CarOrderStatus.PaymentSuccessfully,
                        CarOrderStatus.ProcessingPayment -> 2
                        CarOrderStatus.ScheduleDelivery,
                        CarOrderStatus.VehicleDelivered,
                        CarOrderStatus.WaitVehicleDelivery -> 3
                        else -> 0
                    }
            viewPager.currentItem = position
            val isVehicleDelivered = viewModel.status.value == CarOrderStatus.VehicleDelivered
            // The tracker gets the same position, plus a flag that marks the last stage as done
            // once the vehicle is delivered.
            stepTracking.setCurrentStep(position, isVehicleDelivered)
            itemOrder.tvStatus.text = requireContext().getString(status.textResId)
            itemOrder.tvStatus.setTextColor(requireContext().getColor(status.color))
            // Each status update reveals the content and schedules the pager to appear.
            showLoading()
        }
    }

    private fun FragmentOrderTrackingBinding.bindOrderDetail(orderDetail: CarOrderDetail?) {
        if (orderDetail != null) {
            itemOrder.run {
                ImageUtils.loadImageWithPlaceholder(
                        imgVehicle,
                        orderDetail.vehicleImage,
                        R.drawable.ic_vehicle_place_holder
                )
                tvVehicleName.text = orderDetail.vehicleName ?: getString(R.string.common_value_unknown)
                tvOrderId.text = orderDetail.orderID ?: getString(R.string.common_value_unknown)
                // The order time is turned into a Long and treated as the input of
                // TimeUtils.toDate, then formatted as a long date in the context's locale; a
                // missing time shows the unknown text.
                tvTimeOrder.text =
                        orderDetail.timeOrder?.toLong()?.let {
                            CAppUnitConverter.formatLongDate(
                                    TimeUtils.toDate(it),
                                    requireContext().getLocale()
                            )
                        }
                                ?: getString(R.string.common_value_unknown)
            }
        }
    }

    /**
     * A null event is ignored; true reveals the content and false brings back the shimmer.
     */
    private fun bindLoading(isLoading: Boolean?) {
        if (isLoading != null) {
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    private fun bindContactPdf(orderDetailContact: ContactPDFInformation?) {
        if (orderDetailContact != null) {
            // Posting defers navigation until the current observer dispatch has returned.
            binding.root.post { navigateToContactPdf(orderDetailContact) }
        }
    }

    private fun navigateToContactPdf(contactFile: ContactPDFInformation) {
        val action =
            OrderTrackingFragmentDirections.actionToContactPreviewFragment(
                contactFile
            )
        findNavController().navigate(action)
    }

    private fun FragmentOrderTrackingBinding.bindButtonState(step: Int?) {
        if (step != null) {
            // Step 10 hides the button. Steps 11 and 12 show it only when a non-empty title
            // exists, enabled for 11 and disabled for 12. Any other step leaves the button as it
            // is.
            when (step) {
                10 -> {
                    btnBottom.gone()
                }
                11 -> {
                    if ((viewModel.title.value as? CharSequence)?.isNotEmpty() == true) {
                        btnBottom.show()
                    }
                    btnBottom.isEnabled = true
                }
                12 -> {
                    if ((viewModel.title.value as? CharSequence)?.isNotEmpty() == true) {
                        btnBottom.show()
                    }
                    btnBottom.isEnabled = false
                }
            }
        }
    }

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        hideKeyboardForFragment()
        view.hideKeyboard()
        binding.root.setFitSystemWindowInsets(bottom = 0)
        // Views are set up first so that the pager has its adapter before a status sets its
        // current page.
        setupViews()
        observeViewModel()
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        // Reloads with the second flag set, using the id the view model holds; without an id,
        // nothing is reloaded.
        viewModel.orderIdValue?.let { viewModel.loadOrder(it, true) }
    }

    private fun setupViews() {
        binding.run {
            viewOrderInfo.setDebouncedClickListener {
                // Opens remote control with whatever identifies the order, the id or the loaded
                // detail, as long as at least one is known.
                if (viewModel.orderIdValue != null || viewModel.detail.value != null) {
                    iNavigator.navigateToRemoteControl(
                            requireContext(),
                            bundleOf(
                                    "KEY_BUNDLE_ORDER_ID" to viewModel.orderIdValue,
                                    "KEY_BUNDLE_ORDER_DETAIL" to viewModel.detail.value
                            )
                    )
                }
            }

            viewPager.apply {
                // Status positions run from 0 to 3, so a limit of 4 keeps every one of those pages
                // attached from any current page.
                offscreenPageLimit = 4
                adapter = OrderTrackingPagerAdapter(childFragmentManager)
            }
            // Each step page scrolls in itself: the pager takes the screen's scroll view's height, so a page
            // reaches down to the bar below it, and dragging the screen moves the order's header away above it.
            scrollView.addOnLayoutChangeListener { screen, _, _, _, _, _, _, _, _ ->
                if (viewPager.layoutParams.height != screen.height) {
                    // The height is set in a post because layout params should not change during
                    // the pass that fired this listener; the inequality check above stops the
                    // update from looping.
                    viewPager.post { viewPager.updateLayoutParams { height = screen.height } }
                }
            }
            // The button only signals the view model; what happens next reaches the screen through
            // the observed events.
            btnBottom.setDebouncedClickListener { viewModel.showProgress() }
        }
    }

    override fun shouldNavigateUpOnBack(): Boolean {
        return true
    }

    /**
     * Turns on the toolbar's refresh layout, which allows swipe refresh on this screen.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
                .setTitleRes(R.string.CA80312_order_tracking)
                .setShowMenu(false)
                .setHasBackButton(true)
                .setHasRefreshLayout(true)
                .build()
    }

    companion object
}
