/*
 * Builds the account menu rows for a user without a vehicle, in the same order and under the same
 * conditions as EvSelnoZoIdPrototype. It leaves out RoleManagement and the RFID card row, so it
 * needs no vehicle manager. Its profile section holds only MyProfile and PasswordSecurity.
 */
package com.selnozo.companion.settings.uiPrototype.accountdetail

import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager

class NoCarSelnoZoIdPrototype(
    private val remoteConfigManager: IRemoteConfigManager, private val buildConfigManager: BuildConfigManager, private val userManager: IUserManager
) : SelnoZoIdPrototype() {

    override fun buildItems(): ArrayList<SelnoZoIdItemType> {
        return arrayListOf<SelnoZoIdItemType>().apply {
            // Both checks must hold: with promotions on but a country code present, the four
            // promotion rows are skipped.
            if (remoteConfigManager.getFeatureFlags().isPromotionsEnabled && !userManager.hasCountryCode()) {
                addAll(
                    listOf(
                        SelnoZoIdItemType.Header(R.string.feature_name_promotions), SelnoZoIdItemType.PointClub(R.string.common_unknown, "---"), SelnoZoIdItemType.VFPoint(R.string.feature_name_vfpoints, "---"), SelnoZoIdItemType.MyPromotion
                    )
                )
            }
            // Adds a second header with the promotions title, tagged so it can be told apart from
            // the first.
            if (buildConfigManager.isFeatureEnabled(MarketFeatures.CHARGING_CREDIT)) {
                // Add Charging credit in My Promotion
                add(SelnoZoIdItemType.Header(R.string.feature_name_promotions, "tag_charging_credits"))
                add(SelnoZoIdItemType.ChargingCredits)
            }
            add(SelnoZoIdItemType.Header(R.string.CA20101_app_profile))
            add(SelnoZoIdItemType.MyProfile)
            add(SelnoZoIdItemType.PasswordSecurity)
            val paymentEnabled = buildConfigManager.isFeatureEnabled(MarketFeatures.PAYMENT)
            val billingEnabled = buildConfigManager.isFeatureEnabled(MarketFeatures.BILLING)
            // With neither feature on, no payment header appears and the list ends after
            // PasswordSecurity.
            if (paymentEnabled || billingEnabled) {
                add(SelnoZoIdItemType.Header(R.string.CA20101_payment_management))
                if (paymentEnabled) add(SelnoZoIdItemType.PaymentMethod)
                if (billingEnabled) add(SelnoZoIdItemType.BillList)
            }
        }
    }

}
