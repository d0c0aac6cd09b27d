/*
 * Enumerates consent and policy document types, each with a string value and an optional
 * string-resource title. fromValue looks up that string in a map built once from entries with
 * associateBy, where a later entry replaces an earlier one with the same key. ACCOUNT_TERM_OF_USE
 * is shared, so it resolves to AccountTermOfUse and never to AccountTermOfUseVFAccount. A null or
 * unknown string gives null.
 */
package com.selnozo.companion.core.utils

import com.selnozo.companion.core.R

/**
 * titleResId is a var on a shared enum constant, so assigning it changes the title everywhere that
 * constant is used; entries given no resource start as null.
 */
enum class DataPrivacyType(val value: String, var titleResId: Int?=null) {
    AccountTermOfUseVFAccount("ACCOUNT_TERM_OF_USE", R.string.common_TnC_VF_acc),
    AccountTermOfUse("ACCOUNT_TERM_OF_USE", R.string.feature_name_terms_and_conditions),
    AccountPrivacyPolicy("ACCOUNT_PRIVACY_POLICY" , R.string.common_privacy_policy_VF_acc),
    LicenseAgreement("LICENSE_AGREEMENT" , R.string.common_TnC_VF_app),
    GeneralPrivacyPolicy("GENERAL_PRIVACY_POLICY" , R.string.common_general_privacy_policy),
    ChargingServicePolicy("CHARGING_SERVICE_TERM_OF_USE" , R.string.common_TnC_charging_service),
    ConnectServiceAgreement("CONNECTED_SERVICE_AGREEMENT" , R.string.common_TnC_connected_services),
    ConnectServicePrivacyPolicy("CONNECTED_SERVICE_PRIVACY_POLICY" , R.string.common_privacy_policy_connected_services),
    ChargingServiceTerm("CHARGING_SERVICE_TERM", R.string.common_TnC_charging_service),
    /**
     * Both ChargingServicePolicy and ChargingServiceTerm reuse one title resource while having
     * different values, and this entry has no title.
     */
    ChargingServicePrivacyPolicy("CHARGING_SERVICE_PRIVACY_POLICY"),
    VnAccountTermOfUse("VN_ACCOUNT_TERM_OF_USE", R.string.common_TnC_VF_acc),
    VnAccountPrivacyPolicy("VN_ACCOUNT_PRIVACY_POLICY", R.string.common_privacy_policy_VF_acc),
    VnConnectedServicePrivacyPolicy("VN_CONNECTED_SERVICE_PRIVACY_POLICY", R.string.common_privacy_policy_connected_services),
    VehicleDataSharing("VEHICLE_DATA_SHARING"),
    SotaTerm("SOTA_TERM_OF_USE"),
    VnSotaVoiceCloning("VN_SOTA_VOICE_CLONING"),
    ;

    companion object {
        private val map = entries.associateBy(DataPrivacyType::value)
        fun fromValue(value: String?): DataPrivacyType? = map[value]
    }
}
