/*
 * Declares the app's navigation contract, through which callers open screens, dialogs and flows by
 * destination rather than by class. Most methods take a Context, plus primitives or a Bundle of
 * extras. Some also take an ActivityResultLauncher, so that the caller's registered callback
 * receives the opened screen's result. The four show methods take a FragmentManager instead, and
 * showDataPrivacy also reports the user's choice through two lambdas. Only navigateToPlans has a
 * body, which calls navigateToSota with its default flag. Every other member is abstract.
 */
package com.selnozo.companion.core.base.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.selnozo.companion.core.base.ui.model.GuideUserOwnerShipType
import com.selnozo.companion.core.base.ui.model.UnsupportedVehicle
import com.selnozo.companion.core.utils.DataPrivacyType
import com.selnozo.companion.core.utils.ValueNotificationToBooking
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.notification.Notification

interface INavigator {
    /**
     * All five options can be left out. The two Booleans are nullable but default to false, so an
     * explicit null reaches the implementation as a value that differs from the omitted case.
     */
    fun navigateToCharging(
        context: Context,
        evseId: String? = null,
        isScanQR: Boolean? = false,
        locationId: String? = null,
        isGSMDriver: Boolean? = false,
        gsmSessionId: String? = null,
    )
    fun navigateToGlTestDrive(context: Context, bundle: Bundle? = null)
    fun navigateToLogin(context: Context)
    fun navigateToHome(context: Context)
    fun navigateToVehicleInfo(context: Context)
    fun navigateToVehicleDashboard(context: Context)
    /**
     * The uri is a plain String. The star-projected launcher accepts any input type, unlike the
     * SOTA methods at the end, which require ActivityResultLauncher<Intent>.
     */
    fun navigateToUri(context: Context, uri: String, launcher: ActivityResultLauncher<*>)
    fun navigateToVehicleSetup(context: Context, bundle: Bundle)
    fun navigateToChargingHistory(context: Context, bundle: Bundle)
    fun navigateToVehicleDetails(context: Context, bundle: Bundle)
    fun navigateToBatteryAndCharging(context: Context, isFromHomePage: Boolean = false, portalActivateId: String? = null)
    fun navigateToServiceBooking(context: Context)
    /**
     * pagePosition and taskResult default to null and isAddBillingAddress defaults to false, so a
     * bare call opens the screen without asking for a result.
     */
    fun navigateToPaymentMethods(
        context: Context,
        pagePosition: Int? = null,
        isAddBillingAddress: Boolean = false,
        taskResult: ActivityResultLauncher<*>? = null
    )
    fun navigateToBillingList(
        context: Context,
        bundle: Bundle? = null,
        taskResult: ActivityResultLauncher<*>? = null,
    )
    fun navigateToRegister(context: Context)
    fun navigateToOnboarding(context: Context)
    fun navigateToAbout(context: Context)
    fun navigateToSettings(context: Context, requestApplicationSettings: ActivityResultLauncher<*>)
    fun navigateToAccount(context: Context, extra: Bundle)
    fun navigateToWarranty(context: Context)
    fun navigateToLanguage(context: Context)
    fun navigateToTermsOfUse(context: Context)
    fun navigateToSupport(context: Context)
    fun navigateToHelp(context: Context)
    fun navigateToWelcome(context: Context)
    fun navigateToFaq(context: Context)
    fun navigateToBookingService(context: Context, bundle: Bundle? = null)
    /**
     * isCreateBooking defaults to true. A caller opening an existing booking must pass false,
     * together with its data as the jsonObject string.
     */
    fun navigateToBookingChargeService(context: Context, jsonObject: String? = null, isCreateBooking: Boolean = true)
    /**
     * navigateToPlans relies on this default of false.
     */
    fun navigateToSota(context: Context, isOpenDetail: Boolean = false)

