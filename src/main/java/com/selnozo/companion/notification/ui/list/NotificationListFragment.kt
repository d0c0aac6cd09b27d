/*
 * Shows the user's notifications as tabbed, swipeable pages and opens a detail screen when one is
 * tapped. Observers set up in onCreate drive the tab titles, delete mode, the select-all icon and
 * rebuilding the pager adapter from the view model's LiveData. The search field, tab strip and
 * ViewPager are wired in initViews and forward filtering, position and delete-mode changes to the
 * same view model and adapter. Page fragments call back through the NotificationListDelegate
 * methods, which write to the view model, whose observers then update the toolbar and every page.
 * onNotificationOpened maps each NotificationCategory to a navigation action, some of them
 * depending on the current vehicle's engine type.
 */
package com.selnozo.companion.notification.ui.list

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.extensions.hideKeyboardWhenTouchOutside
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setBlurBackground
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentNotificationListBinding
import com.selnozo.companion.notification.ui.list.pageraadapter.NotificationPageAdapter
import com.selnozo.companion.notificationkit.model.GroupType
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt-injected fragment that also acts as the delegate for its page fragments. Toolbar,
 * delete-mode and select-all state live in notificationViewModel, and the fragment mirrors them
 * into the views. Its open members let a subclass supply another view model, tab titles, toolbar
 * handling or adapter.
 */
