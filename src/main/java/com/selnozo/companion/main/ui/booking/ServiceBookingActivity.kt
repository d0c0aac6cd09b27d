/*
 * Hosts service booking: each launching or new intent hands its VIN and extras to
 * SwitchCarViewModel, and the activity reacts to what comes back. The view model's event flow
 * drives a single shared progress dialog, where Loading shows it and Idle or Error dismiss it. Its
 * result Quad is passed to a navigator picked once from the build configuration. The companion
 * builds launch intents, turning notification categories into screen-type extras.
 */
package com.selnozo.companion.main.ui.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.selnozo.companion.core.base.BaseActivity
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.ui.model.Quad
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.progress.ProgressDialog
import com.selnozo.companion.main.ui.booking.navigation.ServiceBookingNavigator
import com.selnozo.companion.main.ui.booking.navigation.ServiceBookingNavigatorProvider
import com.selnozo.companion.main.ui.gl_booking.GlServiceBookingNavigator
import com.selnozo.companion.services.databinding.ActivityServiceBookingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ServiceBookingActivity :
    Hilt_ServiceBookingActivity<ActivityServiceBookingBinding>(ActivityServiceBookingBinding::inflate) {

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    private val switchCarViewModel: SwitchCarViewModel by viewModels()
    /**
     * Assigned in onCreate before observeViewModel runs, so the result callback in
     * navigateFromQuad always finds it set.
     */
    private lateinit var navigator: ServiceBookingNavigator
    /**
     * Created on the first Loading event and reused by later ones; cleared in onDestroy.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * The navigator must be assigned before observeViewModel, because a result delivered right
     * after observation starts calls navigateFromQuad, which reads the navigator.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pick the navigator implementation from the build configuration
        navigator =
            if (buildConfigManager.isGlobal()) GlServiceBookingNavigator(this) else ServiceBookingNavigatorProvider(this)
        observeViewModel()
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // The first intent is handled with isNext false; onNewIntent passes true for intents that
        // reach an existing instance.
        handleIntent(intent, isNext = false)
    }

    override fun onDestroy() {
        // Dismisses a dialog that may still be showing so it is not left attached after
        // destruction.
        progressDialog?.let {
            it.dismissProgress()
            progressDialog = null
        }
        super.onDestroy()

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent, true)
    }

    /**
     * The VIN is null when the intent, its extras or the "BUNDLE_VIN_CODE" key is missing; the
     * full extras bundle is forwarded as well, null included.
     */
    private fun handleIntent(intent: Intent?, isNext: Boolean) {
        switchCarViewModel.switchCar(
            intent?.extras?.getString("BUNDLE_VIN_CODE"),
            intent?.extras,
            isNext
        )
    }

    /**
     * Three separate collectors share one events flow, each filtering a single state type;
     * launchIn(lifecycleScope) cancels them when the activity's lifecycle ends.
     */
    private fun observeViewModel() {
        switchCarViewModel.events.filterIsInstance<ViewModelState.Loading>().map { it.progress }
            .onEach(::showProgress)
            .launchIn(lifecycleScope)

        switchCarViewModel.events.filterIsInstance<ViewModelState.Idle>()
            .onEach(::hideProgress)
            .launchIn(lifecycleScope)

        switchCarViewModel.events.filterIsInstance<ViewModelState.Error>()
            .onEach(::hideProgress)
            .launchIn(lifecycleScope)

        // The result LiveData is observed with this activity as owner; each non-null Quad goes to
        // navigateFromQuad.
        switchCarViewModel.result.observeNonNullOnce(this) { paramsNavigate ->
            navigateFromQuad(paramsNavigate)
        }

    }

    /**
     * Destructuring is positional, so the Quad's order matters. For example, Quad(true, false, b,
     * true) gives isChangeVinCode=true, force=false and bundle b. The navigator then receives (b,
     * true, true, false), because the fourth element goes second and the first goes third.
     */
    private fun navigateFromQuad(quad: Quad<Boolean, Boolean, Bundle?, Boolean>) {
        val (isChangeVinCode, isForceNavigationToBooking, switchCarData, hasChangeVinCode) = quad
        navigator.navigateToServiceBooking(
            switchCarData,
            hasChangeVinCode == true,
            isChangeVinCode == true,
            isForceNavigationToBooking == true
        )
    }

    /**
     * Every Loading event reuses the same dialog instance and calls showProgress on it.
     */
    private fun showProgress(progressEvent: ProgressType) {
        if (progressDialog == null) progressDialog = ProgressDialog()

        progressDialog?.showProgress(supportFragmentManager)
    }

    /**
     * Does nothing before the first Loading event, since no dialog exists yet.
     */
    private fun hideProgress(state: ViewModelState) {
        progressDialog?.dismissProgress()
    }

    companion object {
        /**
         * Extras are copied only when non-null; a null bundle yields an intent with no extras.
         */
        fun createIntent(context: Context, extras: Bundle?): Intent {
            return Intent(context, ServiceBookingActivity::class.java).apply {
                extras?.let { putExtras(it) }
            }
        }

        /**
         * Maps a notification to a launch intent by its category. A null notification, or any
         * category not listed, falls to the else branch and throws IllegalArgumentException, so
         * callers must pass only handled categories.
         */
        fun createIntentFromNotification(context: Context, notification: Notification?): Intent {
            return when (notification?.category) {
                // Booking requested and reminder notifications open screen type 12 with no
                // appointment or VIN.
                NotificationCategory.BookingServiceRequested,
                NotificationCategory.BookingServiceReminder -> {
                    createIntent(
                        context,
                        bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 12
                        )
                    )
                }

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
                NotificationCategory.BookingServiceRescheduleFailed,
                NotificationCategory.BookingServiceUnsuccessfullyBySameDay,
                NotificationCategory.BookingServiceSettlementOfflineApproved,
                NotificationCategory.BookingServiceSettlementOfflineRejected -> {
                    // Inside this branch notification is non-null, because its category matched.
                    // Missing metadata or missing keys give null values in the bundle, and a
                    // non-String value fails the cast with ClassCastException. For example,
                    // {orderNumber="A1", vinCode="V9"} yields screen type 32, appointment "A1" and
                    // VIN "V9". That VIN then reaches switchCar through handleIntent.
                    val appointmentId =
                        notification.metadata?.get("orderNumber") as String?
                    val vinCode =
                        notification.metadata?.get("vinCode") as String?
                    createIntent(
                        context,
                        bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to appointmentId,
                            "BUNDLE_VIN_CODE" to vinCode
                        )
                    )
                }

                NotificationCategory.GlServiceBookingReminderDistance,
                NotificationCategory.ServiceBookingReminderDate1,
                NotificationCategory.ServiceBookingReminderDate2,
                NotificationCategory.ServiceBookingReminderDate3 -> {
                    // Same screen type 12 as the request/reminder branch, plus an
                    // ARGUMENT_CREATE_FLOW extra.
                    createIntent(
                        context,
                        bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 12,
                            "ARGUMENT_CREATE_FLOW" to 778
                        )
                    )
                }

                NotificationCategory.GlServiceBookingCompleted,
                NotificationCategory.GlServiceBookingScheduleViaDms,
                NotificationCategory.GlServiceBookingReScheduleViaDms,
                NotificationCategory.GlServiceBookingCancelledViaDms,
                NotificationCategory.GlServiceBookingCancelledUnmetConditionViaDms -> {
                    // These Gl categories build the same screen-type-32 bundle as the booking
                    // status branch, reading the same metadata keys with the same cast rules.
                    val appointmentId =
                        notification.metadata?.get("orderNumber") as String?
                    val vinCode =
                        notification.metadata?.get("vinCode") as String?
                    createIntent(
                        context,
                        bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to appointmentId,
                            "BUNDLE_VIN_CODE" to vinCode
                        )
                    )
                }


                else -> throw IllegalArgumentException("Invalid notification category")
            }
        }
    }
}