    /** The SOTA plans, under the name some screens open them by. */
    fun navigateToPlans(context: Context) = navigateToSota(context)
    /**
     * No parameter has a default here, so callers must pass pagePosition and bundle, even if only
     * as null, and must always supply a launcher.
     */
    fun navigateToMyBooking(context: Context, pagePosition: Int?, bundle: Bundle?, taskResult: ActivityResultLauncher<*>)
    fun navigateToBookingForResult(context: Context, bundle: Bundle, taskResult: ActivityResultLauncher<*>)
    fun navigateToBookingDetail(context: Context, idBooking: String, gotoBooking: ValueNotificationToBooking)
    fun navigateToBookingSummary(context: Context, idBooking: String)
    fun navigateToCarOrder(context: Context, bundle: Bundle? = null)
    fun navigateToOrderDetail(context: Context, bundle: Bundle)
    fun navigateToComplaintUpdate(context: Context, complaintId: String, requestUpdateOrCancel: ActivityResultLauncher<*>)
    fun navigateToChargingBillDetails(
        context: Context,
        id: String,
        typeBill: String,
        requestApplicationSettings: ActivityResultLauncher<*>? = null
    )
    fun navigateToBatteryLeasingDetails(
        context: Context,
        id: String,
        isPaid: Boolean,
        billTypeBe: String,
        requestApplicationSettings: ActivityResultLauncher<*>? = null
    )
    /**
     * Only identifier is required. When screen is omitted it is -1. sharedElementView and
     * transitionName both default to null for a call without a shared-element transition. The two
     * nullable flags default to false and true.
     */
    fun navigateToGallery(
        context: Context,
        identifier: Long,
        screen: Int = -1,
        sharedElementView: View? = null,
        transitionName: String? = null,
        isContainRemove: Boolean? = false,
        isShowImageInfo: Boolean? = true
    )
    fun navigateToLocation(context: Context)
    fun navigateToNotifyDetail(context: Context, isFromNotifyDetail: Boolean, requestApplicationSettings: ActivityResultLauncher<*>)
    /**
     * skipCheckUpdate defaults to false, and extras defaults to null.
     */
    fun navigateToMain(context: Context, skipCheckUpdate: Boolean = false, extras: Bundle? = null)
    fun navigateToSearchVehicle(context: Context)
    fun showPermissionDialog(fm: FragmentManager)
    fun navigateToScanQr(context: Context)
    fun navigateToTelltales(context: Context, alertID: String? = null)
    fun navigateToNotifications(context: Context)
    fun navigateToPrivacy(context: Context)
    fun openDrivingStatistics(context: Context)
    fun navigateToChargingHistoryDetail(context: Context, bundle: Bundle)
    fun navigateToTab(context: Context, type: Int)
    fun navigateToNotificationDetail(context: Context, notification: Notification)
    /**
     * If pagePosition is omitted it is 28. vinCode, listUserRole and taskResult all default to
     * null, and the list's element type is not fixed.
     */
    fun navigateToRoleManager(
        context: Context,
        pagePosition: Int = 28,
        vinCode: String? = null,
        listUserRole: List<*>? = null,
        taskResult: ActivityResultLauncher<*>? = null,
    )
    /**
     * Nothing is defaulted. campaignTagValue and bundle are nullable but must still be passed, and
     * the two star-projected lists leave their element types open.
     */
    fun navigateToVoucherSelection(
        context: Context,
        vinCodes: List<*>,
        disableVouchers: List<*>,
        campaignTagValue: Int?,
        bundle: Bundle?,
        requestApplicationSettings: ActivityResultLauncher<*>
    )
    fun navigateToBillList(context: Context, billParams: List<*>, requestApplicationSettings: ActivityResultLauncher<*>)
    /**
     * Each of the three inputs is nullable and defaults to null, so a bare call passes no flag and
     * no detail bundle.
     */
    fun navigateToRsaService(
        context: Context,
        seeDetail: Boolean? = null,
        createRequest: Boolean? = null,
        bundleRsaDetail: Bundle? = null
    )
    fun navigateToNotificationSettings(context: Context, bundle: Bundle)
    fun navigateToTag(context: Context, tag: String)
    fun navigateToFeedback(context: Context)

    fun navigateToContactUs(context: Context)
    /**
     * If pagePosition is omitted it is 33.
     */
    fun navigateToMyCar(context: Context, pagePosition: Int = 33)
    fun navigateToTestDrive(context: Context, bundle: Bundle? = null)
    fun navigateToServiceHistory(context: Context, bundle: Bundle)
    /**
     * Apart from the Context, the Bundle is the only input, so everything describing the target
     * must travel inside it. The same holds for navigate below.
     */
    fun openScreen(context: Context, bundle: Bundle)
    fun openRecallCampaignDetail(context: Context, bundle: Bundle)
    fun navigateToPrimaryVehicle(context: Context, isPrimary: Boolean)
    fun navigateToAddCardAs(
        context: Context,
        pagePosition: Int? = null,
        bundle: Bundle? = null,
        taskResult: ActivityResultLauncher<*>? = null,
    )
    fun navigateToVehicleAccessories(context: Context, bundle: Bundle? = null)
    fun navigateToSplashInNewTask(context: Context, bundle: Bundle? = null)
    /**
     * The default bundleOf() creates a new empty Bundle on each call that leaves extra out, so the
     * implementation always receives a non-null Bundle.
     */
    fun navigateToAuthenticationInNewTask(context: Context, extra: Bundle = bundleOf())
    fun navigateToProfileEdit(context: Context)
    fun navigateToChargingStation(context: Context, bundle: Bundle, requestChargingStation: ActivityResultLauncher<*>)
    fun navigate(context: Context, bundle: Bundle)
    fun navigateToRemoteControl(context: Context, bundle: Bundle)
    fun openActivation(context: Context)
    fun openActivationForResult(context: Context, launcher: ActivityResultLauncher<*>)
    fun navigateToVideo(context: Context, videoUrl: String, title: String)
    fun navigateToPromotion(context: Context, promotionId: String? = null)
    fun navigateToVideoList(context: Context, bundle: Bundle)
    fun navigateToCustomerService(context: Context)
    // public Charging Contract
    fun navigateToPublicChargingContract(context: Context, bundle: Bundle? = null)
    fun navigateToWallet(context: Context)
    /**
     * Both strings are nullable, with no default, so every call must pass them explicitly.
     */
    fun navigateToVoucherRedeem(context: Context, codeVoucher: String?, sourceId: String?)
    fun navigateToWebView(context: Context, bundle: Bundle)

