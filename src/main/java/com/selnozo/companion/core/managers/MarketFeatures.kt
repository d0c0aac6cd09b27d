/*
 * Maps each market-dependent feature to the markets that offer it, so callers can check a feature
 * with isSupport using the current market and, where it matters, the vehicle type. The vararg list
 * given to each entry is its only data, and the base isSupport tests membership in it. NAVIGATION
 * is the one entry with a body: it overrides the check to also look at the vehicle. Most entries
 * list either VN alone or the four other markets together. A few entries list a different subset,
 * so each entry's list has to be read rather than assumed from its group.
 */
package com.selnozo.companion.core.managers

import com.selnozo.companion.core.managers.MarketEnum.selnoZoAS
import com.selnozo.companion.core.managers.MarketEnum.selnoZoCA
import com.selnozo.companion.core.managers.MarketEnum.selnoZoEU
import com.selnozo.companion.core.managers.MarketEnum.selnoZoUS
import com.selnozo.companion.core.managers.MarketEnum.selnoZoVN
import com.selnozo.companion.core.uiPrototype.base.VehicleType

/**
 * Features that only some markets offer. Each entry lists the markets it is supported in; the
 * GL/global variants of a screen belong to the markets other than VN.
 */
enum class MarketFeatures(private vararg val markets: MarketEnum) {
    // Account
    ACCOUNT_ADDITIONAL_CONTACTS(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    ACCOUNT_DEFINE_FIRST_LAST_NAME(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    /**
     * Unlike its neighbours, the DSR deletion form leaves out AS as well as VN.
     */
    ACCOUNT_DELETE_ACCOUNT_DSR_FORM(selnoZoUS, selnoZoEU, selnoZoCA),
    ACCOUNT_REGISTER_GL(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    ACCOUNT_SALUTATION(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    ACCOUNT_VOUCHER_REDEEM(selnoZoVN),
    NOT_USED_PHONE_NUMBER(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    SUPPORT_QR_EMAIL_IN_GENERAL(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),

    // Common
    APPLY_TERMS_AND_CONDITION(selnoZoVN),
    /**
     * Analytics covers every market except EU, one of the few entries in this group that mixes VN
     * with the other markets.
     */
    COMMON_FIREBASE_ANALYTICS(selnoZoVN, selnoZoUS, selnoZoCA, selnoZoAS),
    COMMON_PHONE_NUMBER_WITHOUT_CHOOSE_COUNTRY_CODE(selnoZoVN),
    COMMON_SHOW_FULL_CONSENT(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    CHAT_BOT(selnoZoVN),
    HOME_WIDGET_BANNER(selnoZoVN),
    ESIM(selnoZoVN),
    SHOPPING(selnoZoVN),
    ORDER(selnoZoVN),
    TRANSFER_OWNER_CONTROL(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    ROLE_MANAGEMENT_FLOW_GLOBAL(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    ALLOW_REMOTE_CONTROL_WHEN_VALET_MODE_ON(selnoZoVN),
    SUPPORT_REQUEST_NOT_CANCEL_AND_EDIT(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),

    // Charging, billing and payment
    BATTERY_LEASING(selnoZoVN),
    /**
     * BILLING and PAYMENT list all five markets, while their GL_NAVIGATION entries list the same
     * markets without VN.
     */
    BILLING(selnoZoVN, selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    BILLING_GL_NAVIGATION(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    BILL_DETAIL_WITH_PROMOTION_LIST(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    PAYMENT(selnoZoVN, selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    PAYMENT_GL_NAVIGATION(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    CHARGING_GL(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    /**
     * Type 1 connectors are offered in US and CA only; EU and AS return false here.
     */
    CHARGING_CONNECTOR_TYPE_1(selnoZoUS, selnoZoCA),
    CHARGING_CREDIT(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    CHARGING_RFID(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    CHARGING_SCAN_AND_CHARGE(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    CHARGING_SUBSCRIPTION(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    CHARGING_TARIFF(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    ALLOW_START_CHARGE_WHEN_BUSY(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    /**
     * The charging consent is EU-only, the single entry that lists EU alone.
     */
    SHOW_CONSENT_FOR_CHARGING_SERVICE(selnoZoEU),
    SUPPORT_CHARGING_HISTORY(selnoZoVN),

    // Navigation
    NAVIGATION(selnoZoVN, selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS) {
        /**
         * The map with routing is offered for electric vehicles; other vehicles get find-my-car.
         * Without a vehicle only the market decides.
         */
        override fun isSupport(market: MarketEnum, vehicleType: VehicleType?): Boolean =
            super.isSupport(market, vehicleType) && (vehicleType == null || vehicleType.isElectric())
    },
    NAVIGATION_BOOKING_CHARGING(selnoZoVN),
    NAVIGATION_BOOKING_SERVICE(selnoZoVN),
    NAVIGATION_FILTER_BY_AUTHORIZATION_METHOD(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    NAVIGATION_GEO_FENCING_GLOBAL(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    NAVIGATION_HERE_EV_ROUTING(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    NAVIGATION_HERE_EV_SEARCHING(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    /**
     * These three navigation entries list all five markets, so the market never rules them out.
     */
    NAVIGATION_SHARE_ROUTE_TO_CAR(selnoZoVN, selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    NAVIGATION_START_WITH_ROUTE_HISTORY(selnoZoVN, selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    NAVIGATION_TRIP_HISTORY(selnoZoVN, selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),

    // Roadside assistance
    RSA_CALL_TO_HOTLINE(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS),
    RSA_TRACKING_STATE(selnoZoUS, selnoZoEU, selnoZoCA, selnoZoAS);

    /**
     * Plain membership in the entry's market list, with vehicleType ignored here and read only by
     * the NAVIGATION override. For example, CHARGING_CONNECTOR_TYPE_1 gives false for selnoZoEU
     * and true for selnoZoCA.
     */
    open fun isSupport(market: MarketEnum, vehicleType: VehicleType?): Boolean = market in markets
}
