/*
 * Routes a notification the user opened to the screen it belongs to. The launching intent supplies
 * a Notification parcel and a screen source. When needed, the vehicle the notification names is
 * made the selected one first. Then either a nested navigation graph starts at a destination
 * chosen by category, or another feature screen opens and this activity finishes.
 * handleScreenSource and handleIntent run for every intent, switchCar does the vehicle check and
 * calls navigateToNotificationScreen with a success flag, and markAsSeen writes the read state in
 * the background.
 */
package com.selnozo.companion.notification.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.repository.LoginRepository
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.ValueNotificationToBooking
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.progress.ProgressDialog
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.ActivityNotificationBinding
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.notificationkit.model.GroupType
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class NotificationActivity :
    Hilt_NotificationActivity<ActivityNotificationBinding>(ActivityNotificationBinding::inflate) {

    /**
     * Only switchCar uses it, to select the notification's vehicle and then reload the vehicle
     * list in one chain that shows the progress dialog.
     */
    @Inject
    lateinit var vehicleRepository: VehicleRepository

    /**
     * Only markAsSeen uses it: markNotificationAsRead returns a flow, and markAsSeen collects that
     * flow to completion on the IO dispatcher.
     */
    @Inject
    lateinit var notificationManager: INotificationManager

    /**
     * Supplies the vehicle list fetch that switchCar runs at most once per notification, when no
     * vehicle is selected yet. This is a different fetch from the one vehicleRepository runs after
     * a vehicle switch.
     */
    @Inject
    lateinit var loginRepository: LoginRepository

    /**
     * Read only through isBookingServiceEnabled. That flag decides whether booking-service
     * notifications open service history or only close this activity.
     */
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * Created in onCreate and shown only while switchCar is switching vehicles. Both onPause and
     * the doFinally step of that chain dismiss it. Every use goes through ?., so while it is null,
     * showing and dismissing are both skipped.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Read in three places. vehicleListRelay gives the selected vehicle to switchCar and to
     * isPrimaryDriverOfCurrentVehicle, and vehicleConfigRelay gives the known vehicles to
     * hasVehicleWithVin. This class never writes to it.
     */
    @Inject
    lateinit var vehicleManager: IVehicleManager

    /**
     * Only hasCountryCode is read. For most charging-session categories it chooses between the
     * in-app charging fragment and the external charging screen.
     */
    @Inject
    lateinit var userManager: IUserManager

    /**
     * Built lazily on first access. onDestroy accesses it in order to dispose it, so when no
     * vehicle switch ever ran, the container is created there only to be disposed. Only the
     * vehicle-switch subscription is added to it.
     */
    private val disposables: CompositeDisposable by lazy {
        createDisposables()
    }

    /**
     * Returns true to the base activity's hook. No code in this class reads activity results
     * itself.
     */
    override fun shouldHandleActivityResult(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is created after super.onCreate, the same call that makes the injected fields
        // available.
        progressDialog = ProgressDialog()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A later notification for this activity arrives here. The new intent is passed straight
        // in instead of being read back from the activity's stored intent, so handleIntent sees
        // the new extras. Routing again replaces the nested graph and marks the new notification
        // read.
        handleScreenSource(intent)
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause keeps a vehicle-switch spinner from staying up when another screen
        // takes the foreground, for example one opened through appNavigator. The switch itself is
        // not cancelled here; only onDestroy disposes it.
        progressDialog?.dismissProgress()
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy cancels a vehicle switch that is still running. Its
        // listener then can no longer set a graph or call finish on an activity that is being torn
        // down.
        disposables.dispose()
        super.onDestroy()
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // The base activity's content hook starts the same routing that onNewIntent uses, reading
        // the intent that launched the activity.
        handleScreenSource(intent)

    }

    /**
     * Launches on GlobalScope with the IO dispatcher, so the write is not bound to this activity's
     * lifecycle and keeps running after finish() or onDestroy. catch prints any error from the
     * flow and swallows it. collect() with no action only drains the flow, and nothing reports the
     * result back to the UI.
     */
    private fun markAsSeen(notifications: List<Notification>) {
        GlobalScope.launch(Dispatchers.IO) {
            notificationManager.markNotificationAsRead(notifications)
                .catch {
                    it.printStackTrace()
                }
                .collect()
        }
    }

    /**
     * Reads screenSource with 15 as the default, both when the extra is missing and when the
     * intent is null, so a launch without the extra behaves like source 15. Each of 15, 34 and 45
     * leads to the same handleIntent call. Any other value matches no branch, so nothing is
     * routed, nothing is marked read and the activity is not finished. Example:
     * createIntent(context, 20) opens the activity with no routing at all.
     */
    private fun handleScreenSource(intent: Intent?) {
        val screenSource = intent?.getIntExtra(
            "screenSource",
            15
        ) ?: 15
        when (screenSource) {
            15 -> {
                handleIntent(intent)
            }

            34 -> {
                handleIntent(intent)
            }

            45 -> {
                handleIntent(intent)
            }
        }
    }

    /**
     * Checks the NAVIGATION_BOOKING_SERVICE market feature each time it is called. Every
     * booking-service branch asks again, and the result is not cached.
     */
    private fun isBookingServiceEnabled(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.NAVIGATION_BOOKING_SERVICE)
    }

    /**
     * Reads the Notification parcel and the screen source, stops early for theft alerts that did
     * not come from source 34 or 45, then starts switchCar, whose callback does the navigation.
     * screenSource is read again with the same default of 15, so it equals the value
     * handleScreenSource switched on.
     */
    private fun handleIntent(intent: Intent?) {
        val notification: Notification? = if (intent != null) {
            // From API 33 the class-typed getParcelableExtra is used. Older releases use the
            // untyped overload and a safe cast, so a Parcelable of another type under this key
            // yields a null notification instead of a ClassCastException.
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("INTENT_EXTRA_NOTIFICATION", Notification::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("INTENT_EXTRA_NOTIFICATION") as? Notification
            }
        } else {
            null
        }
        val screenSource = intent?.getIntExtra(
            "screenSource",
            15
        ) ?: 15
        // True only for sources 34 and 45. navigateToNotificationScreen derives the same flag
        // again from screenSource and calls it beforeCarUpdated.
        val isActivate =
            screenSource == 34 || screenSource == 45

        // A theft alert from any other source finishes the activity before switchCar and before
        // markAsSeen run, so it is neither shown nor marked read. Example: source 15 with category
        // TheftAlert stops here, while source 34 with the same notification continues.
        if (notification?.category == NotificationCategory.TheftAlert && !isActivate) {
            finish()
            return
        }

        // isCallLoop starts as false, so switchCar may fetch the vehicle list once. The callback
        // receives false only when a vehicle switch fails. In that case
        // navigateToNotificationScreen does nothing: no graph is set and the activity stays open.
        switchCar(notification = notification, isCallLoop = false) { isSucceeded ->
            navigateToNotificationScreen(isSucceeded, notification, screenSource)
        }
        // The mark-as-read update flags the notification read, which changes its hash, so it starts
        // only once a vehicle check that ends at once has set the graph that keys its entries by
        // the notification in their arguments. It does not wait for a longer check, and a later
        // failure in switchCar does not undo it.
        notification?.let { markAsSeen(listOf(it)) }
    }

    /**
     * Does nothing when isSucceeded is false. Otherwise it filters out unrelated notifications,
     * builds the argument bundle and picks a start destination by category. Many branches open
     * another screen through appNavigator and call finish() before yielding a placeholder
     * destination. finish() does not end this method, so unless a branch returns early, the graph
     * is still inflated and set afterwards.
     */
    private fun navigateToNotificationScreen(
        isSucceeded: Boolean,
        notification: Notification?,
        screenSource: Int
    ) {
        // Screen sources 34 and 45 open the full theft alert detail screen
        val beforeCarUpdated =
            screenSource == 34 || screenSource == 45
        if (isSucceeded) {
            // A null notification skips this filter and reaches the when with a null subject. Only
            // the else branch matches it, so the graph starts at the list fragment.
            if (notification != null) {
                // Elvis binds tighter than ==, so this compares actionUrl, or metadata "groupID"
                // when actionUrl is null, against the FromSelnozo group value. switchCar applies
                // the same rule when deciding whether to change vehicle.
                val isFromSelnoZoGroup = notification.actionUrl ?: notification.metadata?.get(
                    "groupID"
                ) == GroupType.FromSelnozo.value
                // hasVehicleWithVin searches every loaded vehicle configuration, not only the
                // selected vehicle. A notification for any known vehicle therefore passes this
                // part of the filter.
                val hasVehicle =
                    hasVehicleWithVin(notification.vinCode)

                // The notification is dropped, with no graph set and no finish, only when all
                // three hold: it is not from the SelnoZo group, its VIN is not among the known
                // vehicles, and its category is not a visible one.
                if (!isFromSelnoZoGroup && !hasVehicle && !NotificationCategory.isVisibleCategory(
                        notification.category
                    )
                ) {
                    return
                }
            }

            // The whole Notification goes in as a Parcelable under notificationData, together with
            // the screen source. setGraph below passes this bundle to the start destination as its
            // arguments, so the detail fragments receive both values there.
            val args = bundleOf(
                "notificationData" to notification,
                "screenSource" to screenSource
            )
            // If there is no nav_host fragment, navController is null and setGraph is skipped
            // through ?.. Branches that open other screens and call finish() still take effect.
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
            val navController = navHostFragment?.navController
            // Branches that only return a fragment id show that fragment inside this activity.
            // Branches that call appNavigator and finish() still return notificationListFragment,
            // because the when must produce an Int. That id then becomes the start of a graph on
            // an activity that is already finishing.
            val destination = when (notification?.category) {
                // Ecall and EcallAgent share one detail fragment, while rescue and cancel each
                // have their own fragment.
                NotificationCategory.Ecall -> R.id.notificationECallDetailFragment
                NotificationCategory.EcallAgent -> R.id.notificationECallDetailFragment
                NotificationCategory.EcallRescue -> R.id.notificationRescueVehicleFragment
                NotificationCategory.EcallCancel -> R.id.notificationECallCancelFragment
                // beforeCarUpdated picks the full detail fragment for sources 34 and 45 and the
                // message fragment for any other source. handleIntent already finishes for theft
                // alerts from other sources, so a TheftAlert that reaches this point always has
                // source 34 or 45 and gets the detail fragment. IntrusionAlert has no such early
                // exit and can take either branch.
                NotificationCategory.TheftAlert -> {
                    if (beforeCarUpdated)
                        R.id.theftAlertDetailFragment
                    else R.id.theftAlertDetailMessageFragment
                }

                NotificationCategory.IntrusionAlert -> {
                    if (beforeCarUpdated)
                        R.id.theftAlertDetailFragment
                    else R.id.theftAlertDetailMessageFragment
                }

                // The generic detail fragment is shared by ChildPresenceAlert, ComplaintCompleted,
                // the three climate schedule categories and Unknown.
                NotificationCategory.ChildPresenceAlert -> R.id.notificationDetailDefaultFragment
                NotificationCategory.ThermalRunawayAlert -> R.id.notificationThermalRunawayFragment

                NotificationCategory.RsaRequest -> {
                    // The four request-state RSA categories pass seeDetail true. No notification
                    // data goes to the RSA screen, only this activity as the context.
                    appNavigator.navigateToRsaService(
                        this,
                        seeDetail = true
                    )
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.RsaConfirmed -> {
                    appNavigator.navigateToRsaService(
                        this,
                        seeDetail = true
                    )
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.RsaCompleted -> {
                    appNavigator.navigateToRsaService(
                        this,
                        seeDetail = true
                    )
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.RsaTowing -> {
                    appNavigator.navigateToRsaService(
                        this,
                        seeDetail = true
                    )
                    finish()
                    R.id.notificationListFragment
                }

                // Cancelled RSA categories open the RSA home, while the other RSA categories
                // open the request detail.
                NotificationCategory.RsaCancelledByUser -> {
                    appNavigator.navigateToRsaService(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.RsaCancelledBySelnoZo -> {
                    appNavigator.navigateToRsaService(this)
                    finish()
                    R.id.notificationListFragment
                }

                // All nine FOTA categories open the same FOTA screen without passing anything from
                // the notification, then finish.
                NotificationCategory.FotaDownloadAvailable -> {
                    appNavigator.navigateToFota(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.FotaDownloadFailed -> {
                    appNavigator.navigateToFota(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.FotaDownloadCancelled -> {
                    appNavigator.navigateToFota(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.FotaReadyToInstall -> {
                    appNavigator.navigateToFota(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.FotaInstallCompleted -> {
                    appNavigator.navigateToFota(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.FotaInstallFailedCanRevert -> {
                    appNavigator.navigateToFota(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.FotaInstallFailedCanNotRevert -> {
                    appNavigator.navigateToFota(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.FotaSchedExpInstallFailed -> {
                    appNavigator.navigateToFota(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.FotaInstalling -> {
                    appNavigator.navigateToFota(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.CCarBatteryLeasingPaymentInArrears -> {
                    // Both arrears categories, BatteryLeasingStopService and several charging bill
                    // categories further down open the billing list without passing any id from
                    // the notification.
                    appNavigator.navigateToBillingList(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.CCarBatteryLeasingPaymentInArrearsMonthly -> {
                    appNavigator.navigateToBillingList(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.TellTales -> {
                    // alertID is passed exactly as read. When the key is absent,
                    // navigateToTelltales receives null.
                    val appId = notification.metadata?.get("alertID")
                    appNavigator.navigateToTelltales(this, appId)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BatteryLeasingStopService -> {
                    appNavigator.navigateToBillingList(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.CCarBatteryLeasingEnd -> {
                    // Leasing end, the four change-package categories and
                    // BatteryLeasingReactiveService all open the battery leasing screen without
                    // arguments.
                    appNavigator.navigateToBatteryLeasing(this)
                    finish()
                    R.id.notificationListFragment
                }
                //CCar battery leasing change package notifications
                NotificationCategory.BatteryLeasingChangePackageApplyFlexible -> {
                    appNavigator.navigateToBatteryLeasing(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BatteryLeasingChangePackageApplyFixed -> {
                    appNavigator.navigateToBatteryLeasing(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BatteryLeasingChangePackageRequested -> {
                    appNavigator.navigateToBatteryLeasing(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BatteryLeasingChangePackageCancelled -> {
                    appNavigator.navigateToBatteryLeasing(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.CCarBatteryLeasingUnpaidBills -> {
                    // A missing billType is passed as an empty string, but billId has no fallback.
                    // Without billId no details screen opens, yet finish() still runs, so the tap
                    // only closes the activity. The payment success, extend success and monthly
                    // branches below follow the same rule. Example: metadata that holds billId but
                    // no billType opens the details for that bill with isPaid false.
                    val billId = notification.metadata?.get("billId")
                    val billType = notification.metadata?.get("billType") ?: ""
                    if (billId != null)
                        appNavigator.navigateToBatteryLeasingDetails(
                            this,
                            billId,
                            isPaid = false,
                            billTypeBe = billType
                        )
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.CCarBatteryLow -> {
                    // This local args shadows the outer bundle. It carries page position 21 and
                    // the BATTERY_LOW flag to notification settings, while the outer args still go
                    // to setGraph.
                    val args = bundleOf(
                        "open_page_position" to 21,
                        "BATTERY_LOW" to true
                    )
                    appNavigator.navigateToNotificationSettings(this, args)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BatteryLeasingReactiveService -> {
                    appNavigator.navigateToBatteryLeasing(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.GLOverduePayment1 -> {
                    // Both overdue payment reminders and CCarSubscriptionChangeFail open the
                    // payment methods screen and finish.
                    appNavigator.navigateToPaymentMethods(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.GLOverduePayment2 -> {
                    appNavigator.navigateToPaymentMethods(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.CCarSubscriptionChangeFail -> {
                    appNavigator.navigateToPaymentMethods(this)
                    finish()
                    R.id.notificationListFragment
                }
                //CCar subscription notifications
                NotificationCategory.CCarSubscriptionChangeSuccess -> {
                    // The primary-driver flag is read when this branch runs, after switchCar has
                    // already called back. The three subscription-change categories all pass it to
                    // navigateToPrimaryVehicle.
                    appNavigator.navigateToPrimaryVehicle(this, isPrimaryDriverOfCurrentVehicle())
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.CCarSubscriptionChangeExpire -> {
                    appNavigator.navigateToPrimaryVehicle(this, isPrimaryDriverOfCurrentVehicle())
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.CCarSubscriptionChangeApplied -> {
                    appNavigator.navigateToPrimaryVehicle(this, isPrimaryDriverOfCurrentVehicle())
                    finish()
                    R.id.notificationListFragment
                }

                // Payment success and extend success pass isPaid true. The monthly and
                // unpaid bill categories pass false.
                NotificationCategory.BatteryLeasingPaymentSuccess -> {
                    val billId = notification.metadata?.get("billId")
                    val billType = notification.metadata?.get("billType") ?: ""
                    if (billId != null)
                        appNavigator.navigateToBatteryLeasingDetails(
                            this,
                            billId,
                            isPaid = true,
                            billTypeBe = billType
                        )
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BatteryLeasingPaymentExtendSuccess -> {
                    val billId = notification.metadata?.get("billId")
                    val billType = notification.metadata?.get("billType") ?: ""
                    if (billId != null)
                        appNavigator.navigateToBatteryLeasingDetails(
                            this,
                            billId,
                            isPaid = true,
                            billTypeBe = billType
                        )
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BatteryLeasingPaymentMonthly -> {
                    val billId = notification.metadata?.get("billId")
                    val billType = notification.metadata?.get("billType") ?: ""
                    if (billId != null)
                        appNavigator.navigateToBatteryLeasingDetails(
                            this,
                            billId,
                            isPaid = false,
                            billTypeBe = billType
                        )
                    finish()
                    R.id.notificationListFragment
                }

                // Booking service
                NotificationCategory.BookingServiceRequested -> {
                    // With the feature on, this logs CreateServiceBooking, opens service history
                    // with screen type 12 and finishes, yet the graph is still set to the
                    // booking-service fragment. With the feature off there is no finish, and that
                    // fragment is what the user sees inside this activity. BookingServiceReminder
                    // behaves the same way.
                    if (isBookingServiceEnabled()) {
                        val args = bundleOf("BUNDLE_SCREEN_TYPE" to 12)
                        fLog.logEvent(FLogKey.CreateServiceBooking)
                        appNavigator.navigateToServiceHistory(this, args)
                        finish()
                    }
                    R.id.notificationBookingServiceFragment
                }

                NotificationCategory.BookingServiceReminder -> {
                    if (isBookingServiceEnabled()) {
                        val args = bundleOf("BUNDLE_SCREEN_TYPE" to 12)
                        fLog.logEvent(FLogKey.CreateServiceBooking)
                        appNavigator.navigateToServiceHistory(this, args)
                        finish()
                    }
                    R.id.notificationBookingServiceFragment
                }

                NotificationCategory.BookingServiceCancelled -> {
                    // The remaining booking-service categories share this shape. With the feature
                    // on, an orderNumber opens service history with screen type 32 and that
                    // appointment id, and a missing orderNumber opens the booking service home.
                    // With the feature off nothing opens, but finish() still runs, so the tap just
                    // closes the activity.
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceCancelledCauseByUserLate -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceConfirmed -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceChanged -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceChanged2 -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceCompleted -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()

                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceNewQuotation -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceSettlementOfflineApproved -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceSettlementOfflineRejected -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceQuotationApproved -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceQuotationApproved2 -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceDepositSuccess -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceDepositSuccess2 -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceRequestToAcceptDeposit -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceRequestToAcceptBill -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServicePaymentSuccess -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServicePaymentSuccess2 -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceUpComing -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceWithoutBooking -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceNewQuotationMbs -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceReminderApproveQuotationMbs -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceAppointmentCancelledMbsApproveQuotation -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceMbsUpcoming -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }


                NotificationCategory.BookingServiceScheduleSuccessfully -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceScheduleFailed -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceRescheduleSuccessfully -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceRescheduleFailed -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.BookingServiceUnsuccessfullyBySameDay -> {
                    if (isBookingServiceEnabled()) {
                        val orderNumber = notification.metadata?.get("orderNumber")
                        val args = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to orderNumber
                        )
                        if (orderNumber != null)
                            appNavigator.navigateToServiceHistory(this, args)
                        else
                            appNavigator.navigateToBookingService(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.GlServiceBookingReminderDistance -> {
                    // All nine GL service booking and dated service reminder categories show one
                    // shared fragment inside this activity, with no other screen opened.
                    R.id.notificationGlServiceBookingFragment
                }

                NotificationCategory.GlServiceBookingCompleted -> {
                    R.id.notificationGlServiceBookingFragment
                }

                NotificationCategory.GlServiceBookingCancelledViaDms -> {
                    R.id.notificationGlServiceBookingFragment
                }

                NotificationCategory.GlServiceBookingCancelledUnmetConditionViaDms -> {
                    R.id.notificationGlServiceBookingFragment
                }

                NotificationCategory.GlServiceBookingScheduleViaDms -> {
                    R.id.notificationGlServiceBookingFragment
                }

                NotificationCategory.GlServiceBookingReScheduleViaDms -> {
                    R.id.notificationGlServiceBookingFragment
                }

                NotificationCategory.ServiceBookingReminderDate1 -> {
                    R.id.notificationGlServiceBookingFragment
                }

                NotificationCategory.ServiceBookingReminderDate2 -> {
                    R.id.notificationGlServiceBookingFragment
                }

                NotificationCategory.ServiceBookingReminderDate3 -> {
                    R.id.notificationGlServiceBookingFragment
                }

                // Charging packages
                NotificationCategory.CCarChargingComplete -> {
                    // Users with a country code see the in-app charging fragment. All others are sent
                    // to the charging screen and the activity finishes. The other session
                    // categories that check hasCountryCode follow the same rule.
                    if (userManager.hasCountryCode()) {
                        R.id.notificationBookingChargingFragment
                    } else {
                        appNavigator.navigateToCharging(this)
                        finish()
                        R.id.notificationListFragment
                    }
                }

                NotificationCategory.CCarChargingCompleteAtHome -> {
                    if (userManager.hasCountryCode()) {
                        R.id.notificationBookingChargingFragment
                    } else {
                        appNavigator.navigateToCharging(this)
                        finish()
                        R.id.notificationListFragment
                    }
                }

                NotificationCategory.CCarChargingStarted -> {
                    if (userManager.hasCountryCode()) {
                        R.id.notificationBookingChargingFragment
                    } else {
                        appNavigator.navigateToCharging(this)
                        finish()
                        R.id.notificationListFragment
                    }
                }

                NotificationCategory.CCarChargingConfirm -> {
                    if (userManager.hasCountryCode()) {
                        R.id.notificationBookingChargingFragment
                    } else {
                        appNavigator.navigateToCharging(this)
                        finish()
                        R.id.notificationListFragment
                    }
                }

                NotificationCategory.CCarChargingLimitTime -> {
                    if (userManager.hasCountryCode()) {
                        R.id.notificationBookingChargingFragment
                    } else {
                        appNavigator.navigateToCharging(this)
                        finish()
                        R.id.notificationListFragment
                    }
                }

                NotificationCategory.CCarChargingIdleFee -> {
                    // Idle fees, new bills and unpaid bills from charging skip the country-code
                    // check and always open the billing list.
                    appNavigator.navigateToBillingList(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.CCarChargingNewBill -> {
                    appNavigator.navigateToBillingList(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.CCarChargingUnPaidBill -> {
                    appNavigator.navigateToBillingList(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.CCarChargingCanNotChargingReserved -> {
                    if (userManager.hasCountryCode()) {
                        R.id.notificationBookingChargingFragment
                    } else {
                        appNavigator.navigateToCharging(this)
                        finish()
                        R.id.notificationListFragment
                    }
                }

                NotificationCategory.CCarChargingFail -> {
                    if (userManager.hasCountryCode()) {
                        R.id.notificationBookingChargingFragment
                    } else {
                        appNavigator.navigateToCharging(this)
                        finish()
                        R.id.notificationListFragment
                    }
                }

                NotificationCategory.CCarChargingOverParkingFeeStart -> {
                    if (userManager.hasCountryCode()) {
                        R.id.notificationBookingChargingFragment
                    } else {
                        appNavigator.navigateToCharging(this)
                        finish()
                        R.id.notificationListFragment
                    }
                }

                NotificationCategory.CCarChargingOverParkingWarning -> {
                    if (userManager.hasCountryCode()) {
                        R.id.notificationBookingChargingFragment
                    } else {
                        appNavigator.navigateToCharging(this)
                        finish()
                        R.id.notificationListFragment
                    }
                }

                NotificationCategory.CCarChargingClearLimitSoc -> {
                    // Unlike the session categories above, ClearLimitSoc shows the in-app charging
                    // fragment without checking the country code. LimitSoc below opens the billing
                    // list instead.
                    R.id.notificationBookingChargingFragment
                }

                NotificationCategory.CCarChargingLimitSoc -> {
                    appNavigator.navigateToBillingList(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.CCarChargingLateFee -> {
                    // Without an orderId, the ?: return leaves navigateToNotificationScreen at
                    // once: no screen opens, no graph is set and the activity stays open. With an
                    // orderId, the booking detail opens in GotoBooking mode and the activity
                    // finishes. Every later branch ending in ?: return, whether it needs orderId
                    // or billId, follows this rule.
                    notification.metadata?.get("orderId")?.let {
                        appNavigator.navigateToBookingDetail(
                            this,
                            it,
                            ValueNotificationToBooking.GotoBooking
                        )
                        finish()
                        R.id.notificationListFragment
                    } ?: return
                }

                NotificationCategory.CCarChargingIdleLateFee -> {
                    notification.metadata?.get("orderId")?.let {
                        appNavigator.navigateToBookingDetail(
                            this,
                            it,
                            ValueNotificationToBooking.GotoBooking
                        )
                        finish()
                        R.id.notificationListFragment
                    } ?: return
                }

                NotificationCategory.CCarBookingUpcoming -> {
                    notification.metadata?.get("orderId")?.let {
                        appNavigator.navigateToBookingDetail(
                            this,
                            it,
                            ValueNotificationToBooking.GotoBooking
                        )
                        finish()
                        R.id.notificationListFragment
                    } ?: return
                }

                NotificationCategory.CCarBookingCustomerNotCome -> {
                    notification.metadata?.get("orderId")?.let {
                        // The three summary categories apply the same orderId rule but open the
                        // booking summary instead of the booking detail.
                        appNavigator.navigateToBookingSummary(this, it)
                        finish()
                        R.id.notificationListFragment
                    } ?: return
                }

                NotificationCategory.CCarBookingReportApprove -> {
                    notification.metadata?.get("orderId")?.let {
                        appNavigator.navigateToBookingSummary(this, it)
                        finish()
                        R.id.notificationListFragment
                    } ?: return
                }

                NotificationCategory.CCarReportReviewApproved -> {
                    notification.metadata?.get("orderId")?.let {
                        appNavigator.navigateToBookingSummary(this, it)
                        finish()
                        R.id.notificationListFragment
                    } ?: return
                }

                NotificationCategory.CCarReportReviewReject -> {
                    // billType may be absent and is then passed as an empty string. Only a missing
                    // billId triggers the early return, which also skips finish().
                    val billId = notification.metadata?.get("billId")
                    val billType = notification.metadata?.get("billType") ?: ""
                    billId?.let {
                        appNavigator.navigateToChargingBillDetails(
                            this,
                            billId,
                            billType
                        )
                        finish()
                        R.id.notificationListFragment
                    } ?: return
                }

                NotificationCategory.CCarBookingReportRejected -> {
                    val billId = notification.metadata?.get("billId")
                    val billType = notification.metadata?.get("billType") ?: ""
                    billId?.let {
                        appNavigator.navigateToChargingBillDetails(this, it, billType)
                        finish()
                        R.id.notificationListFragment
                    } ?: return
                }

                NotificationCategory.CCarBookingCancelFee -> {
                    val billId = notification.metadata?.get("billId")
                    val billType = notification.metadata?.get("billType") ?: ""
                    billId?.let {
                        appNavigator.navigateToChargingBillDetails(this, it, billType)
                        finish()
                        R.id.notificationListFragment
                    } ?: return
                }

                NotificationCategory.CCarChargingLastAdditionalFee -> {
                    val billId = notification.metadata?.get("billId")
                    val billType = notification.metadata?.get("billType") ?: ""
                    billId?.let {
                        appNavigator.navigateToChargingBillDetails(
                            this,
                            it,
                            billType
                        )
                        finish()
                        R.id.notificationListFragment
                    } ?: return
                }

                NotificationCategory.CCarChargingPaySuccess -> {
                    val billId = notification.metadata?.get("billId")
                    val billType = notification.metadata?.get("billType") ?: ""
                    billId?.let {
                        appNavigator.navigateToChargingBillDetails(
                            this,
                            it,
                            billType
                        )
                        finish()
                        R.id.notificationListFragment
                    } ?: return
                }

                // Manage driver package
                NotificationCategory.ManagerDriverPendingDriver -> {
                    // A known vinCode opens the role manager for that vehicle and finishes.
                    // Without one, the car-management fragment is shown inside this activity. In
                    // this branch the category is ManagerDriverPendingDriver, so the roles list is
                    // [SecondaryDriverPending].
                    val vinCode = notification.vinCode
                    if (vinCode != null) {
                        val roles = listOf(
                            if (notification.category == NotificationCategory.ManagerDriverPendingDriver)
                                UserRole.SecondaryDriverPending
                            else UserRole.PrimaryDriver
                        )
                        appNavigator.navigateToRoleManager(this, vinCode = vinCode, listUserRole = roles)
                        finish()
                        R.id.notificationListFragment
                    } else {
                        R.id.notificationCarManageFragment
                    }
                }

                NotificationCategory.ManagerDriverTimeOutOwner -> {
                    // Here the category is not ManagerDriverPendingDriver, so the same expression
                    // yields [PrimaryDriver]. The next three manager-driver branches get
                    // PrimaryDriver for the same reason.
                    val vinCode = notification.vinCode
                    if (vinCode != null) {
                        val roles = listOf(
                            if (notification.category == NotificationCategory.ManagerDriverPendingDriver)
                                UserRole.SecondaryDriverPending
                            else UserRole.PrimaryDriver
                        )
                        appNavigator.navigateToRoleManager(this, vinCode = vinCode, listUserRole = roles)
                        finish()
                        R.id.notificationListFragment
                    } else {
                        R.id.notificationCarManageFragment
                    }
                }

                NotificationCategory.ManagerDriverApprovedOwner -> {
                    val vinCode = notification.vinCode
                    if (vinCode != null) {
                        val roles = listOf(
                            if (notification.category == NotificationCategory.ManagerDriverPendingDriver)
                                UserRole.SecondaryDriverPending
                            else UserRole.PrimaryDriver
                        )
                        appNavigator.navigateToRoleManager(this, vinCode = vinCode, listUserRole = roles)
                        finish()
                        R.id.notificationListFragment
                    } else {
                        R.id.notificationCarManageFragment
                    }
                }

                NotificationCategory.ManagerDriverDriverLeave -> {
                    val vinCode = notification.vinCode
                    if (vinCode != null) {
                        val roles = listOf(
                            if (notification.category == NotificationCategory.ManagerDriverPendingDriver)
                                UserRole.SecondaryDriverPending
                            else UserRole.PrimaryDriver
                        )
                        appNavigator.navigateToRoleManager(this, vinCode = vinCode, listUserRole = roles)
                        finish()
                        R.id.notificationListFragment
                    } else {
                        R.id.notificationCarManageFragment
                    }
                }

                NotificationCategory.ManagerDriverReject -> {
                    val vinCode = notification.vinCode
                    if (vinCode != null) {
                        val roles = listOf(
                            if (notification.category == NotificationCategory.ManagerDriverPendingDriver)
                                UserRole.SecondaryDriverPending
                            else UserRole.PrimaryDriver
                        )
                        appNavigator.navigateToRoleManager(this, vinCode = vinCode, listUserRole = roles)
                        finish()
                        R.id.notificationListFragment
                    } else {
                        R.id.notificationCarManageFragment
                    }
                }

                NotificationCategory.ManagerDriverOwnerCancelRequest -> {
                    // The other manager-driver categories and every transfer-ownership category
                    // show the car-management fragment, with no vinCode check.
                    R.id.notificationCarManageFragment
                }

                NotificationCategory.ManagerDriverRemovedByOwner -> {
                    R.id.notificationCarManageFragment
                }

                NotificationCategory.ManagerDriverTimeOutDriver -> {
                    R.id.notificationCarManageFragment
                }

                NotificationCategory.ManagerDriverCancelByTransfer -> {
                    R.id.notificationCarManageFragment
                }

                NotificationCategory.TransferOwnershipPendingNewOwner -> {
                    R.id.notificationCarManageFragment
                }

                NotificationCategory.TransferOwnershipReadyCurrentOwner -> {
                    R.id.notificationCarManageFragment
                }

                NotificationCategory.TransferOwnershipReadyNewOwner -> {
                    R.id.notificationCarManageFragment
                }

                NotificationCategory.TransferOwnershipTimeoutCurrentOwner -> {
                    R.id.notificationCarManageFragment
                }

                NotificationCategory.TransferOwnershipTimeoutNewOwner -> {
                    R.id.notificationCarManageFragment
                }

                NotificationCategory.TransferOwnershipRequestBySystemCurrentOwner -> {
                    R.id.notificationCarManageFragment
                }

                NotificationCategory.TransferOwnershipRequestBySystemNewOwner -> {
                    R.id.notificationCarManageFragment
                }

                NotificationCategory.TransferOwnershipApprovedCurrentOwner -> {
                    R.id.notificationCarManageFragment
                }

                NotificationCategory.TransferOwnershipApprovedNewOwner -> {
                    R.id.notificationCarManageFragment
                }

                NotificationCategory.TransferOwnershipRejectCurrentOwner -> {
                    R.id.notificationCarManageFragment
                }

                NotificationCategory.TransferOwnershipRejectNewOwner -> {
                    R.id.notificationCarManageFragment
                }

                NotificationCategory.TransferOwnershipRejectByNewOwner -> {
                    R.id.notificationCarManageFragment
                }

                NotificationCategory.TransferOwnershipDebtSettlement -> {
                    R.id.notificationCarManageFragment
                }

                NotificationCategory.TransferOwnershipCancelByCurrentOwner -> {
                    R.id.notificationCarManageFragment
                }
                // Survey
                NotificationCategory.SurveyMobileSurvey -> {
                    // All twenty-three survey categories map to one survey fragment inside this
                    // activity.
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyComplaint -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyChargingService -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyBookingService -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyRSA -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyTestDrive -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyQualtricsTestDrive -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyQualtricsTestDriveAttempt2 -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyQualtricsTestDriveAttempt3 -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyQualtricsRSA -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyQualtricsRSARemind1 -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyQualtricsRSARemind2 -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyQualtricsServiceBooking -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyQualtricsServiceBookingRemind1 -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyQualtricsServiceBookingRemind2 -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyQualtricsMobileService -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyQualtricsMobileServiceRemind1 -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyQualtricsMobileServiceRemind2 -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyQualtricsComplaint -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyQualtricsVehicleDelivery -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyQualtricsCharging -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyQualtricsChargingRemind1 -> {
                    R.id.notificationSurveyServiceFragment
                }

                NotificationCategory.SurveyQualtricsChargingRemind2 -> {
                    R.id.notificationSurveyServiceFragment
                }

                // ESIM Expire
                NotificationCategory.ESIMBasicWillExpire -> {
                    // The seven eSIM expiry categories share one fragment.
                    R.id.notificationESIMExpireFragment
                }

                NotificationCategory.ESIMBasicExpireToday -> {
                    R.id.notificationESIMExpireFragment
                }

                NotificationCategory.ESIMTopUpWillExpire -> {
                    R.id.notificationESIMExpireFragment
                }

                NotificationCategory.ESIMTopUpRunOut -> {
                    R.id.notificationESIMExpireFragment
                }

                NotificationCategory.ESIMTopUpExpired -> {
                    R.id.notificationESIMExpireFragment
                }

                NotificationCategory.ESIMVoiceAboutRunOut -> {
                    R.id.notificationESIMExpireFragment
                }

                NotificationCategory.ESIMVoiceRunOut -> {
                    R.id.notificationESIMExpireFragment
                }

                // Car Order
                NotificationCategory.CarOrderDepositSucceed -> {
                    // The nine car order categories share one fragment.
                    R.id.notificationCarOrderFragment
                }

                NotificationCategory.CarOrderInfoVerified -> {
                    R.id.notificationCarOrderFragment
                }

                NotificationCategory.CarOrderVehicleReadyToDeliver -> {
                    R.id.notificationCarOrderFragment
                }

                NotificationCategory.CarOrderRemindToPay -> {
                    R.id.notificationCarOrderFragment
                }

                NotificationCategory.CarOrderRemindGotoShowroomToPay -> {
                    R.id.notificationCarOrderFragment
                }

                NotificationCategory.CarOrderPaymentSuccess -> {
                    R.id.notificationCarOrderFragment
                }

                NotificationCategory.CarOrderVehicleOverdue -> {
                    R.id.notificationCarOrderFragment
                }

                NotificationCategory.CarOrderCancelled -> {
                    R.id.notificationCarOrderFragment
                }

                NotificationCategory.CarOrderCancelledChangeBu -> {
                    R.id.notificationCarOrderFragment
                }

                NotificationCategory.TimeFencing -> {
                    R.id.notificationTimeFencingFragment
                }

                NotificationCategory.GeoFencing -> {
                    R.id.notificationGeoFencingFragment
                }

                NotificationCategory.NewDeviceLoggedOn -> {
                    // No other screen opens for NewDeviceLoggedOn. The activity only finishes,
                    // after which a graph is still set on it.
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.Promotions -> {
                    R.id.notificationPromotionsFragment
                }

                NotificationCategory.TestDriveReminder24Hour -> {
                    // With an appointmentId, screen type 32 and that id are sent to the test-drive
                    // flow. Without one, the flow opens with no bundle. The activity finishes
                    // either way.
                    val appointmentId = notification.metadata?.get("appointmentId")
                    if (appointmentId != null) {
                        val bundle = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to appointmentId
                        )
                        appNavigator.navigateToTestDrive(this, bundle)
                    } else {
                        appNavigator.navigateToTestDrive(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.TestDriveReminder1Hour -> {
                    val appointmentId = notification.metadata?.get("appointmentId")
                    if (appointmentId != null) {
                        val bundle = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to appointmentId
                        )
                        appNavigator.navigateToTestDrive(this, bundle)
                    } else {
                        appNavigator.navigateToTestDrive(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.GlTestDriveReminder1Hour -> {
                    // The GL test-drive variants also add the category's value to the bundle. The
                    // !! cannot fail here, because the when subject matched a non-null category.
                    val appointmentId = notification.metadata?.get("appointmentId")
                    if (appointmentId != null) {
                        val bundle = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to appointmentId,
                            "BUNDLE_NOTIFICATION_CATEGORY" to notification.category!!.value
                        )
                        appNavigator.navigateToGlTestDrive(this, bundle)
                    } else {
                        appNavigator.navigateToGlTestDrive(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.GlTestDriveReminder24Hour -> {
                    val appointmentId = notification.metadata?.get("appointmentId")
                    if (appointmentId != null) {
                        val bundle = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to appointmentId,
                            "BUNDLE_NOTIFICATION_CATEGORY" to notification.category!!.value
                        )
                        appNavigator.navigateToGlTestDrive(this, bundle)
                    } else {
                        appNavigator.navigateToGlTestDrive(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.GlTestDriveAddMoreInfo -> {
                    val appointmentId = notification.metadata?.get("appointmentId")
                    if (appointmentId != null) {
                        val bundle = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to appointmentId,
                            "BUNDLE_NOTIFICATION_CATEGORY" to notification.category!!.value
                        )
                        appNavigator.navigateToGlTestDrive(this, bundle)
                    } else {
                        appNavigator.navigateToGlTestDrive(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.GlTestDriveEncourageRescheduling -> {
                    val appointmentId = notification.metadata?.get("appointmentId")
                    if (appointmentId != null) {
                        val bundle = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to appointmentId,
                            "BUNDLE_NOTIFICATION_CATEGORY" to notification.category!!.value
                        )
                        appNavigator.navigateToGlTestDrive(this, bundle)
                    } else {
                        appNavigator.navigateToGlTestDrive(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.GlTestDriveCompleted -> {
                    val appointmentId = notification.metadata?.get("appointmentId")
                    if (appointmentId != null) {
                        val bundle = bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to appointmentId,
                            "BUNDLE_NOTIFICATION_CATEGORY" to notification.category!!.value
                        )
                        appNavigator.navigateToGlTestDrive(this, bundle)
                    } else {
                        appNavigator.navigateToGlTestDrive(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.ComplaintCompleted -> {
                    R.id.notificationDetailDefaultFragment
                }

                // Remote control, valet, pet & camp, climate modes
                NotificationCategory.RemoteControlActivationWarning -> {
                    R.id.notificationRemoteControlActivationFragment
                }

                NotificationCategory.DoorUnlockedWarning -> {
                    // The door, window and charge-lid warnings always open the main screen at page
                    // position 20 and finish, without reading metadata.
                    appNavigator.navigateToMainInPagePosition(
                        this,
                        20
                    )
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.DoorOpenWarning -> {
                    appNavigator.navigateToMainInPagePosition(
                        this,
                        20
                    )
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.WindowsOpenWarning -> {
                    appNavigator.navigateToMainInPagePosition(
                        this,
                        20
                    )
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.ChargeLidOpenWarning -> {
                    appNavigator.navigateToMainInPagePosition(
                        this,
                        20
                    )
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.TrunkOpenWarning -> {
                    // metadata_navigation selects the target: HOME opens the main screen at page
                    // position 20, REMOTE_CONTROL opens the terms screen, and a missing or
                    // different value opens nothing. finish() runs in all three cases. The next
                    // eight branches apply the same rule.
                    val ruleType = notification.metadata?.get("metadata_navigation")
                    if (ruleType != null) {
                        if (ruleType == "HOME")
                            appNavigator.navigateToMainInPagePosition(
                                this,
                                20
                            )
                        else if (ruleType == "REMOTE_CONTROL")
                            appNavigator.navigateToTerms(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.HoodOpenWarning -> {
                    val ruleType = notification.metadata?.get("metadata_navigation")
                    if (ruleType != null) {
                        if (ruleType == "HOME")
                            appNavigator.navigateToMainInPagePosition(
                                this,
                                20
                            )
                        else if (ruleType == "REMOTE_CONTROL")
                            appNavigator.navigateToTerms(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.SunroofOpenWarning -> {
                    val ruleType = notification.metadata?.get("metadata_navigation")
                    if (ruleType != null) {
                        if (ruleType == "HOME")
                            appNavigator.navigateToMainInPagePosition(
                                this,
                                20
                            )
                        else if (ruleType == "REMOTE_CONTROL")
                            appNavigator.navigateToTerms(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.ValetModeRemindActivate -> {
                    val ruleType = notification.metadata?.get("metadata_navigation")
                    if (ruleType != null) {
                        if (ruleType == "HOME")
                            appNavigator.navigateToMainInPagePosition(
                                this,
                                20
                            )
                        else if (ruleType == "REMOTE_CONTROL")
                            appNavigator.navigateToTerms(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.ValetModeOn -> {
                    val ruleType = notification.metadata?.get("metadata_navigation")
                    if (ruleType != null) {
                        if (ruleType == "HOME")
                            appNavigator.navigateToMainInPagePosition(
                                this,
                                20
                            )
                        else if (ruleType == "REMOTE_CONTROL")
                            appNavigator.navigateToTerms(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.CampModeBatteryLow -> {
                    val ruleType = notification.metadata?.get("metadata_navigation")
                    if (ruleType != null) {
                        if (ruleType == "HOME")
                            appNavigator.navigateToMainInPagePosition(
                                this,
                                20
                            )
                        else if (ruleType == "REMOTE_CONTROL")
                            appNavigator.navigateToTerms(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.PetModeBatteryLow -> {
                    val ruleType = notification.metadata?.get("metadata_navigation")
                    if (ruleType != null) {
                        if (ruleType == "HOME")
                            appNavigator.navigateToMainInPagePosition(
                                this,
                                20
                            )
                        else if (ruleType == "REMOTE_CONTROL")
                            appNavigator.navigateToTerms(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.PetModeOffByHV -> {
                    val ruleType = notification.metadata?.get("metadata_navigation")
                    if (ruleType != null) {
                        if (ruleType == "HOME")
                            appNavigator.navigateToMainInPagePosition(
                                this,
                                20
                            )
                        else if (ruleType == "REMOTE_CONTROL")
                            appNavigator.navigateToTerms(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.PetModeReminder -> {
                    val ruleType = notification.metadata?.get("metadata_navigation")
                    if (ruleType != null) {
                        if (ruleType == "HOME")
                            appNavigator.navigateToMainInPagePosition(
                                this,
                                20
                            )
                        else if (ruleType == "REMOTE_CONTROL")
                            appNavigator.navigateToTerms(this)
                    }
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.ClimateTimerWarning -> {
                    // The three climate warnings open the climate screen and finish.
                    appNavigator.navigateToClimate(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.ClimateACOpenWarning -> {
                    appNavigator.navigateToClimate(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.ClimateTimerWarning5Min -> {
                    appNavigator.navigateToClimate(this)
                    finish()
                    R.id.notificationListFragment
                }

                // Public charging session
                NotificationCategory.GLChargingBatteryLevel -> {
                    // The session status categories and the PnC charging contract authentication
                    // failure open the charging screen. Revoked contracts, PnC install success and
                    // the PnC reminder open the public charging contract screen instead.
                    appNavigator.navigateToCharging(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.GLChargingRemainingTime -> {
                    appNavigator.navigateToCharging(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.GLChargingDuration -> {
                    appNavigator.navigateToCharging(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.GLChargingSessionInterrupt -> {
                    appNavigator.navigateToCharging(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.GLChargingSessionStartSuccess -> {
                    appNavigator.navigateToCharging(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.GLAuthenticationPnCFailChargingContract -> {
                    appNavigator.navigateToCharging(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.GLAuthorizationFailRevokedContract -> {
                    appNavigator.navigateToPublicChargingContract(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.GLInstallPnCSuccess -> {
                    appNavigator.navigateToPublicChargingContract(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.GLChargingPnCRemind -> {
                    appNavigator.navigateToPublicChargingContract(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.GLChargingSessionBlockedPaymentMethod -> {
                    // The remaining GL charging categories stay in this activity on one shared
                    // fragment.
                    R.id.notificationGLFragment
                }

                NotificationCategory.GLChargingContractReadyToSign -> {
                    R.id.notificationGLFragment
                }

                NotificationCategory.GLChargingContractReadyToSignReminder -> {
                    R.id.notificationGLFragment
                }

                NotificationCategory.GLChargingSessionBlockedDebt -> {
                    R.id.notificationGLFragment
                }

                NotificationCategory.GLInstallPnCFail -> {
                    R.id.notificationGLFragment
                }

                NotificationCategory.SotaSubscriptionExpired -> {
                    appNavigator.navigateToSota(this)
                    finish()
                    R.id.notificationListFragment
                }

                NotificationCategory.HCChargeSuccess -> {
                    R.id.notificationHCChargeSuccessFragment
                }

                NotificationCategory.HCInterruptedCar,
                NotificationCategory.HCInterruptedError,
                NotificationCategory.HCChargerGoingOffline,
                NotificationCategory.HCErrorNotify,
                -> {
                    // The four HC categories other than HCChargeSuccess share one common fragment.
                    // The trailing comma after the last condition is allowed in Kotlin.
                    R.id.notificationHCChargeCommonFragment
                }

                NotificationCategory.BatteryLeasingFreeFee -> {
                    R.id.notificationBatteryLeasingFragment
                }

                NotificationCategory.ChargingCreditReceived,
                NotificationCategory.ChargingCreditUsed,
                NotificationCategory.ChargingCreditLowCredit,
                -> {
                    R.id.notificationChargingCreditFragment
                }

                NotificationCategory.LongTimeNotUpdateODO -> {
                    R.id.notificationOdoOutOfDateFragment
                }

                NotificationCategory.ClimateScheduleErrorCharging,
                NotificationCategory.ClimateScheduleWarningCharging,
                NotificationCategory.ClimateScheduleOn,
                -> {
                    R.id.notificationDetailDefaultFragment
                }

                // Unknown gets the generic detail fragment. A category that has no branch of its
                // own, or a null notification, falls to else and starts at the list fragment.
                NotificationCategory.Unknown -> {
                    R.id.notificationDetailDefaultFragment
                }

                else -> R.id.notificationListFragment
            }
            // When inflateNavGraph returns null, nothing is set. The start destination is set on a
            // newly inflated graph, which setGraph then installs, so each routed intent begins
            // again at its chosen destination, with args as that destination's arguments.
            val mNavGraph = inflateNavGraph(navController, R.navigation.notification_navigation)
            mNavGraph?.let {
                it.setStartDestination(destination)
                navController?.setGraph(it, args)
            }
        }

    }

    /**
     * Makes sure the notification's vehicle is selected before navigating, and reports through
     * listener. It passes true when no change is needed, when the change completes, or when the
     * first vehicle-list fetch fails after its retries. It passes false only when selecting the
     * vehicle or reloading the list fails. Each path calls the listener once its work ends, unless
     * that work is disposed first.
     */
    private fun switchCar(
        notification: Notification?,
        isCallLoop: Boolean,
        listener: ((Boolean) -> Unit)?
    ) {
        val vinCode = notification?.vinCode
        // A notification without a VIN, or no notification at all, needs no vehicle and goes
        // straight to navigation. Example: an intent from createIntent(context, 15) carries no
        // notification, so the listener gets true and the list fragment is shown.
        if (notification == null || vinCode == null) {
            listener?.invoke(true)
            return
        }

        // Runs only when no vehicle is selected and this is the first pass. Once fetchVehicleList
        // completes, switchCar calls itself with isCallLoop true, so the fetch happens at most
        // once per notification and the recursion stops after one level.
        if (vehicleManager.vehicleListRelay.currentValue()?.vinCode == null && !isCallLoop) {
            // retry(3) resubscribes up to three more times, so fetchVehicleList is attempted at most
            // four times. If every attempt fails, the listener still gets true and the
            // notification screen opens anyway.
            loginRepository.fetchVehicleList().observeOnMain()
                .retry(3)
                .doOnError { listener?.invoke(true) }
                .subscribeSafelyOnComplete {
                    switchCar(notification, true, listener)
                }
            // The return hands the listener over to the fetch's completion or error. Until one of
            // them happens, nothing is shown or finished.
            return
        }

        // Read again here because the first pass may have gone through fetchVehicleList before
        // arriving at this point.
        val currentSelectedVinCode = vehicleManager.vehicleListRelay.currentValue()?.vinCode
        val actionUrl = notification.actionUrl ?: notification.metadata?.get(
            "groupID"
        )
        // No vehicle change is needed when the notification already belongs to the selected
        // vehicle or carries the FromSelnozo group. The group id comes from actionUrl first and
        // from metadata "groupID" only when actionUrl is null.
        if (vinCode == currentSelectedVinCode || actionUrl == GroupType.FromSelnozo.value) {
            listener?.invoke(true)
            return
        }

        // The selection can be null here only on the second pass, after a fetch that still left no
        // vehicle selected. In that case no switch is attempted and navigation continues with
        // true. Otherwise the notification's vehicle is selected, the list is reloaded, and a
        // progress dialog covers the wait.
        if (currentSelectedVinCode != null)
            vehicleRepository.selectVehicle(vinCode)
                .andThen(vehicleRepository.fetchVehicleList())
                .observeOnMain()
                .doOnSubscribe {
                    // Showing the dialog on subscribe and dismissing it in doFinally spans the
                    // whole select-and-reload chain. doFinally also runs on error and on disposal,
                    // so the dialog is dismissed in those cases too.
                    progressDialog?.show(
                        supportFragmentManager, "ProgressDialog"
                    )
                }
                .doFinally { dismissProgressDialog() }
                .doOnComplete { listener?.invoke(true) }
                .doOnError { listener?.invoke(false) }
                .subscribeSafelyOnComplete {
                    // This success callback only logs; navigation comes from doOnComplete above.
                    // doFinally sits upstream of doOnComplete, so the listener that sets the graph
                    // runs before the dialog is dismissed.
                    Timber.i("Select vehicle successfully")
                }.addTo(disposables)
        else {
            listener?.invoke(true)
        }
    }

    /**
     * Returns a new, empty container each time it is called. It is only used to initialise the
     * lazy disposables field.
     */
    private fun createDisposables() = CompositeDisposable()

    private fun dismissProgressDialog() {
        // Shared by onPause and by doFinally in the vehicle-switch chain. A null dialog is
        // ignored.
        progressDialog?.dismissProgress()
    }

    /**
     * Checks whether the vehicle in vehicleListRelay holds the PrimaryDriver role. When the relay
     * has no current value, the Elvis yields false.
     */
    private fun isPrimaryDriverOfCurrentVehicle(): Boolean {
        return vehicleManager.vehicleListRelay.currentValue()
            ?.hasRole(UserRole.PrimaryDriver)
            ?: false
    }

    /**
     * Searches the VIN among vehicleConfigRelay's loaded configurations, not only the selected
     * vehicle. A null VIN, a relay with no value or a relay without a loaded list all give false.
     * Example: configurations for two vehicles and a vin equal to the second one's vinCode give
     * true.
     */
    private fun hasVehicleWithVin(vin: String?): Boolean {
        return if (vin == null) false
        else {
            val currentData =
                vehicleManager.vehicleConfigRelay.value?.valueOrNull?.firstOrNull {
                    it.vinCode == vin
                }
            currentData != null
        }
    }

    companion object {
        /**
         * The intent carries only the screen source. Without INTENT_EXTRA_NOTIFICATION,
         * handleIntent reads a null notification and the flow ends on the notification list, as
         * long as the source is 15, 34 or 45.
         */
        fun createIntent(context: Context, flow: Int): Intent {
            val intent = Intent(context, NotificationActivity::class.java)
            intent.putExtra("screenSource", flow)
            return intent
        }
    }
}
