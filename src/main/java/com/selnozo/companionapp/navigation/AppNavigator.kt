/*
 * Turns each INavigator request into a concrete screen start. Most methods build an Intent through
 * the target activity's factory, merge any caller bundle into its extras and set task flags where
 * needed. They then either start it on the given Context or pass it to a caller-owned
 * ActivityResultLauncher, so a result can come back. Other calls route through HostSingleActivity
 * or HostNavigationActivity with a Router value, a few show dialogs on a FragmentManager, and
 * several simply delegate to another method here. Market feature switches choose between two
 * targets for charging, billing and payment, and one preference flag can suppress a single
 * navigation to the main screen.
 */
package com.selnozo.companionapp.navigation

import javax.inject.Inject
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.selnozo.companion.shopping.R as ShoppingR
import com.selnozo.companion.VoucherDetailActivity
import com.selnozo.companion.authentication.ui.AuthenActivity
import com.selnozo.companion.authentication.ui.signup.termandcondition.TermAndConditionsActivity
import com.selnozo.companion.authentication.ui.signup.termandcondition.charging.singleconsent.ChargingPolicyDialogFragment
import com.selnozo.companion.core.base.model.IBillParams
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.model.GuideUserOwnerShipType
import com.selnozo.companion.core.base.ui.model.UnsupportedVehicle
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.DataPrivacyType
import com.selnozo.companion.core.utils.ValueNotificationToBooking
import com.selnozo.companion.core.utils.gallery.GalleryActivity
import com.selnozo.companion.core.utils.imageUtis.pickimage.PickImageActivity
import com.selnozo.companion.core.utils.motion.MotionManager
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.video.selfplayer.VideoPlayerActivity
import com.selnozo.companion.feature.account.presentation.developer.DeveloperOptionsActivity
import com.selnozo.companion.feature.account.presentation.wallpaper.WallpaperActivity
import com.selnozo.companion.feature.home.presentation.calendarsync.CalendarSyncActivity
import com.selnozo.companion.feature.home.presentation.remotecontrol.RemoteControlActivity
import com.selnozo.companion.feature.subscriptionplan.ui.SubscriptionPlanV2Activity
import com.selnozo.companion.feature.tariff.ui.TariffDetailActivity
import com.selnozo.companion.global.charging.plugandcharge.GLPlugAndChargeActivity
import com.selnozo.companion.global.navigation.chargepoint.GLSelectChargePointActivity
import com.selnozo.companion.global.payment.GLPaymentActivity
import com.selnozo.companion.global.rfid.GLRfidActivity
import com.selnozo.companion.global.vinfastid.chargingtransaction.GLChargingTransactionActivity
import com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.ChargingCreditActivity
import com.selnozo.companion.launching.ui.LaunchingActivity
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.sota.detail.SotaDetailActivity
import vn.selnozo.paymentkitui.ui.billingList.qrcode.PaymentQrCodeActivity
import vn.selnozo.paymentkitui.ui.billingList.summarysota.BillingSummarySotaActivity
import com.selnozo.companion.main.ui.ActivateRemoteControlsActivity
import com.selnozo.companion.main.ui.ClimateActivity
import com.selnozo.companion.main.ui.TirePressureActivity
import com.selnozo.companion.main.ui.addyourcar.AddYourCarGuideActivity
import com.selnozo.companion.main.ui.booking.ServiceBookingActivity
import com.selnozo.companion.main.ui.discover.DiscoverActivity
import com.selnozo.companion.main.ui.faqlist.FaqListActivity
import com.selnozo.companion.main.ui.faqlist.FaqSearchActivity
import com.selnozo.companion.main.ui.featureIntro.FeatureIntroActivity
import com.selnozo.companion.main.ui.glcomplaint.detail.activity.ComplaintDetailActivity
import com.selnozo.companion.main.ui.gltestdrive.GlTestDriveActivity
import com.selnozo.companion.main.ui.guest.GuestModeActivity
import com.selnozo.companion.main.ui.helpcenter.HelpCenterActivity
import com.selnozo.companion.main.ui.home.drivingassist.DrivingAssistActivity
import com.selnozo.companion.main.ui.rsa.RsaActivity
import com.selnozo.companion.main.ui.survey.SurveyActivity
import com.selnozo.companion.main.ui.telltales.TelltalesActivity
import com.selnozo.companion.main.ui.testdrive.TestDriveActivity
import com.selnozo.companion.main.ui.userguide.UserGuideActivity
import com.selnozo.companion.map.trip.TripHistoryActivity
import com.selnozo.companion.notification.ui.NotificationActivity
import com.selnozo.companion.notification.ui.thermal.dialog.ThermalRunawayDialogFragment
import com.selnozo.companion.promotion.PromotionActivity
import com.selnozo.companion.settings.AboutAppActivity
import com.selnozo.companion.settings.AccountActivity
import com.selnozo.companion.settings.FotaActivity
import com.selnozo.companion.settings.SettingActivity
import com.selnozo.companion.settings.TimeFencingActivity
import com.selnozo.companion.settings.ui.chatbot.ChatbotActivity
import com.selnozo.companion.settings.ui.virtualAssistant.VirtualAssistantActivity
import com.selnozo.companion.shopping.OrderDetailActivity
import com.selnozo.companion.shopping.accessories.AccessoriesActivity
import com.selnozo.companion.shopping.smartfeaturepackage.SmartFeaturePackageActivity
import com.selnozo.companion.shopping.trackorder.CarOrderActivity
import com.selnozo.companion.splash.SplashActivity
import com.selnozo.companion.vehiclekit.ui.vehicledialog.VehicleBottomSheetFragment
import com.selnozo.companion.voucher.RedeemActivity
import com.selnozo.companion.voucher.VehicleRedeemActivity
import com.selnozo.companion.voucher.VoucherToApplyActivity
import com.selnozo.vehicle.caraccess.RoleManagementActivity
import com.selnozo.vehicle.caraccess.global.transferowner.dialog.transferowner.ClaimOwnerControlDialogFragment
import com.selnozo.vehicle.mycar.MyCarActivity
import vn.selnozo.charginguikit.ui.BookChargingStationActivity
import vn.selnozo.charginguikit.ui.ChargingStationActivity
import vn.selnozo.charginguikit.ui.batteryleasing.BatteryLeasingActivity
import vn.selnozo.charginguikit.ui.charging.ChargingActivity
import vn.selnozo.charginguikit.ui.charging.history.detail.ChargingHistoryDetailFragmentArgs
import vn.selnozo.charginguikit.ui.glcharging.GLChargingActivity
import vn.selnozo.charginguikit.ui.homecharger.HomeChargerActivity
import vn.selnozo.charginguikit.ui.homecharger.HomeChargerConnectActivity
import vn.selnozo.charginguikit.ui.homecharger.HomeChargerDetailActivity
import vn.selnozo.charginguikit.ui.notificationsetting.ChargingNotificationSettingActivity
import vn.selnozo.paymentkitui.ui.AsPayActivity
import vn.selnozo.paymentkitui.ui.PaymentActivity
import vn.selnozo.paymentkitui.ui.billingList.BillingListActivity
import vn.selnozo.paymentkitui.ui.billingList.summary.BillingSummaryActivity
import vn.selnozo.paymentkitui.ui.billingPaidList.BillingPaidListActivity
import vn.selnozo.paymentkitui.ui.invoiceinfomation.InvoiceInformationActivity