    fun navigateToDashboard(context: Context)

    fun navigateToChargerDetail(context: Context, evseId: String)

    fun navigateToUserGuide(context: Context, extra: Bundle? = null)
    fun navigateToActivityResult(context: Context, bundle: Bundle, activityResult: ActivityResultLauncher<*>)

    fun navigateToGuide(context: Context, guideUserOwnerShipType: GuideUserOwnerShipType)

    fun navigateToSearch(context: Context)

    fun navigateToSurvey(context: Context, bundle: Bundle)

    /**
     * This overload takes no type. The overload below selects the terms by a termAndConditionType
     * string.
     */
    fun navigateToTerms(context: Context)

    fun navigateToTerms(context: Context, termAndConditionType: String)
    fun showAppUpdateDialog(fragmentManager: FragmentManager)
    fun navigateToEvseList(context: Context)
    /**
     * This variant makes pagePosition a required Int, whereas navigateToMain takes only a flag and
     * extras.
     */
    fun navigateToMainInPagePosition(context: Context, pagePosition: Int, extras: Bundle? = null)

    fun navigateToChargingCredits(context: Context, bundle: Bundle? = null)
    /**
     * The three inputs are Sets, so duplicate vehicles, roles or VIN codes reach the dialog only
     * once.
     */
    fun showUnsupportedVehicleDialog(
        fm: FragmentManager,
        unsupportedVehicles: Set<UnsupportedVehicle>,
        unsupportedRoles: Set<UserRole>,
        unsupportedVinCode: Set<String>
    )
    /**
     * No argument has a default. percentHeight is a Float, and the caller must give both
     * callbacks, onAgree and onIgnore, together with the cancelable and close-button flags.
     */
    fun showDataPrivacy(
        fm: FragmentManager,
        titleResId: Int,
        dataPrivacyType: DataPrivacyType,
        cancelable: Boolean,
        isShowBtnClose: Boolean,
        percentHeight: Float,
        onAgree: () -> Unit,
        onIgnore: () -> Unit
    )
    fun navigateToTirePressure(context: Context)
    fun navigateToFota(context: Context)
    /**
     * The notification is nullable, so this screen can be opened without one.
     */
    fun navigateToTheftAlert(context: Context, notification: Notification?)
    fun navigateToVehicleAlert(context: Context)
    fun navigateToHomeWithRemoteControl(context: Context)
    fun navigateToVerification(context: Context)
    fun navigateToVehicleList(context: Context)
    fun navigateToBatteryLeasing(context: Context)
    fun navigateToClimate(context: Context)
    fun navigateToFaqList(context: Context, bundle: Bundle)
    fun openFaqsByType(context: Context, bundle: Bundle)
    fun openFaqSearch(context: Context, bundle: Bundle)
    /** The support request (complaint) detail of caseId; the flag says it was just created or updated. */
    fun openSupportRequestDetail(context: Context, caseId: String, isCreatedOrUpdated: Boolean)
    /** The vehicle installment contract. */
    fun openContractDetail(context: Context)
    /**
     * Takes only a Context, so the screen gets no extras from this call.
     */
    fun openVoiceCloning(context: Context)
    /** The detail of SOTA package packageId, for a result (the plan bought, cancelled or changed). */
    fun openPackage(context: Context, packageId: String, launcher: ActivityResultLauncher<Intent>)
    /** The e-contract of the package to pay (bundle: KEY_SOTA_PACKAGE_PAY), for the payment's result. */
    fun openEContract(context: Context, bundle: Bundle, launcher: ActivityResultLauncher<Intent>)
    /** The payment of a SOTA package (bundle: KEY_SOTA_PACKAGE_PAY). */
    fun openSotaEPayment(context: Context, bundle: Bundle)
    /** The payment of a SOTA package (bundle: KEY_SOTA_PACKAGE_PAY), for its result. */
    fun openForResult(context: Context, bundle: Bundle, launcher: ActivityResultLauncher<Intent>)
    /** My car at its page pagePosition, where the vehicle's eSIM is shown. */
    fun openEsim(context: Context, pagePosition: Int, isOpenDetail: Boolean)
    /** The main shell. */
    fun openHome(context: Context)
    /** The payment by QR code of the bills in bundle (KEY_QR_CODE_MODEL), for its result. */
    fun navigateToQrCodePayment(context: Context, bundle: Bundle, launcher: ActivityResultLauncher<Intent>)
}
