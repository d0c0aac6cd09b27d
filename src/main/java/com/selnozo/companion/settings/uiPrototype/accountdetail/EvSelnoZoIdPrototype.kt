/*
 * Builds the ordered account menu rows for a user with a vehicle, with a Header before each
 * section. Promotions come first, but only when the remote flag is on and the user has no country
 * code. Next is a charging credits section if that market feature is on, then the profile section,
 * then payment and billing. An RFID card row comes last. Only the profile section is always
 * present; the rest is checked again on every call.
 */
package com.selnozo.companion.settings.uiPrototype.accountdetail

import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager

class EvSelnoZoIdPrototype(
    private val remoteConfigManager: IRemoteConfigManager, private val buildConfigManager: BuildConfigManager, private val userManager: IUserManager, private val vehicleManager: IVehicleManager
) : SelnoZoIdPrototype() {

    override fun buildItems(): ArrayList<SelnoZoIdItemType> {
        return arrayListOf<SelnoZoIdItemType>().apply {
            // The promotion block is added only when the remote flag is on and the user has no
            // country code. The point values start as "---".
            if (remoteConfigManager.getFeatureFlags().isPromotionsEnabled && !userManager.hasCountryCode()) {
                addAll(
                    listOf(
                        SelnoZoIdItemType.Header(R.string.feature_name_promotions), SelnoZoIdItemType.PointClub(R.string.common_unknown, "---"), SelnoZoIdItemType.VFPoint(R.string.feature_name_vfpoints, "---"), SelnoZoIdItemType.MyPromotion
                    )
                )
            }
            if (buildConfigManager.isFeatureEnabled(MarketFeatures.CHARGING_CREDIT)) {
                // Add Charging credit in My Promotion
                add(SelnoZoIdItemType.Header(R.string.feature_name_promotions, "tag_charging_credits"))
                add(SelnoZoIdItemType.ChargingCredits)
            }
            add(SelnoZoIdItemType.Header(R.string.CA20101_app_profile))
            add(SelnoZoIdItemType.MyProfile)
            add(SelnoZoIdItemType.RoleManagement)
            add(SelnoZoIdItemType.PasswordSecurity)
            val paymentEnabled = buildConfigManager.isFeatureEnabled(MarketFeatures.PAYMENT)
            val billingEnabled = buildConfigManager.isFeatureEnabled(MarketFeatures.BILLING)
            // The header is added once if either feature is on. For example, PAYMENT on and
            // BILLING off gives the header and PaymentMethod only.
            if (paymentEnabled || billingEnabled) {
                add(SelnoZoIdItemType.Header(R.string.CA20101_payment_management))
                if (paymentEnabled) add(SelnoZoIdItemType.PaymentMethod)
                if (billingEnabled) add(SelnoZoIdItemType.BillList)
            }
            if (buildConfigManager.isFeatureEnabled(MarketFeatures.CHARGING_RFID) && vehicleManager.hasVehicle()) {
                // Only show RFID menu if user has vehicle && market feature enabled
                add(SelnoZoIdItemType.RFIDCard)
            }
        }
    }
}