/**
 * Injected implementation of INavigator. Only navigateToMain reads and writes the preference
 * store. Only navigateToCharging, navigateToBillingList and navigateToPaymentMethods consult the
 * build config manager, so the rest of the routing is the same in every market.
 */
class AppNavigator @Inject constructor(
    private val prefs: AppSharedPreference,
    private val buildConfigManager: BuildConfigManager
) : INavigator {

    /**
     * Lets the methods below launch an Intent on a launcher typed with a star projection. Through
     * the star projection the member launch cannot accept an Intent, so those calls resolve to
     * this extension. Generic types are erased, so the cast itself cannot fail at run time: a
     * launcher registered for another input type receives the Intent unchecked inside its
     * contract. Launchers already typed as ActivityResultLauncher<Intent> use the member launch
     * directly.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ActivityResultLauncher<*>.launch(intent: Intent) = (this as ActivityResultLauncher<Intent>).launch(intent)

    /**
     * Starts the intent with a shared-element scene transition when possible and falls back to a
     * plain start otherwise. The transition runs only if the context is an Activity and both the
     * view and the transition name are present. Missing any one of the three gives an ordinary
     * start with no transition extra.
     */
    private fun startActivityWithSharedElement(
        context: Context,
        intent: Intent,
        sharedElementView: View?,
        transitionName: String?
    ) {
        // as? yields null for a context that is not an Activity, such as an application context,
        // which sends the call to the plain start below.
        val activity = context as? Activity
        if (activity != null && sharedElementView != null && transitionName != null) {
            // The name is also stored in the intent, so the started screen can read the same
            // transition name that the options bind to the view.
            intent.putExtra("EXTRA_TRANSITION_NAME", transitionName)
            // One pair maps the source view to its transition name, and the spread passes it as
            // the vararg of shared elements.
            val pairs = arrayOf(Pair(sharedElementView, transitionName))
            val options = MotionManager.makeSceneTransition(activity, *pairs)
            activity.startActivity(intent, options.toBundle())
        } else {
            context.startActivity(intent)
        }
    }

    /**
     * navigateToPrivacy and openDrivingStatistics both start the same route,
     * Router.Single.DrivingTrend, in HostSingleActivity.
     */
    override fun navigateToPrivacy(context: Context) {
        HostSingleActivity.start(context, Router.Single.DrivingTrend)
    }

    override fun openDrivingStatistics(context: Context) {
        HostSingleActivity.start(context, Router.Single.DrivingTrend)
    }

    /** The charging history detail of the session (or id) in the detail screen's arguments. */
    override fun navigateToChargingHistoryDetail(context: Context, bundle: Bundle) {
        // Parses the detail screen's arguments from the bundle, so the bundle must hold whatever
        // keys fromBundle requires.
        val args = ChargingHistoryDetailFragmentArgs.fromBundle(bundle)
        // The explicit id wins; without it the session's bookingId is used, and with neither an
        // empty id is passed on. For example, a null id and a session with bookingId "B7" open the
        // booking summary for "B7".
        navigateToBookingSummary(context, args.id ?: args.session?.bookingId.orEmpty())
    }

    override fun navigateToActivityResult(
        context: Context,
        bundle: Bundle,
        activityResult: ActivityResultLauncher<*>,
    ) {
        // Goes through the caller's launcher rather than startActivity, so the redeem screen's
        // result returns to the caller's callback.
        activityResult.launch(VehicleRedeemActivity.newIntent(context, bundle))
    }

    override fun navigateToCustomerService(context: Context) {
        HostNavigationActivity.start(context, Router.Navigation.PasswordNSecurity)
    }

    override fun navigateToSupport(context: Context) {
        context.startActivity(BillingPaidListActivity.createIntent(context))
    }

    override fun navigateToSota(context: Context, isOpenDetail: Boolean) {
        val intent = SmartFeaturePackageActivity.newIntent(context)
        // The detail flag is added as a Boolean extra on top of what newIntent set.
        intent.putExtra("key_is_open_detail", isOpenDetail)
        context.startActivity(intent)
    }

    override fun navigateToTerms(context: Context) {
        RemoteControlActivity.start(context)
    }

    override fun navigateToSearchVehicle(context: Context) {
        HostNavigationActivity.start(context, Router.Navigation.GeneralInfo)
    }

    override fun navigateToBookingForResult(
        context: Context,
        bundle: Bundle,
        taskResult: ActivityResultLauncher<*>
    ) {
        // Launched for a result; the caller's bundle goes to the factory unchanged.
        taskResult.launch(HomeChargerDetailActivity.createIntent(context, bundle))
    }

    override fun navigateToLanguage(context: Context) {
        // Same target and screen key as navigateToBatteryLeasing. navigateToBatteryLeasingDetails
        // passes "DETAIL_SCREEN" through a different factory instead.
        context.startActivity(BatteryLeasingActivity.createIntent(context, "DASHBOARD_SCREEN"))
    }

    override fun navigateToWebView(context: Context, bundle: Bundle) {
        context.startActivity(FaqSearchActivity.createIntent(context, bundle))
    }

    override fun navigateToUserGuide(context: Context, extra: Bundle?) {
        val intent = UserGuideActivity.createIntent(context)
        // A null extra leaves the intent with only what createIntent set. A non-null one is
        // merged and overrides keys of the same name.
        extra?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }

    /**
     * Chooses the charging screen by market. With CHARGING_GL enabled, only evseId, isScanQR and
     * locationId are forwarded; otherwise only isGSMDriver and gsmSessionId are. The arguments
     * meant for the other branch are dropped.
     */
    override fun navigateToCharging(
        context: Context,
        evseId: String?,
        isScanQR: Boolean?,
        locationId: String?,
        isGSMDriver: Boolean?,
        gsmSessionId: String?
    ) {
        if (buildConfigManager.isFeatureEnabled(MarketFeatures.CHARGING_GL)) {
            val intent = Intent(context, GLChargingActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task: screens above it
            // are finished, and it receives the new extras through onNewIntent instead of a second
            // copy being stacked. Assigning flags replaces any flags the intent held before.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("CHARGING_STATION_EVSEID", evseId)
            // isScanQR is a nullable Boolean, so Kotlin picks the Serializable overload of
            // putExtra, and a null is stored as a null value rather than left out. The same holds
            // for isGSMDriver below.
            intent.putExtra("CHARGING_SCAN_QR", isScanQR)
            intent.putExtra("CHARGING_LOCATION_ID", locationId)
            context.startActivity(intent)
        } else {
            val intent = ChargingActivity.createIntent(context)
            // Assigning flags here overwrites whatever flags ChargingActivity.createIntent may
            // have set.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("KEY_GSM_DRIVER", isGSMDriver)
            intent.putExtra("KEY_GSM_SESSION_ACTIVE", gsmSessionId)
            context.startActivity(intent)
        }
    }

    override fun navigateToSettings(
        context: Context,
        requestApplicationSettings: ActivityResultLauncher<*>,
    ) {
        val intent = ActivateRemoteControlsActivity.createIntent(context)
        // Launched through the caller's launcher, so ActivateRemoteControlsActivity's result
        // reaches the caller's callback.
        requestApplicationSettings.launch(intent)
    }


    /**
     * Opens role management at a given page: for a result when a launcher is given, and as a plain
     * start otherwise.
     */
    override fun navigateToRoleManager(
        context: Context,
        pagePosition: Int,
        vinCode: String?,
        listUserRole: List<*>?,
        taskResult: ActivityResultLauncher<*>?
    ) {
        // bundleOf checks each value's runtime type, so listUserRole must be a list it can store,
        // such as a Serializable list. The page index goes in as an Int under
        // "open_page_position", the same key that navigateToTab, navigateToMainInPagePosition and
        // navigateToMyCar write.
        val bundle = bundleOf(
            "open_page_position" to pagePosition,
            "key_vincode" to vinCode,
            "list_user_role" to listUserRole,
        )

        val intent = RoleManagementActivity.createIntent(context)

        // The role bundle is merged after createIntent has built the intent, so these keys win
        // over any extras of the same name. Null vinCode or listUserRole are stored as null
        // values, not left out.
        intent.putExtras(bundle)

        if (taskResult != null) {
            taskResult.launch(intent)
        } else {
            context.startActivity(intent)
        }
    }

    override fun navigateToTerms(
        context: Context,
        termAndConditionType: String
    ) {
        // Carries the terms type as a String extra; navigateToTermsOfUse calls this overload with
        // "IN_APP".
        val intent = TermAndConditionsActivity.createIntent(context)
        intent.putExtras(
            bundleOf("termAndConditionType" to termAndConditionType)
        )
        context.startActivity(intent)
    }

    override fun showUnsupportedVehicleDialog(
        fm: FragmentManager,
        unsupportedVehicles: Set<UnsupportedVehicle>,
        unsupportedRoles: Set<UserRole>,
        unsupportedVinCode: Set<String>,
    ) {
        // Pure pass-through: the three sets reach the bottom sheet unchanged, including when they
        // are empty.
        VehicleBottomSheetFragment.show(fm, unsupportedVehicles, unsupportedRoles, unsupportedVinCode)
    }

    override fun showDataPrivacy(
        fm: FragmentManager,
        titleResId: Int,
        dataPrivacyType: DataPrivacyType,
        cancelable: Boolean,
        isShowBtnClose: Boolean,
        percentHeight: Float,
        onAgree: () -> Unit,
        onIgnore: () -> Unit,
    ) {
        // cancelable and titleResId are passed by position, so their order must match create's
        // parameter list. The remaining arguments are named and do not depend on order.
        ChargingPolicyDialogFragment.create(
            fm, cancelable, titleResId, isShowBtnClose = isShowBtnClose, onAgree = onAgree, onIgnore = onIgnore,
            percentHeight = percentHeight, dataPrivacyType = dataPrivacyType
        )
    }

    override fun navigateToUri(
        context: Context,
        uri: String,
        launcher: ActivityResultLauncher<*>
    ) {
        // The image path travels under "pathImage" inside the CropImage route's bundle. The
        // launcher is cast to an Intent launcher so HostSingleActivity can start the route for a
        // result.
        HostSingleActivity.start(
            context,
            Router.Single.CropImage(bundleOf("pathImage" to uri)),
            launcher as ActivityResultLauncher<Intent>,
        )
    }

    override fun navigateToAuthenticationInNewTask(context: Context, extra: Bundle) {
        val intent = AuthenActivity.createIntent(context)
        // The whole caller bundle is nested as one extra under "BUNDLE" rather than merged key by
        // key.
        intent.putExtra("BUNDLE", extra)
        // NEW_TASK allows this start from a context that is not an Activity and puts the screen in
        // a task of its own. The assignment drops any flags createIntent had set.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // The same bundle is also handed to startActivity as its options argument.
        context.startActivity(intent, extra)
    }

    override fun navigateToGuide(context: Context, guideUserOwnerShipType: GuideUserOwnerShipType) {
        context.startActivity(
            AddYourCarGuideActivity.createIntent(
                context,
                guideUserOwnerShipType
            )
        )
    }

    override fun navigateToTab(context: Context, type: Int) {
        // The page index is merged after createIntent built the intent, so it overrides any extra
        // of the same name.
        val bundle = bundleOf("open_page_position" to type)
        val intent = AccountActivity.createIntent(context)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun navigateToRegister(context: Context) {
        context.startActivity(Intent(context, GuestModeActivity::class.java))
    }

    override fun navigateToVoucherRedeem(context: Context, codeVoucher: String?, sourceId: String?) {
        // Either value may be null; both are forwarded to the factory as they are.
        context.startActivity(VoucherDetailActivity.createIntent(context, codeVoucher, sourceId))
    }

    override fun navigateToPrimaryVehicle(context: Context, isPrimary: Boolean) {
        SubscriptionPlanV2Activity.start(context, isPrimary)
    }

    override fun navigateToAccount(context: Context, extra: Bundle) {
        val intent = AuthenActivity.createIntent(context)
        intent.putExtra("BUNDLE", extra)
        // Unlike navigateToAuthenticationInNewTask, CLEAR_TASK also finishes every activity
        // already in the target task. Authentication becomes the task's root, and Back cannot
        // return to earlier screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent, extra)
    }

    override fun navigateToLogin(context: Context) {
        context.startActivity(AccountActivity.createIntent(context))
    }

    override fun navigateToFaq(context: Context) {
        context.startActivity(VirtualAssistantActivity.createIntent(context))
    }

    override fun navigateToOnboarding(context: Context) {
        context.startActivity(Intent(context, ChatbotActivity::class.java))
    }

    override fun navigateToContactUs(context: Context) {
        val intent = FotaActivity.createIntent(context)
        // navigateToFota delegates here as well. CLEAR_TOP plus SINGLE_TOP reuses a FotaActivity
        // already in the task instead of stacking another.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        context.startActivity(intent)
    }

    override fun navigateToPromotion(context: Context, promotionId: String?) {
        context.startActivity(PromotionActivity.createIntent(context, promotionId))
    }

    override fun navigateToSearch(context: Context) {
        context.startActivity(TirePressureActivity.createIntent(context))
    }

    /**
     * Opens a billing screen only when BILLING is enabled; with it disabled, the call does
     * nothing. BILLING_GL_NAVIGATION then picks the transaction screen or the billing list.
     */
    override fun navigateToBillingList(
        context: Context,
        bundle: Bundle?,
        taskResult: ActivityResultLauncher<*>?
    ) {
        if (buildConfigManager.isFeatureEnabled(MarketFeatures.BILLING)) {
            if (buildConfigManager.isFeatureEnabled(MarketFeatures.BILLING_GL_NAVIGATION)) {
                val intent = Intent(context, GLChargingTransactionActivity::class.java)
                // The caller bundle is merged key by key; a null bundle adds nothing.
                bundle?.let { intent.putExtras(it) }
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // This branch always starts directly, so taskResult is not used and no result
                // comes back on it.
                context.startActivity(intent)
            } else {
                val intent = Intent(context, BillingListActivity::class.java)
                bundle?.let { intent.putExtras(it) }
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Only the billing list branch honours the launcher; without one it is a plain
                // start.
                if (taskResult != null) {
                    taskResult.launch(intent)
                } else {
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun navigateToNotifyDetail(
        context: Context,
        isFromNotifyDetail: Boolean,
        requestApplicationSettings: ActivityResultLauncher<*>,
    ) {
        // Launched for a result, with isFromNotifyDetail handed to the factory.
        requestApplicationSettings.launch(
            TimeFencingActivity.createIntent(
                context,
                isFromNotifyDetail
            )
        )
    }

    override fun navigateToMainInPagePosition(
        context: Context,
        pagePosition: Int,
        extras: Bundle?
    ) {
        // A caller bundle is reused, not copied, so the page index is written into the caller's
        // own Bundle; null extras give a fresh bundle holding only the index. For example, extras
        // {"a":1} and position 2 leave the caller's bundle as {"a":1, "open_page_position":2}.
        val bundle = extras ?: Bundle()
        bundle.putInt("open_page_position", pagePosition)
        val intent = NewMainActivity.createIntent(context)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * openHome calls this with only a context, so the interface defaults supply skipCheckUpdate
     * and extras. Trace: with the preference stored as true, the first call starts nothing and
     * writes false, and the next call opens the main screen.
     */
    override fun navigateToMain(context: Context, skipCheckUpdate: Boolean, extras: Bundle?) {
        // A set flag skips this one navigation to main and is then cleared
        if (!prefs.getBoolean("not_navigate_to_main_when_logged_in", false)) {
            val intent = NewMainActivity.createIntent(context, extras)
            // The skip flag is added as a Boolean extra next to whatever extras createIntent took.
            intent.putExtra("SKIP_CHECK_UPDATE", skipCheckUpdate)
            context.startActivity(intent)
        } else {
            prefs.put("not_navigate_to_main_when_logged_in", false)
        }
    }

    override fun navigateToEvseList(context: Context) {
        DrivingAssistActivity.start(context)
    }

    override fun navigateToChargingCredits(context: Context, bundle: Bundle?) {
        // The bundle may be null and is forwarded to the factory as is.
        context.startActivity(ChargingCreditActivity.createIntent(context, bundle))
    }

    override fun navigateToChargingBillDetails(
        context: Context,
        id: String,
        typeBill: String,
        requestApplicationSettings: ActivityResultLauncher<*>?,
    ) {
        // Reuses ChargingActivity for a bill's details. The transaction id and bill type are plain
        // String extras, and no launch flags are set, unlike navigateToBookingSummary.
        val intent = ChargingActivity.createIntent(context)
        intent.putExtra("CHARGING_TRANSACTION_ID", id)
        intent.putExtra("TYPE_BILL", typeBill)
        // With a launcher the caller receives the screen's result; a null launcher means a plain
        // start.
        if (requestApplicationSettings != null) {
            requestApplicationSettings.launch(intent)
        } else {
            context.startActivity(intent)
        }
    }

    override fun navigateToHome(context: Context) {
        context.startActivity(AboutAppActivity.createIntent(context))
    }

    override fun navigateToBookingService(context: Context, bundle: Bundle?) {
        context.startActivity(
            HomeChargerConnectActivity.createIntent(
                context,
                bundle,
            )
        )
    }

    override fun navigateToAbout(context: Context) {
        context.startActivity(RedeemActivity.newIntent(context))
    }

    override fun navigateToServiceBooking(context: Context) {
        val intent = SettingActivity.createIntent(context)
        context.startActivity(intent)
    }

    override fun navigateToBookingChargeService(
        context: Context,
        jsonObject: String?,
        isCreateBooking: Boolean
    ) {
        // KEY_NOTICE_GOTO_BOOKING is fixed to GotoBooking here, whereas navigateToBookingDetail
        // takes the value from its caller.
        val intent = BookChargingStationActivity.createIntent(context)
        intent.putExtra("KEY_NOTICE_GOTO_BOOKING", ValueNotificationToBooking.GotoBooking.value)
        // isCreateBooking chooses which key carries the JSON: true stores it under the location
        // key, false under the booking key. Only one of the two keys is set, and a null JSON is
        // still stored under the chosen key.
        if (isCreateBooking) {
            intent.putExtra("BOOKING_FROM_MAP_LOCATION_JSON", jsonObject)
        } else {
            intent.putExtra("BOOKING_FROM_MAP_BOOKING_JSON", jsonObject)
        }
        context.startActivity(intent)
    }

    override fun navigateToNotificationSettings(context: Context, bundle: Bundle) {
        // Opens the main screen and passes the whole bundle to its factory.
        val intent = NewMainActivity.createIntent(context, bundle)
        context.startActivity(intent)
    }

    override fun navigateToBookingDetail(
        context: Context,
        idBooking: String,
        gotoBooking: ValueNotificationToBooking,
    ) {
        val intent = BookChargingStationActivity.createIntent(context)
        // CLEAR_TOP and SINGLE_TOP reuse a booking screen already in the task, so the booking id
        // arrives there as a new intent.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("KEY_BOOKING_ID", idBooking)
        intent.putExtra("KEY_NOTICE_GOTO_BOOKING", gotoBooking.value)
        context.startActivity(intent)
    }

    override fun navigateToNotifications(context: Context) {
        // This screen and navigateToScanQr open the same activity and differ only by the int
        // passed to createIntent.
        val intent = NotificationActivity.createIntent(context, 15)
        context.startActivity(intent)
    }

    override fun navigateToScanQr(context: Context) {
        val intent = NotificationActivity.createIntent(context, 22)
        context.startActivity(intent)
    }

    override fun navigateToWarranty(context: Context) {
        context.startActivity(TripHistoryActivity.createInstance(context))
    }

    override fun navigateToNotificationDetail(context: Context, notification: Notification) {
        val intent = Intent(context, NotificationActivity::class.java)
        // The notification object itself travels as an extra, next to the fixed screen source
        // below.
        intent.putExtra("INTENT_EXTRA_NOTIFICATION", notification)
        // Here the class is given directly rather than through createIntent, with the int under
        // "screenSource".
        intent.putExtra("screenSource", 34)
        context.startActivity(intent)
    }

    override fun navigateToHelp(context: Context) {
        context.startActivity(HomeChargerActivity.createIntent(context))
    }

    override fun navigateToSurvey(context: Context, bundle: Bundle) {
        context.startActivity(DiscoverActivity.newIntent(context, bundle))
    }

    override fun navigateToVideoList(context: Context, bundle: Bundle) {
        // The caller bundle is merged after createInstance, so its keys override any extras of the
        // same name.
        val intent = SurveyActivity.createInstance(context)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun navigateToLocation(context: Context) {
        context.startActivity(ActivateRemoteControlsActivity.createIntent(context))
    }

    override fun navigateToServiceHistory(context: Context, bundle: Bundle) {
        context.startActivity(ServiceBookingActivity.createIntent(context, bundle))
    }

    /**
     * Alias of navigateToServiceHistory with the same bundle.
     */
    override fun openScreen(context: Context, bundle: Bundle) = navigateToServiceHistory(context, bundle)

    override fun openRecallCampaignDetail(context: Context, bundle: Bundle) {
        // The bundle is wrapped in the RecallCampaignDetail route rather than put into intent
        // extras here.
        HostSingleActivity.start(context, Router.Single.RecallCampaignDetail(bundle))
    }

    override fun navigateToBillList(
        context: Context,
        billParams: List<*>,
        requestApplicationSettings: ActivityResultLauncher<*>,
    ) {
        // filterIsInstance keeps only IBillParams elements and silently drops the rest, including
        // nulls. For example, a list of two bill params and one String passes two. An empty result
        // still launches the summary.
        requestApplicationSettings.launch(BillingSummaryActivity.createIntent(context, billParams.filterIsInstance<IBillParams>()))
    }

    override fun navigateToVehicleInfo(context: Context) {
        GLRfidActivity.start(context)
    }

    override fun navigateToVehicleSetup(context: Context, bundle: Bundle) {
        val intent = PickImageActivity.createIntent(context)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun navigateToPaymentMethods(
        context: Context,
        pagePosition: Int?,
        isAddBillingAddress: Boolean,
        taskResult: ActivityResultLauncher<*>?
    ) {
        // Opens payment only if PAYMENT is enabled; otherwise nothing happens.
        // PAYMENT_GL_NAVIGATION then picks the global screen, which receives the page and the
        // billing-address flag and can return a result.
        if (buildConfigManager.isFeatureEnabled(MarketFeatures.PAYMENT)) {
            if (buildConfigManager.isFeatureEnabled(MarketFeatures.PAYMENT_GL_NAVIGATION)) {
                val intent = GLPaymentActivity.createInstance(
                    context,
                    pagePosition,
                    isAddBillingAddress
                )
                if (taskResult != null) {
                    taskResult.launch(intent)
                } else {
                    context.startActivity(intent)
                }
            } else {
                // This branch starts PaymentActivity with no extras, so pagePosition,
                // isAddBillingAddress and taskResult do not reach it.
                context.startActivity(Intent(context, PaymentActivity::class.java))
            }
        }
    }

    override fun navigateToMyCar(context: Context, pagePosition: Int) {
        // The page index uses the shared "open_page_position" key; openEsim reaches this method
        // with only its page position.
        val bundle = bundleOf("open_page_position" to pagePosition)
        context.startActivity(
            MyCarActivity.createIntent(context).putExtras(bundle)
        )
    }

    override fun navigateToMyBooking(
        context: Context,
        pagePosition: Int?,
        bundle: Bundle?,
        taskResult: ActivityResultLauncher<*>
    ) {
        // Same global payment screen as navigateToPaymentMethods, but built from the page position
        // alone. The billing-address flag is whatever this two-argument call of createInstance
        // sets.
        val intent = GLPaymentActivity.createInstance(
            context,
            pagePosition,
        )
        // putExtras returns the same intent, so mIntent and intent are one object. A null bundle
        // merges an empty one and adds nothing.
        val mIntent = intent.putExtras(bundle ?: Bundle())
        if (taskResult != null) {
            taskResult.launch(mIntent)
        } else {
            context.startActivity(mIntent)
        }
    }

    override fun navigateToTag(context: Context, tag: String) {
        context.startActivity(HelpCenterActivity.createIntent(context, tag))
    }

    override fun navigateToTelltales(context: Context, alertID: String?) {
        context.startActivity(TelltalesActivity.createIntent(context, alertID))
    }

    override fun navigateToChargerDetail(context: Context, evseId: String) {
        TariffDetailActivity.start(context, evseId)
    }

    override fun navigateToProfileEdit(context: Context) {
        CalendarSyncActivity.start(context)
    }

    override fun navigateToGallery(
        context: Context,
        identifier: Long,
        screen: Int,
        sharedElementView: View?,
        transitionName: String?,
        isContainRemove: Boolean?,
        isShowImageInfo: Boolean?
    ) {
        // Builds the gallery intent first, then starts it with an optional shared-element
        // transition from the given view.
        val intent = GalleryActivity.createIntent(
            context,
            identifier,
            screen,
            isContainRemove,
            isShowImageInfo
        )
        startActivityWithSharedElement(context, intent, sharedElementView, transitionName)
    }

    override fun navigateToWelcome(context: Context) {
        context.startActivity(
            InvoiceInformationActivity.createInstance(
                context
            )
        )
    }

    override fun navigateToRsaService(
        context: Context,
        seeDetail: Boolean?,
        createRequest: Boolean?,
        bundleRsaDetail: Bundle?
    ) {
        // All four values are forwarded as they are, nulls included; the factory decides how to
        // store them.
        context.startActivity(
            RsaActivity.createIntent(
                context,
                seeDetail,
                createRequest,
                bundleRsaDetail
            )
        )
    }

    override fun navigateToCarOrder(context: Context, bundle: Bundle?) {
        context.startActivity(
            CarOrderActivity.createIntent(
                context,
                bundle,
            )
        )
    }

    override fun navigateToTestDrive(context: Context, bundle: Bundle?) {
        val intent = TestDriveActivity.createIntent(context)
        // A null bundle adds nothing; otherwise its keys are merged into the intent.
        bundle?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }

    override fun navigateToGlTestDrive(context: Context, bundle: Bundle?) {
        val intent = GlTestDriveActivity.createIntent(context)
        bundle?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }

    override fun navigateToVerification(context: Context) {
        context.startActivity(ClimateActivity.createIntent(context))
    }

    /**
     * Starts the same screen, with the same bundle, as navigateToFaqList.
     */
    override fun navigateToOrderDetail(context: Context, bundle: Bundle) {
        context.startActivity(FaqListActivity.createIntent(context, bundle))
    }

    override fun navigateToFaqList(context: Context, bundle: Bundle) {
        context.startActivity(FaqListActivity.createIntent(context, bundle))
    }

    /**
     * Alias of navigateToFaqList.
     */
    override fun openFaqsByType(context: Context, bundle: Bundle) = navigateToFaqList(context, bundle)

    override fun openFaqSearch(context: Context, bundle: Bundle) {
        context.startActivity(FaqSearchActivity.createIntent(context, bundle))
    }

    override fun navigateToRemoteControl(context: Context, bundle: Bundle) {
        context.startActivity(OrderDetailActivity.createInstance(context, bundle))
    }

    override fun navigateToAddCardAs(
        context: Context,
        pagePosition: Int?,
        bundle: Bundle?,
        taskResult: ActivityResultLauncher<*>?
    ) {
        val intent = AsPayActivity.createIntent(context, pagePosition)
        // A null bundle adds nothing; with a launcher the caller receives the result, and without
        // one it is a plain start.
        bundle?.let { intent.putExtras(it) }
        if (taskResult != null) {
            taskResult.launch(intent)
        } else {
            context.startActivity(intent)
        }
    }

    /**
     * Calls navigateToCharging with only the context, so the interface defaults fill evseId and
     * the other charging arguments. The market switch inside navigateToCharging still applies.
     */
    override fun navigateToBatteryAndCharging(context: Context, isFromHomePage: Boolean, portalActivateId: String?) =
        navigateToCharging(context)

    override fun navigateToVehicleDetails(context: Context, bundle: Bundle) {
        GLSelectChargePointActivity.start(context, bundle)
    }

    override fun navigateToVideo(context: Context, videoUrl: String, title: String) {
        context.startActivity(VideoPlayerActivity.createIntent(context, videoUrl, title))
    }

    override fun navigateToPublicChargingContract(context: Context, bundle: Bundle?) {
        val intent = GLPlugAndChargeActivity.createIntent(context)
        bundle?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }

    override fun navigateToDashboard(context: Context) {
        context.startActivity(ChargingNotificationSettingActivity.createIntent(context))
    }

    override fun navigateToChargingStation(
        context: Context,
        bundle: Bundle,
        requestChargingStation: ActivityResultLauncher<*>,
    ) {
        // Same screen as navigate below, but launched so its result returns to the caller.
        requestChargingStation.launch(ChargingStationActivity.createIntent(context, bundle))
    }

    override fun navigate(context: Context, bundle: Bundle) {
        context.startActivity(ChargingStationActivity.createIntent(context, bundle))
    }

    override fun navigateToBatteryLeasing(context: Context) {
        context.startActivity(BatteryLeasingActivity.createIntent(context, "DASHBOARD_SCREEN"))
    }

    override fun navigateToClimate(context: Context) {
        context.startActivity(ClimateActivity.createIntent(context))
    }

    /** ComplaintDetailActivity takes only the case id; the created/updated flag has no extra there. */
    override fun openSupportRequestDetail(context: Context, caseId: String, isCreatedOrUpdated: Boolean) {
        context.startActivity(ComplaintDetailActivity.createIntent(context, caseId))
    }

    override fun openContractDetail(context: Context) {
        HostNavigationActivity.start(context, Router.Navigation.VehicleInstallment)
    }

    /** Voice cloning is reached from the virtual assistant's dashboard. */
    override fun openVoiceCloning(context: Context) {
        context.startActivity(VirtualAssistantActivity.createIntent(context))
    }

    override fun navigateToBatteryLeasingDetails(
        context: Context,
        id: String,
        isPaid: Boolean,
        billTypeBe: String,
        requestApplicationSettings: ActivityResultLauncher<*>?
    ) {
        // Detail variant of the battery leasing screen: "DETAIL_SCREEN" plus the id, paid flag and
        // bill type, instead of the dashboard key.
        val intent = BatteryLeasingActivity.createDetailIntent(
            context,
            "DETAIL_SCREEN",
            id,
            isPaid,
            billTypeBe,
        )
        if (requestApplicationSettings != null) {
            requestApplicationSettings.launch(intent)
        } else {
            context.startActivity(intent)
        }
    }

    override fun navigateToWallet(context: Context) {
        WallpaperActivity.start(context)
    }

    override fun navigateToVoucherSelection(
        context: Context,
        vinCodes: List<*>,
        disableVouchers: List<*>,
        campaignTagValue: Int?,
        bundle: Bundle?,
        requestApplicationSettings: ActivityResultLauncher<*>
    ) {
        // Only String elements of both lists survive filterIsInstance; for example, vinCodes
        // ["V1", null, 5] becomes ["V1"]. A null bundle becomes an empty one, so the factory
        // always gets a Bundle.
        val intent = VoucherToApplyActivity.newIntent(
            context,
            vinCodes.filterIsInstance<String>(),
            disableVouchers.filterIsInstance<String>(),
            campaignTagValue,
            bundle ?: Bundle()
        )
        if (requestApplicationSettings != null) {
            requestApplicationSettings.launch(intent)
        } else {
            context.startActivity(intent)
        }
    }

    override fun navigateToComplaintUpdate(
        context: Context,
        complaintId: String,
        requestUpdateOrCancel: ActivityResultLauncher<*>,
    ) {
        // Same complaint screen as openSupportRequestDetail, but launched so its result returns to
        // the caller.
        requestUpdateOrCancel.launch(
            ComplaintDetailActivity.createIntent(
                context,
                complaintId
            )
        )
    }

    override fun navigateToBookingSummary(context: Context, idBooking: String) {
        val intent = ChargingActivity.createIntent(context)
        // Reached directly and through navigateToChargingHistoryDetail. CLEAR_TOP plus SINGLE_TOP
        // reuse a ChargingActivity already in the task, and the booking id goes under
        // "CHARGING_HISTORY_ID".
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("CHARGING_HISTORY_ID", idBooking)
        context.startActivity(intent)
    }

    override fun navigateToChargingHistory(context: Context, bundle: Bundle) {
        val intent = FeatureIntroActivity.createIntent(context)
        // The caller bundle is merged after createIntent, so same-named keys override.
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun showPermissionDialog(fm: FragmentManager) {
        ClaimOwnerControlDialogFragment.show(fm)
    }

    override fun showAppUpdateDialog(fragmentManager: FragmentManager) {
        ThermalRunawayDialogFragment.newInstance().showDialog(fragmentManager)
    }

    override fun navigateToSplashInNewTask(context: Context, bundle: Bundle?) {
        val intent = SplashActivity.createIntent(context, bundle)
        // NEW_TASK with CLEAR_TASK restarts the app flow from the splash screen as the only
        // activity in its task. The caller bundle goes to the factory.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    override fun navigateToVehicleDashboard(context: Context) {
        val intent = Intent(context, LaunchingActivity::class.java)
        // Same task reset as the splash start, but with LaunchingActivity and no extras.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    override fun navigateToVehicleList(context: Context) {
        val intent = DeveloperOptionsActivity.createIntent(context)
        context.startActivity(intent)
    }

    override fun navigateToVehicleAccessories(context: Context, bundle: Bundle?) {
        val intent = AccessoriesActivity.createInstance(context)
        bundle?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }

    /**
     * Alias of navigateToLocation, which starts ActivateRemoteControlsActivity.
     */
    override fun openActivation(context: Context) = navigateToLocation(context)

    override fun openActivationForResult(context: Context, launcher: ActivityResultLauncher<*>) {
        // Same screen as openActivation, launched so its result reaches the caller.
        launcher.launch(ActivateRemoteControlsActivity.createIntent(context))
    }

    override fun navigateToTermsOfUse(context: Context) = navigateToTerms(context, "IN_APP")

    override fun navigateToFeedback(context: Context) {
        context.startActivity(SurveyActivity.createInstance(context))
    }

    /**
     * Alias of navigateToSearch.
     */
    override fun navigateToTirePressure(context: Context) = navigateToSearch(context)

    /**
     * Alias of navigateToContactUs, including its reuse flags.
     */
    override fun navigateToFota(context: Context) = navigateToContactUs(context)

    override fun navigateToTheftAlert(context: Context, notification: Notification?) {
        // A null notification opens nothing; otherwise it opens the same notification detail as
        // navigateToNotificationDetail.
        notification?.let { navigateToNotificationDetail(context, it) }
    }

    /**
     * Opens telltales with a null alert id.
     */
    override fun navigateToVehicleAlert(context: Context) = navigateToTelltales(context, null)

    /**
     * Alias of navigateToEvseList, which starts DrivingAssistActivity.
     */
    override fun navigateToHomeWithRemoteControl(context: Context) = navigateToEvseList(context)

    override fun openPackage(context: Context, packageId: String, launcher: ActivityResultLauncher<Intent>) {
        // The package id goes under "PACKAGE_ID" in the bundle given to the factory. The launcher
        // is already typed for Intent, so the member launch is used.
        launcher.launch(SotaDetailActivity.createIntent(context, bundleOf("PACKAGE_ID" to packageId)))
    }

    /**
     * The e-contract is a destination of the detail graph: a new detail screen opens on it
     * through a deep link of that graph, which carries the package to pay as its arguments.
     */
    override fun openEContract(context: Context, bundle: Bundle, launcher: ActivityResultLauncher<Intent>) {
        // The class is named directly, so the intent holds only the two deep-link extras.
        // NavController reads the id array as a path, graph first and destination second, and
        // passes the bundle to that destination as its arguments.
        launcher.launch(
            Intent(context, SotaDetailActivity::class.java)
                .putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(ShoppingR.id.sota_detail_navigation, ShoppingR.id.sotaEContractFragment))
                .putExtra(NavController.KEY_DEEP_LINK_EXTRAS, bundle)
        )
    }

    override fun openSotaEPayment(context: Context, bundle: Bundle) {
        // Same summary screen as openForResult, started without a result.
        context.startActivity(BillingSummarySotaActivity.createIntent(context, bundle))
    }

    override fun openForResult(context: Context, bundle: Bundle, launcher: ActivityResultLauncher<Intent>) {
        // Same summary screen as openSotaEPayment, launched so its result returns.
        launcher.launch(BillingSummarySotaActivity.createIntent(context, bundle))
    }

    /**
     * Only pagePosition reaches navigateToMyCar; isOpenDetail is not passed on.
     */
    override fun openEsim(context: Context, pagePosition: Int, isOpenDetail: Boolean) =
        navigateToMyCar(context, pagePosition)

    /**
     * Uses navigateToMain's defaults, so the preference flag can still suppress this start once.
     */
    override fun openHome(context: Context) = navigateToMain(context)

    override fun navigateToQrCodePayment(context: Context, bundle: Bundle, launcher: ActivityResultLauncher<Intent>) {
        // Launched for a result, with the caller's bundle handed to the factory.
        launcher.launch(PaymentQrCodeActivity.createIntent(context, bundle))
    }
}