@AndroidEntryPoint
open class NotificationListFragment :
    Hilt_NotificationListFragment<FragmentNotificationListBinding>(
        FragmentNotificationListBinding::inflate,
    ),
    NotificationPageFragment.NotificationListDelegate {
    /**
     * Hands the list view model to the base class, so any base-class handling of that view model
     * uses the same instance the observers below read from.
     */
    override fun getViewModel(): BaseViewModel = notificationViewModel

    /**
     * Scoped to this fragment by viewModels(), so it survives view recreation. Being protected
     * open, a subclass can replace it, and getViewModel then returns the override.
     */
    protected open val notificationViewModel: NotificationListViewModel by viewModels()

    /**
     * Last state passed to setEmptyVisible. It starts false, so a first call with false returns
     * early and leaves the bar's translation as the layout set it.
     */
    private var bottomBarVisible: Boolean = false
    /**
     * Subclasses can read this but only createPageAdapter assigns it. It stays null until the
     * refresh trigger first fires, so every use goes through a safe call.
     */
    protected var pageAdapter: NotificationPageAdapter? = null
        private set
    /**
     * Tab index kept on the fragment rather than the view, so it can be reapplied when the
     * notification groups are emitted again and reset to 0 when the adapter is rebuilt.
     */
    private var selectedTabPosition: Int = 0
    /**
     * Lets the first onContentViewCreated skip the refresh, since the initial data comes from the
     * observers. Every later view creation on the same instance calls refresh.
     */
    private var isFirstLoad: Boolean = true

    @Inject
    lateinit var vehicleManager: IVehicleManager

    @Inject
    lateinit var appNavigator: INavigator

    /**
     * Observers are registered here, with the fragment as lifecycle owner, so they are set up once
     * per fragment instance and not again each time the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    /**
     * Each observer writes into viewBinding or the toolbar. They rely on the view existing
     * whenever the LiveData delivers, which the fragment lifecycle owner does not itself
     * guarantee.
     */
    private fun observeViewModel() {
        // Shows or hides the vehicle switch button from the batch-selectable flag.
        // updateToolbarForDeleteMode reads the same flag again, so the button also stays hidden in
        // delete mode.
        notificationViewModel.getBatchSelectable().observeNonNullOnce(this) {
            view?.findViewById<ImageButton>(toolbarConfig.switchButtonId)
                ?.isVisible = it
        }

        // The emitted value is the list of group types, and it only sets the tab titles. The pages
        // themselves come from getPrototypeNotifications when the adapter is built.
        notificationViewModel.getNotifications().observeNonNullOnce(this) {
            val pageTitles = getGroupTypeTitles(it)
            // The tab strip appears only with two or more groups. For example, [CarActivity,
            // Transaction] shows two tabs, and [CarActivity] alone hides the strip.
            viewBinding.tabLayout.isVisible = pageTitles.size > 1
            viewBinding.tabLayout.setTabTitles(pageTitles)
            // Reapplies the remembered tab after the titles are replaced, without the animation
            // the tab listener uses, so a title refresh keeps the user's current tab.
            viewBinding.tabLayout.setSelectedTabPosition(selectedTabPosition, false)
        }

        // Delete mode changes both the toolbar (close icon and select-all control) and every page
        // through the adapter. A null adapter skips only the page part.
        notificationViewModel.getDeleteMode().observeNonNullOnce(this) {
            updateToolbarForDeleteMode(it)
            pageAdapter?.setDeleteMode(it)
        }

        notificationViewModel.getSelectAll().observeNonNullOnce(this) {
            updateSelectAllIcon(it)
        }

        // A refresh throws away the old adapter and pages and starts again at the first tab. That
        // keeps selectedTabPosition within the new page count.
        notificationViewModel.getRefreshTrigger().observeNonNullOnce(this) {
            createPageAdapter()
            selectedTabPosition = 0
            viewBinding.tabLayout.setSelectedTabPosition(selectedTabPosition, false)
        }
    }

    /**
     * Views are wired before the refresh check, so a refresh on a recreated view already has its
     * listeners in place.
     */
    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        initViews()
        refreshOnResume()
    }

    /**
     * Because this runs on each view creation, coming back to this fragment (for example from a
     * detail screen) reloads the notifications, while the very first creation does not.
     */
    private fun refreshOnResume() {
        if (isFirstLoad) {
            isFirstLoad = false
        } else {
            notificationViewModel.refresh()
        }
    }

    /**
     * Sets up the search field, tab strip, pager and bottom delete bar. Every listener writes
     * either to the view model or to pageAdapter, never to a page directly.
     */
    private fun initViews() {
        // A touch outside an input hides the keyboard and also clears the search field's focus, so
        // the field does not keep focus after the keyboard is gone.
        view?.hideKeyboardWhenTouchOutside(onClicked = {
            removeFocusSearchView()
        })
        viewBinding.searchView.apply {
            setVoiceSearchResultLauncher(voiceSearchResultLauncher)
            setCurrentFragment(this@NotificationListFragment)
            // Both typing and submitting filter every page through the adapter with the current
            // text. Returning true marks the event as handled. Before the adapter exists,
            // filtering is skipped.
            setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String): Boolean {
                        pageAdapter?.filterPages(newText)
                        return true
                    }

                    override fun onQueryTextSubmit(query: String): Boolean {
                        pageAdapter?.filterPages(query)
                        return true
                    }
                },
            )
            // Focusing the search field leaves delete mode, so selection and searching never run
            // at the same time.
            setOnFocusChangedClickListener {
                if (it) {
                    notificationViewModel.setDeleteMode(false)
                }
            }
        }

        // Selecting a tab drops search focus, exits delete mode and moves the pager. Changing
        // currentItem also triggers onPageSelected in mOnPageChangeListener, which writes the same
        // position again, so the double update is harmless.
        viewBinding.tabLayout.setOnSelectedTabListener {
            removeFocusSearchView()
            selectedTabPosition = it
            viewBinding.tabLayout.setSelectedTabPosition(selectedTabPosition)
            viewBinding.viewPager.currentItem = it
            notificationViewModel.setDeleteMode(false)
            pageAdapter?.setCurrentPosition(it)
        }

        viewBinding.viewPager.apply {
            // Keeps up to three pages on each side of the current one alive, so switching between
            // the group tabs does not recreate their fragments.
            offscreenPageLimit = 3
            // pageAdapter may still be null on the first view. After a view is recreated, the
            // existing adapter is attached to the new pager.
            adapter = pageAdapter
            // Swiping the pager updates the adapter's current position, selectedTabPosition and
            // the highlighted tab.
            addOnPageChangeListener(mOnPageChangeListener)
        }

        // Blur for the bottom bar is based on the host activity, which must be attached at this
        // point, as requireActivity() requires.
        viewBinding.bottomDeleteView.run {
            setBlurBackground(requireActivity())
            // The bottom bar's tap deletes the messages selected on the current page (after the dialog asks).
            setDebouncedClickListener(true) {
                pageAdapter?.clearCurrentSelection()
            }
        }
    }

    /**
     * Leaves delete mode first, then puts the spoken text into the search field with the submit
     * flag set.
     */
    override fun onVoiceSearchResult(result: String) {
        notificationViewModel.setDeleteMode(false)
        viewBinding.searchView.setQuery(result, true)
    }

    /**
     * Page fragments switch delete mode through here, and the getDeleteMode observer then updates
     * the toolbar and all pages together.
     */
    override fun setDeleteMode(deleteMode: Boolean) {
        notificationViewModel.setDeleteMode(deleteMode)
    }

    /**
     * Slides the bottom delete bar in or out. Showing it animates translationY to 0dp, and hiding
     * it moves it 64dp down, converted to pixels, which puts it under the screen edge. Repeating
     * the current state returns early, so no animation is restarted.
     */
    override fun setEmptyVisible(isVisible: Boolean) {
        if (bottomBarVisible == isVisible) {
            return
        }
        bottomBarVisible = isVisible
        val translationY =
            if (bottomBarVisible) {
                DimensionUtils.dpToPx(0f)
            } else {
                DimensionUtils.dpToPx(64f)
            }
        // The listener is set on the view's shared ViewPropertyAnimator, so each call replaces the
        // previous one. Blur is switched off at the start of the slide and switched back on when
        // it ends.
        viewBinding.bottomDeleteView
            .animate()
            .setInterpolator(FastOutSlowInInterpolator())
            .translationY(translationY)
            .setListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        viewBinding.bottomDeleteView.setBlurEnabled(false)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        viewBinding.bottomDeleteView.setBlurEnabled(true)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                },
            )
    }

    /**
     * Picks a destination from the notification's category and navigates there from this
     * fragment's NavController. The current vehicle is read once, and its engine type decides the
     * FOTA branches. With no vehicle, type is null, no comparison with Ev matches, and those
     * branches take their non-EV path.
     */
    override fun onNotificationOpened(notification: Notification) {
        val vehicle = this.vehicleManager.vehicleListRelay.currentValue()
        val type = vehicle?.vehicleType
        val category = notification.category
        // Most branches wrap navigation in runCatching, so an exception from findNavController or
        // navigate, such as an action missing from the current destination, is swallowed and the
        // tap does nothing.
        when (category) {
            is NotificationCategory.Ecall,
            NotificationCategory.EcallAgent,
            -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toEcall(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            is NotificationCategory.EcallRescue -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toEcallRescue(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            is NotificationCategory.EcallCancel -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toEcallCancel(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            is NotificationCategory.ChildPresenceAlert -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toChildPresenceAlert(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            is NotificationCategory.ThermalRunawayAlert -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toThermalRunawayAlert(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            is NotificationCategory.TheftAlert,
            NotificationCategory.IntrusionAlert,
            -> {
                // Theft and intrusion alerts go to the active-alert screen when the notification
                // is activated or is an update, and otherwise to the plain alert screen.
                if (notification.isActivated || notification.isUpdate) {
                    runCatching {
                        val navigateAction =
                            NotificationListFragmentDirections
                                .toTheftAlertActive(notification)
                        this@NotificationListFragment.findNavController()
                            .navigate(navigateAction)
                    }
                } else {
                    runCatching {
                        val navigateAction =
                            NotificationListFragmentDirections.toTheftAlert(notification)
                        this@NotificationListFragment.findNavController()
                            .navigate(navigateAction)
                    }
                }
            }

            NotificationCategory.RsaRequest,
            NotificationCategory.RsaCancelledByUser,
            NotificationCategory.RsaCancelledBySelnoZo,
            NotificationCategory.RsaCompleted,
            NotificationCategory.RsaTowing,
            NotificationCategory.RsaConfirmed,
            -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toRsa(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            // For these download states only an EV opens the download screen. Any other engine
            // type, or no vehicle, leaves the tap without any action.
            NotificationCategory.FotaDownloadAvailable,
            NotificationCategory.FotaDownloadFailed,
            NotificationCategory.FotaDownloadCancelled,
            NotificationCategory.FotaReadyToInstall,
            -> {
                if (type?.engineType == VehicleType.EngineType.Ev) {
                    runCatching {
                        val navigateAction =
                            NotificationListFragmentDirections
                                .toFotaDownload(notification)
                        this@NotificationListFragment.findNavController()
                            .navigate(navigateAction)
                    }
                }
            }

            // The installing state goes straight to contact-us through appNavigator, whatever the
            // engine type.
            NotificationCategory.FotaInstalling -> {
                appNavigator.navigateToContactUs(requireContext())
            }

            // An EV opens the failure screen, and every other case, including no vehicle, goes to
            // contact-us. The two branches below follow the same rule.
            NotificationCategory.FotaInstallFailedCanRevert,
            NotificationCategory.FotaInstallFailedCanNotRevert,
            -> {
                if (type?.engineType == VehicleType.EngineType.Ev) {
                    runCatching {
                        val navigateAction =
                            NotificationListFragmentDirections
                                .toFotaInstallFailed(notification)
                        this@NotificationListFragment.findNavController()
                            .navigate(navigateAction)
                    }
                } else {
                    appNavigator.navigateToContactUs(requireContext())
                }
            }

            NotificationCategory.FotaInstallCompleted -> {
                if (type?.engineType == VehicleType.EngineType.Ev) {
                    runCatching {
                        val navigateAction =
                            NotificationListFragmentDirections
                                .toFotaInstallCompleted(notification)
                        this@NotificationListFragment.findNavController()
                            .navigate(navigateAction)
                    }
                } else {
                    appNavigator.navigateToContactUs(requireContext())
                }
            }
            NotificationCategory.FotaSchedExpInstallFailed -> {
                if (type?.engineType == VehicleType.EngineType.Ev) {
                    runCatching {
                        val navigateAction =
                            NotificationListFragmentDirections
                                .toFotaSchedExpInstallFailed(notification)
                        this@NotificationListFragment.findNavController()
                            .navigate(navigateAction)
                    }
                } else {
                    appNavigator.navigateToContactUs(requireContext())
                }
            }

            NotificationCategory.TellTales -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toTellTales(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            NotificationCategory.CCarSubscriptionChangeFail,
            NotificationCategory.CCarSubscriptionChangeSuccess,
            NotificationCategory.CCarSubscriptionChangeApplied,
            NotificationCategory.CCarSubscriptionChangeExpire,
            -> {
                // This branch calls navigate without runCatching, so a navigation exception
                // reaches the caller. The same holds for the manager-driver, home-charging and
                // smart-timer branches.
                val navigateAction =
                    NotificationListFragmentDirections.toCCarSubscriptionChange(notification)
                this@NotificationListFragment.findNavController()
                    .navigate(navigateAction)
            }

            NotificationCategory.BatteryLeasingPaymentMonthly,
            NotificationCategory.BatteryLeasingPaymentSuccess,
            NotificationCategory.BatteryLeasingPaymentExtendSuccess,
            NotificationCategory.BatteryLeasingStopService,
            NotificationCategory.BatteryLeasingReactiveService,
            NotificationCategory.BatteryLeasingChangePackageApplyFlexible,
            NotificationCategory.BatteryLeasingChangePackageApplyFixed,
            NotificationCategory.CCarBatteryLeasingUnpaidBills,
            NotificationCategory.CCarBatteryLeasingPaymentInArrears,
            NotificationCategory.CCarBatteryLeasingPaymentInArrearsMonthly,
            NotificationCategory.CCarBatteryLeasingEnd,
            NotificationCategory.BatteryLeasingChangePackageRequested,
            NotificationCategory.BatteryLeasingChangePackageCancelled,
            NotificationCategory.BatteryLeasingFreeFee,
            -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toBatteryLeasing(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            NotificationCategory.CCarChargingConfirm,
            NotificationCategory.CCarChargingFail,
            NotificationCategory.CCarChargingStarted,
            NotificationCategory.CCarChargingComplete,
            NotificationCategory.CCarChargingCompleteAtHome,
            NotificationCategory.CCarChargingNewBill,
            NotificationCategory.CCarChargingIdleLateFee,
            NotificationCategory.CCarChargingLateFee,
            NotificationCategory.CCarChargingIdleFee,
            NotificationCategory.CCarReportReviewReject,
            NotificationCategory.CCarReportReviewApproved,
            NotificationCategory.CCarChargingLastAdditionalFee,
            NotificationCategory.CCarBookingUpcoming,
            NotificationCategory.CCarBookingCustomerNotCome,
            NotificationCategory.CCarBookingReportApprove,
            NotificationCategory.CCarBookingReportRejected,
            NotificationCategory.CCarBookingNotShowFee,
            NotificationCategory.CCarBookingCancelFee,
            NotificationCategory.CCarChargingUnPaidBill,
            NotificationCategory.CCarChargingStopChargingBooking,
            NotificationCategory.CCarChargingCanNotChargingReserved,
            NotificationCategory.CCarChargingLimitTime,
            NotificationCategory.CCarChargingClearLimitSoc,
            NotificationCategory.CCarChargingOverParkingFeeStart,
            NotificationCategory.CCarChargingOverParkingWarning,
            NotificationCategory.CCarChargingLimitSoc,
            NotificationCategory.CCarChargingPaySuccess,
            -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toCCarCharging(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            NotificationCategory.ManagerDriverPendingDriver,
            NotificationCategory.ManagerDriverApprovedOwner,
            NotificationCategory.ManagerDriverReject,
            NotificationCategory.ManagerDriverRemovedByOwner,
            NotificationCategory.ManagerDriverOwnerCancelRequest,
            NotificationCategory.ManagerDriverDriverLeave,
            NotificationCategory.ManagerDriverTimeOutDriver,
            NotificationCategory.ManagerDriverTimeOutOwner,
            NotificationCategory.ManagerDriverCancelByTransfer,
            NotificationCategory.TransferOwnershipPendingNewOwner,
            NotificationCategory.TransferOwnershipTimeoutCurrentOwner,
            NotificationCategory.TransferOwnershipTimeoutNewOwner,
            NotificationCategory.TransferOwnershipApprovedCurrentOwner,
            NotificationCategory.TransferOwnershipApprovedNewOwner,
            NotificationCategory.TransferOwnershipReadyNewOwner,
            NotificationCategory.TransferOwnershipReadyCurrentOwner,
            NotificationCategory.TransferOwnershipRequestBySystemCurrentOwner,
            NotificationCategory.TransferOwnershipRequestBySystemNewOwner,
            NotificationCategory.TransferOwnershipRejectCurrentOwner,
            NotificationCategory.TransferOwnershipRejectNewOwner,
            NotificationCategory.TransferOwnershipRejectByNewOwner,
            NotificationCategory.TransferOwnershipDebtSettlement,
            NotificationCategory.TransferOwnershipCancelByCurrentOwner,
            -> {
                val navigateAction =
                    NotificationListFragmentDirections.toManagerDriver(notification)
                this@NotificationListFragment.findNavController()
                    .navigate(navigateAction)
            }

            NotificationCategory.BookingServiceRequested,
            NotificationCategory.BookingServiceReminder,
            NotificationCategory.BookingServiceCancelledCauseByUserLate,
            NotificationCategory.BookingServiceCancelled,
            NotificationCategory.BookingServiceConfirmed,
            NotificationCategory.BookingServiceChanged,
            NotificationCategory.BookingServiceChanged2,
            NotificationCategory.BookingServiceCompleted,
            NotificationCategory.BookingServiceNewQuotation,
            NotificationCategory.BookingServiceQuotationApproved,
            NotificationCategory.BookingServiceQuotationApproved2,
            NotificationCategory.BookingServiceDepositSuccess,
            NotificationCategory.BookingServiceDepositSuccess2,
            NotificationCategory.BookingServiceRequestToAcceptDeposit,
            NotificationCategory.BookingServiceRequestToAcceptBill,
            NotificationCategory.BookingServicePaymentSuccess,
            NotificationCategory.BookingServicePaymentSuccess2,
            NotificationCategory.BookingServiceUpComing,
            NotificationCategory.BookingServiceWithoutBooking,
            NotificationCategory.BookingServiceNewQuotationMbs,
            NotificationCategory.BookingServiceReminderApproveQuotationMbs,
            NotificationCategory.BookingServiceAppointmentCancelledMbsApproveQuotation,
            NotificationCategory.BookingServiceMbsUpcoming,
            NotificationCategory.BookingServiceScheduleSuccessfully,
            NotificationCategory.BookingServiceScheduleFailed,
            NotificationCategory.BookingServiceRescheduleSuccessfully,
            NotificationCategory.BookingServiceUnsuccessfullyBySameDay,
            NotificationCategory.BookingServiceSettlementOfflineRejected,
            NotificationCategory.BookingServiceSettlementOfflineApproved,
            NotificationCategory.BookingServiceRescheduleFailed,
            -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toBookingService(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            NotificationCategory.GlServiceBookingReminderDistance,
            NotificationCategory.GlServiceBookingCompleted,
            NotificationCategory.GlServiceBookingScheduleViaDms,
            NotificationCategory.GlServiceBookingReScheduleViaDms,
            NotificationCategory.GlServiceBookingCancelledViaDms,
            NotificationCategory.GlServiceBookingCancelledUnmetConditionViaDms,
            NotificationCategory.ServiceBookingReminderDate1,
            NotificationCategory.ServiceBookingReminderDate2,
            NotificationCategory.ServiceBookingReminderDate3,
            -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toGlServiceBooking(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            NotificationCategory.SurveyMobileSurvey,
            NotificationCategory.SurveyComplaint,
            NotificationCategory.SurveyChargingService,
            NotificationCategory.SurveyBookingService,
            NotificationCategory.SurveyRSA,
            NotificationCategory.SurveyTestDrive,
            NotificationCategory.SurveyQualtricsTestDrive,
            NotificationCategory.SurveyQualtricsTestDriveAttempt2,
            NotificationCategory.SurveyQualtricsTestDriveAttempt3,
            NotificationCategory.SurveyQualtricsRSA,
            NotificationCategory.SurveyQualtricsRSARemind1,
            NotificationCategory.SurveyQualtricsRSARemind2,
            NotificationCategory.SurveyQualtricsServiceBooking,
            NotificationCategory.SurveyQualtricsServiceBookingRemind1,
            NotificationCategory.SurveyQualtricsServiceBookingRemind2,
            NotificationCategory.SurveyQualtricsMobileService,
            NotificationCategory.SurveyQualtricsMobileServiceRemind1,
            NotificationCategory.SurveyQualtricsMobileServiceRemind2,
            NotificationCategory.SurveyQualtricsComplaint,
            NotificationCategory.SurveyQualtricsCharging,
            NotificationCategory.SurveyQualtricsChargingRemind1,
            NotificationCategory.SurveyQualtricsChargingRemind2,
            NotificationCategory.SurveyQualtricsVehicleDelivery,
            -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toSurvey(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            NotificationCategory.TimeFencing -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toTimeFencing(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            NotificationCategory.GeoFencing -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toGeoFencing(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            NotificationCategory.Promotions -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toPromotions(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            NotificationCategory.TestDriveReminder24Hour,
            NotificationCategory.TestDriveReminder1Hour,
            -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toTestDriveReminder(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            NotificationCategory.ESIMBasicWillExpire,
            NotificationCategory.ESIMBasicExpireToday,
            NotificationCategory.ESIMTopUpWillExpire,
            NotificationCategory.ESIMTopUpRunOut,
            NotificationCategory.ESIMTopUpExpired,
            NotificationCategory.ESIMVoiceAboutRunOut,
            NotificationCategory.ESIMVoiceRunOut,
            -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toEsim(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            NotificationCategory.GLChargingBatteryLevel,
            NotificationCategory.GLChargingRemainingTime,
            NotificationCategory.GLChargingDuration,
            NotificationCategory.GLChargingSessionInterrupt,
            NotificationCategory.GLChargingSessionStartSuccess,
            NotificationCategory.GLChargingSessionBlockedDebt,
            NotificationCategory.GLChargingSessionBlockedPaymentMethod,
            NotificationCategory.GLChargingContractReadyToSign,
            NotificationCategory.GLChargingContractReadyToSignReminder,
            NotificationCategory.GLAuthenticationPnCFailChargingContract,
            NotificationCategory.GLAuthorizationFailRevokedContract,
            NotificationCategory.GLInstallPnCFail,
            NotificationCategory.GLInstallPnCSuccess,
            NotificationCategory.GLChargingPnCRemind,
            NotificationCategory.GLOverduePayment1,
            NotificationCategory.GLOverduePayment2,
            NotificationCategory.GlTestDriveCompleted,
            NotificationCategory.GlTestDriveAddMoreInfo,
            NotificationCategory.GlTestDriveEncourageRescheduling,
            NotificationCategory.GlTestDriveReminder1Hour,
            NotificationCategory.GlTestDriveReminder24Hour,
            -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toGlCharging(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            NotificationCategory.CarOrderDepositSucceed,
            NotificationCategory.CarOrderInfoVerified,
            NotificationCategory.CarOrderVehicleReadyToDeliver,
            NotificationCategory.CarOrderRemindToPay,
            NotificationCategory.CarOrderRemindGotoShowroomToPay,
            NotificationCategory.CarOrderPaymentSuccess,
            NotificationCategory.CarOrderVehicleOverdue,
            NotificationCategory.CarOrderCancelled,
            NotificationCategory.CarOrderCancelledChangeBu,
            -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toCarOrder(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            NotificationCategory.SotaSubscriptionExpired -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections
                            .toSotaSubscriptionExpired(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            NotificationCategory.RemoteControlActivationWarning -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections
                            .toRemoteControlActivationWarning(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            NotificationCategory.HCChargeSuccess -> {
                val navigateAction =
                    NotificationListFragmentDirections.toHcChargeSuccess(notification)
                this@NotificationListFragment.findNavController()
                    .navigate(navigateAction)
            }

            NotificationCategory.HCInterruptedCar,
            NotificationCategory.HCInterruptedError,
            NotificationCategory.HCChargerGoingOffline,
            NotificationCategory.HCErrorNotify,
            -> {
                val navigateAction =
                    NotificationListFragmentDirections.toHcError(notification)
                this@NotificationListFragment.findNavController()
                    .navigate(navigateAction)
            }

            NotificationCategory.SmartTimerHomeCharging -> {
                val navigateAction =
                    NotificationListFragmentDirections.toSmartTimerHomeCharging(notification)
                this@NotificationListFragment.findNavController()
                    .navigate(navigateAction)
            }

            NotificationCategory.ChargingCreditReceived,
            NotificationCategory.ChargingCreditUsed,
            NotificationCategory.ChargingCreditLowCredit,
            -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toChargingCredit(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            NotificationCategory.LongTimeNotUpdateODO -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toLongTimeNotUpdateOdo(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }

            else -> {
                runCatching {
                    val navigateAction =
                        NotificationListFragmentDirections.toChildPresenceAlert(notification)
                    this@NotificationListFragment.findNavController()
                        .navigate(navigateAction)
                }
            }
        }
    }

    /**
     * Tells the base class to navigate up on back once handleBack passes the event on, which
     * happens only outside delete mode.
     */
    override fun shouldNavigateUpOnBack(): Boolean = true

    /**
     * Builds the toolbar used outside delete mode: back button, message title, car switch enabled,
     * and the switch-vehicle menu icon set but hidden with GONE.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration
            .Builder()
            .setEnabled(true)
            .setTitleRes(R.string.feature_name_message)
            .setHasRefreshLayout(false)
            .setHasBackButton(true)
            .setCarSwitch(true)
            .setMenuIcon(R.drawable.ic_switch_vehicle)
            .setMenuVisibility(View.GONE)
            .build()

    /**
     * Page fragments report select-all changes here, and the getSelectAll observer then swaps the
     * toolbar checkbox icon.
     */
    override fun setSelectAll(selectAll: Boolean) {
        notificationViewModel.setSelectAll(selectAll)
    }

    /**
     * Swaps the toolbar's end icon between the checked (blue) and unchecked (white) box. In delete
     * mode the end icon is the select-all control set up in updateToolbarForDeleteMode.
     */
    protected open fun updateSelectAllIcon(selectAll: Boolean) {
        getToolbar()?.setIconEnd(
            if (selectAll) R.drawable.ic_check_box_blue else R.drawable.ic_check_box_white,
        )
    }

    /**
     * Switches the toolbar between delete mode and normal mode. It runs from the getDeleteMode
     * observer and can be overridden for a different toolbar.
     */
    protected open fun updateToolbarForDeleteMode(deleteMode: Boolean) {
        // The switch button is visible only outside delete mode when batch selection is allowed,
        // with null counting as false. For example, deleteMode=false with batchSelectable=true
        // gives true, while deleteMode=true gives false whatever the flag is.
        var isVisible = !deleteMode && (notificationViewModel.getBatchSelectable().value ?: false)

        // In delete mode the navigation icon becomes a close button that exits delete mode, and
        // the end icon always starts unchecked with an "all" label. Leaving delete mode restores
        // back navigation and hides both.
        getToolbar()?.run {
            if (deleteMode) {
                this.run {
                    setNavigationIcon(R.drawable.ic_close_white)
                    setNavigationOnClickListener {
                        notificationViewModel.setDeleteMode(false)
                    }
                    setIconEnd(R.drawable.ic_check_box_white)
                    setVisibilityIconEnd(View.VISIBLE)
                    setTextIconEnd(R.string.CA60203_all)
                    setVisibilityTextIconEnd(View.VISIBLE)
                }
            } else {
                this.run {
                    setupBackNavigation()
                    setVisibilityIconEnd(View.GONE)
                    setVisibilityTextIconEnd(View.GONE)
                }
            }
        }
        // Outside delete mode the button is shown first. The assignment below still has the final
        // say, so it is hidden again when batch selection is off.
        if (!deleteMode) {
            view?.findViewById<ImageButton>(toolbarConfig.switchButtonId)?.show()
        }
        // The switch button stays hidden while in delete mode
        view?.findViewById<ImageButton>(toolbarConfig.switchButtonId)?.isVisible = isVisible
    }

    /**
     * A finished swipe gesture on a page clears the select-all state.
     */
    override fun resetSelection() {
        notificationViewModel.setSelectAll(false)
    }

    /**
     * isForced is passed to the base handling unchanged. A back press in delete mode only clears
     * the mode and ignores isForced.
     */
    override fun handleBack(isForced: Boolean) {
        // Leave delete mode instead of navigating back
        val isDeleteMode: Boolean = notificationViewModel.getDeleteMode().value ?: false
        if (isDeleteMode) {
            notificationViewModel.setDeleteMode(false)
        } else {
            super.handleBack(isForced)
        }
    }

    private fun removeFocusSearchView() {
        viewBinding.searchView.removeFocus()
    }

    /**
     * Builds one title per group, in the same order as the list, so tab index i matches group i.
     * History adds an empty title but still counts toward the more-than-one check that controls
     * the tab strip.
     */
    protected open fun getGroupTypeTitles(groupTypeList: List<GroupType>): List<String> {
        val titles = ArrayList<String>(groupTypeList.size)
        groupTypeList.forEach { groupType ->
            titles.add(
                when (groupType) {
                    is GroupType.CarActivity -> {
                        getString(R.string.common_vehicle)
                    }
                    is GroupType.Transaction -> {
                        getString(R.string.CA10601_transaction)
                    }
                    is GroupType.FromSelnozo -> {
                        getString(R.string.common_from_selnozo)
                    }
                    is GroupType.Charging -> {
                        getString(R.string.common_charging)
                    }
                    is GroupType.History -> {
                        ""
                    }
                },
            )
        }
        return titles
    }

    /**
     * The toolbar end icon makes the adapter refresh only the page currently shown.
     */
    override fun onToolbarIconEnd() {
        pageAdapter?.refreshCurrentPage()
    }

    /**
     * Builds a new adapter from the view model's current prototype notifications and attaches it
     * to the pager. The previous adapter is dropped, so per-page state such as the filter text and
     * delete mode is not carried over.
     */
    protected open fun createPageAdapter() {
        val pages = notificationViewModel.getPrototypeNotifications()
        pageAdapter = NotificationPageAdapter(pages, childFragmentManager)
        viewBinding.viewPager.adapter = pageAdapter
    }

    /**
     * Created when the fragment is constructed, before any view exists. Its callbacks use
     * viewBinding only when the pager fires them, and that happens after initViews has attached
     * the listener.
     */
    private val mOnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                // DO NOTHING
            }

            // A finished swipe keeps the tab strip and adapter in step with the pager without
            // animating the tab. It does not exit delete mode, unlike a tab tap.
            override fun onPageSelected(position: Int) {
                selectedTabPosition = position
                viewBinding.tabLayout.setSelectedTabPosition(selectedTabPosition, false)
                pageAdapter?.setCurrentPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // DO NOTHING
            }
        }
}
