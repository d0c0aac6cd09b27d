/*
 * Holds the app's general remote configuration as a mutable bean that Gson fills from JSON, each
 * field bound to one snake-case key by @SerializedName and each Map<String, String> field routed
 * through MapStringConverter. Every stored field is nullable and starts as null, so a key missing
 * from the JSON leaves its field null. Readers either check for null or use the derived getters,
 * two of which supply a default. Alias getters expose some fields under further names without
 * storing anything. equals and hashCode cover the same stored fields, while toString prints only a
 * handful of URLs.
 */
package com.selnozo.companion.corenetwork.manager.remoteConfig

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Kotlin classes are final by default, so no subclass can upset the equals contract below. Because
 * every property has an initializer, the class has a no-argument constructor that Gson can call
 * before it sets fields from the JSON.
 */
class GeneralRemoteConfig {
    /**
     * Gson matches only the exact key string in each annotation, so renaming the Kotlin property
     * doesn't affect parsing, but changing the string stops that value from arriving.
     */
    @SerializedName("android_vf_auth0_base_url")
    var androidVfAuth0BaseUrl: String? = null

    @SerializedName("android_vf_auto_base_url")
    var androidVfAutoBaseUrl: String? = null

    @SerializedName("android_vf_om_base_url")
    var androidVfOmBaseUrl: String? = null

    @SerializedName("android_vf_service_base_url")
    var androidVfServiceBaseUrl: String? = null

    @SerializedName("android_openevse_base_url")
    var androidOpenevseBaseUrl: String? = null

    @SerializedName("vf_om_username")
    var vfOmUsername: String? = null

    @SerializedName("vf_om_password")
    var vfOmPassword: String? = null

    @SerializedName("auth0_audience")
    var auth0Audience: String? = null

    @SerializedName("auth0_client_id")
    var auth0ClientId: String? = null

    @SerializedName("auth0_connection")
    var auth0Connection: String? = null

    @SerializedName("auth0_scope")
    var auth0Scope: String? = null

    @SerializedName("aws_cognito_pool_id")
    var awsCognitoPoolId: String? = null

    @SerializedName("aws_cognito_user_pool_id")
    var awsCognitoUserPoolId: String? = null

    @SerializedName("aws_iot_end_point")
    var awsIotEndPoint: String? = null

    @SerializedName("aws_region")
    var awsRegion: String? = null

    /**
     * Parsed as a nested AccessoryConfig object; equals and hashCode below defer to that class's
     * own implementations.
     */
    @SerializedName("accessory")
    var accessory: AccessoryConfig? = null

    @SerializedName("connect_service_agreement")
    var connect_service_agreement: String? = null

    @SerializedName("vf_point_policy_url")
    var vfPointPoicyUrl: String? = null

    @SerializedName("membership_benefits_url")
    var membershipBenefitsUrl: String? = null

    /** The countries a global account may register in. */
    @SerializedName("country_list")
    private var countryList: List<String>? = null

    /**
     * Gives outside code read access to the private countryList. Gson writes the private field by
     * reflection, but no other code outside this class can assign it.
     */
    fun getCountryList(): List<String>? = countryList

    @SerializedName("support_email")
    var supportEmail: String? = null

    @SerializedName("support_url")
    var supportUrl: String? = null

    @SerializedName("support_contact")
    var supportContact: String? = null

    @SerializedName("our_location_url")
    var ourLocationUrl: String? = null

    @SerializedName("vf_faq_base_url")
    var vfFaqBaseUrl: String? = null

    @SerializedName("faq_token")
    var faqToken: String? = null

    @SerializedName("redeem_voucher_policy")
    var redeemVoucherPolicy: String? = null

    @SerializedName("community_sign_up")
    var communitySignUp: String? = null

    /** The VinClub community website the Account tab opens (key named after the field). */
    @SerializedName("url_vf_community_website")
    var urlVfCommunityWebsite: String? = null

    /** The community backend's production host (key named after the field). */
    @SerializedName("community_host")
    var communityHost: String? = null

    /** The brand website the survey notification links to. */
    @SerializedName("selnozo_website_url")
    var selnozoWebsiteUrl: String? = null

    @SerializedName("one_pay_return_url_prefix")
    var onePayReturnUrlPrefix: String? = null

    /**
     * Parsed from a JSON number; a key that is absent or null leaves it null rather than 0.
     */
    @SerializedName("consent_purpose_id")
    var consentPurposeId: Int? = null

    @SerializedName("processing_purpose_id")
    var processingPurposeId: Int? = null

    @SerializedName("vf_chatbot_url")
    var vfChatbotUrl: String? = null

    @SerializedName("vf_hotline")
    var vfHotline: String? = null

    /**
     * The annotation makes Gson use the named converter for this field alone, in place of its
     * default handling; the same converter is attached to each Map<String, String> field below.
     */
    @JsonAdapter(MapStringConverter::class)
    @SerializedName("vf_hotlines")
    var vfHotlines: Map<String, String>? = null

    /*
     * The names screens read the hotline and chatbot fields by (getters only: Gson neither reads nor
     * writes them).
     */
    val hotline: String? get() = vfHotline
    val hotlineNumber: String? get() = vfHotline
    val hotlinePhone: String? get() = vfHotline
    val vietnamHotline: String? get() = vfHotline
    /**
     * These map aliases return the vfHotlines reference itself, so once vfHotlines is reassigned,
     * every alias reads the new map. None of them is compared, hashed or merged on its own.
     */
    val hotlines: Map<String, String>? get() = vfHotlines
    val hotlineMap: Map<String, String>? get() = vfHotlines
    val hotlineNumbers: Map<String, String>? get() = vfHotlines
    val hotlinesByCountry: Map<String, String>? get() = vfHotlines
    val hotlineNumbersByCountry: Map<String, String>? get() = vfHotlines
    val hotlineByCountry: Map<String, String>? get() = vfHotlines
    val regionalHotlines: Map<String, String>? get() = vfHotlines
    val hotlinePhones: Map<String, String>? get() = vfHotlines
    /**
     * accessoryConfig and chatUrl follow the same pattern, reading accessory and vfChatbotUrl.
     */
    val accessoryConfig: AccessoryConfig? get() = accessory
    val chatUrl: String? get() = vfChatbotUrl

    @SerializedName("deposit_order_url")
    var depositOrderUrl: String? = null

    @SerializedName("vf_schedule_service_en")
    var vfScheduleServiceEn: String? = null

    @SerializedName("vf_schedule_service_vi")
    var vfScheduleServiceVi: String? = null

    /** The note the ad-hoc repair booking shows (read by the booking screens). */
    @SerializedName("vf_repair_note")
    private var repairNote: String? = null

    /**
     * Like getCountryList, this gives read access to a field that outside code cannot assign; it
     * returns null when vf_repair_note is absent.
     */
    fun getRepairNote(): String? = repairNote

    @SerializedName("vf_term_and_condition_en")
    var vfTermAndConditionEn: String? = null

    @SerializedName("vf_term_and_condition_vi")
    var vfTermAndConditionVi: String? = null

    @SerializedName("vf_test_drive_booking_en")
    var vfTestDriveBookingEn: String? = null

    @SerializedName("vf_test_drive_booking_vi")
    var vfTestDriveBookingVi: String? = null

    @SerializedName("upcoming_cpo_url")
    var upcomingCpoUrl: String? = null

    @SerializedName("worldpay_base_url")
    var worldpayBaseUrl: String? = null

    @SerializedName("worldpay_merchant_id")
    var worldpayMerchantId: String? = null

    @SerializedName("notify_app_status_interval")
    var notifyAppStatusInterval: Int? = null

    @SerializedName("dsr_form_wc")
    var dsrFormWc: String? = null

    @SerializedName("consolidated_privacy_policy_wc")
    var consolidatedPrivacyPolicyWc: String? = null

    /**
     * Parsed as a nested TransferOwnershipConfig; equality and hashing use that class's own
     * methods.
     */
    @SerializedName("transfer_ownership")
    var transferOwnership: TransferOwnershipConfig? = null

    /**
     * Separate from the private countryList, which is read from country_list; the two keys are
     * parsed, compared and hashed independently.
     */
    @SerializedName("countries")
    var countries: List<String>? = null

    @JsonAdapter(MapStringConverter::class)
    @SerializedName("fixico_app_keys")
    var fixicoAppKeys: Map<String, String>? = null

    /** Links of the connected-service privacy policy, keyed by "vn_" (outside the global app) and the language. */
    @JsonAdapter(MapStringConverter::class)
    @SerializedName("vf_privacy_policy")
    var vfPrivacyPolicy: Map<String, String>? = null

    /**
     * Returns the very map held in vfPrivacyPolicy; the public field can also be read directly.
     */
    fun getPrivacyPolicy(): Map<String, String>? = vfPrivacyPolicy

    /** Links of the account's terms of use and privacy policy, keyed the same way. */
    @JsonAdapter(MapStringConverter::class)
    @SerializedName("vf_term_and_condition_url")
    var vfTermAndConditionUrl: Map<String, String>? = null

    fun getTermsAndConditionUrl(): Map<String, String>? = vfTermAndConditionUrl

    @JsonAdapter(MapStringConverter::class)
    @SerializedName("vf_privacy_policy_url")
    var vfPrivacyPolicyUrl: Map<String, String>? = null

    fun getPrivacyPolicyUrl(): Map<String, String>? = vfPrivacyPolicyUrl

    @SerializedName("fixico_endpoint")
    var fixicoEndpoint: String? = null

    @SerializedName("resource_url")
    var resourceUrl: String? = null

    @SerializedName("beta_url")
    var betaUrl: String? = null

    @SerializedName("production_url")
    var productionUrl: String? = null

    /**
     * Nested config objects such as this one are compared by their own equals, so two configs
     * differ when any nested field differs by that class's rules.
     */
    @SerializedName("sota_tbox_config")
    var sotaTBoxConfig: SotaTBoxConfig? = null

    /** Which vehicles and TBox versions have safety driving (the safety-driving screens read it). */
    @SerializedName("safety_driving_tbox_config")
    var safetyDrivingTBoxConfig: SafetyDrivingTBoxConfig? = null

    /**
     * Kept nullable so that a missing key can be told apart from an explicit false; isSotaEnabled
     * gives the defaulted value.
     */
    @SerializedName("sota_enabled")
    var sotaEnabled: Boolean? = null

    @SerializedName("sota_fully_supported")
    var sotaFullySupported: Boolean? = null

    /** The web page that introduces the SOTA plans (the landing page appends a locale path). */
    @SerializedName("sota_landing_page_url")
    var sotaLandingPageUrl: String? = null

    /**
     * The SOTA plan gate stays in force unless the config switches it off.
     */
    val isSotaEnabled: Boolean get() = sotaEnabled ?: true
    /**
     * Like isSotaEnabled, this maps null to true: a JSON without sota_fully_supported yields true,
     * and only an explicit false yields false. equals still compares the raw nullable field, so a
     * config holding null and one holding true are unequal even though both getters return true.
     */
    val isSotaFullySupported: Boolean get() = sotaFullySupported ?: true

    /**
     * Compares every stored field one by one and returns false at the first difference. The alias
     * and derived getters are left out because they only read those fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Because the class is final, this is-check admits only GeneralRemoteConfig itself, which
        // keeps equals symmetric.
        if (other !is GeneralRemoteConfig) {
            return false
        }

        // Kotlin's == compares strings and boxed numbers by value; it treats two nulls as equal
        // and a null against a value as different.
        if (androidVfAuth0BaseUrl != other.androidVfAuth0BaseUrl) {
            return false
        }
        if (androidVfAutoBaseUrl != other.androidVfAutoBaseUrl) {
            return false
        }
        if (androidVfOmBaseUrl != other.androidVfOmBaseUrl) {
            return false
        }
        if (androidVfServiceBaseUrl != other.androidVfServiceBaseUrl) {
            return false
        }
        if (androidOpenevseBaseUrl != other.androidOpenevseBaseUrl) {
            return false
        }
        if (vfOmUsername != other.vfOmUsername) {
            return false
        }
        if (vfOmPassword != other.vfOmPassword) {
            return false
        }
        if (auth0Audience != other.auth0Audience) {
            return false
        }
        if (auth0ClientId != other.auth0ClientId) {
            return false
        }
        if (auth0Connection != other.auth0Connection) {
            return false
        }
        if (auth0Scope != other.auth0Scope) {
            return false
        }
        if (awsCognitoPoolId != other.awsCognitoPoolId) {
            return false
        }
        if (awsCognitoUserPoolId != other.awsCognitoUserPoolId) {
            return false
        }
        if (awsIotEndPoint != other.awsIotEndPoint) {
            return false
        }
        if (awsRegion != other.awsRegion) {
            return false
        }
        if (accessory != other.accessory) {
            return false
        }
        if (vfFaqBaseUrl != other.vfFaqBaseUrl) {
            return false
        }
        if (faqToken != other.faqToken) {
            return false
        }
        if (redeemVoucherPolicy != other.redeemVoucherPolicy) {
            return false
        }
        if (communitySignUp != other.communitySignUp) {
            return false
        }
        if (onePayReturnUrlPrefix != other.onePayReturnUrlPrefix) {
            return false
        }
        if (consentPurposeId != other.consentPurposeId) {
            return false
        }
        if (processingPurposeId != other.processingPurposeId) {
            return false
        }
        if (vfChatbotUrl != other.vfChatbotUrl) {
            return false
        }
        if (vfHotline != other.vfHotline) {
            return false
        }
        // Map equality is by content, so two maps holding the same entries in a different
        // insertion order are equal.
        if (vfHotlines != other.vfHotlines) {
            return false
        }
        if (depositOrderUrl != other.depositOrderUrl) {
            return false
        }
        if (vfScheduleServiceEn != other.vfScheduleServiceEn) {
            return false
        }
        if (vfScheduleServiceVi != other.vfScheduleServiceVi) {
            return false
        }
        if (vfTermAndConditionEn != other.vfTermAndConditionEn) {
            return false
        }
        if (vfTermAndConditionVi != other.vfTermAndConditionVi) {
            return false
        }
        if (vfTestDriveBookingEn != other.vfTestDriveBookingEn) {
            return false
        }
        if (vfTestDriveBookingVi != other.vfTestDriveBookingVi) {
            return false
        }
        if (upcomingCpoUrl != other.upcomingCpoUrl) {
            return false
        }
        if (worldpayBaseUrl != other.worldpayBaseUrl) {
            return false
        }
        if (worldpayMerchantId != other.worldpayMerchantId) {
            return false
        }
        if (notifyAppStatusInterval != other.notifyAppStatusInterval) {
            return false
        }
        if (dsrFormWc != other.dsrFormWc) {
            return false
        }
        if (consolidatedPrivacyPolicyWc != other.consolidatedPrivacyPolicyWc) {
            return false
        }
        if (transferOwnership != other.transferOwnership) {
            return false
        }
        // List equality is by content and order: ["VN", "US"] and ["US", "VN"] differ.
        if (countries != other.countries) {
            return false
        }
        if (fixicoAppKeys != other.fixicoAppKeys) {
            return false
        }
        if (fixicoEndpoint != other.fixicoEndpoint) {
            return false
        }
        if (resourceUrl != other.resourceUrl) {
            return false
        }
        // The remaining fields are checked in one condition, and || stops at the first difference.
        // The private countryList and repairNote are readable on other because Kotlin's private is
        // per class, not per instance.
        if (betaUrl != other.betaUrl || productionUrl != other.productionUrl || sotaTBoxConfig != other.sotaTBoxConfig ||
            safetyDrivingTBoxConfig != other.safetyDrivingTBoxConfig ||
            sotaEnabled != other.sotaEnabled || sotaFullySupported != other.sotaFullySupported ||
            selnozoWebsiteUrl != other.selnozoWebsiteUrl || urlVfCommunityWebsite != other.urlVfCommunityWebsite ||
            communityHost != other.communityHost ||
            connect_service_agreement != other.connect_service_agreement || vfPointPoicyUrl != other.vfPointPoicyUrl ||
            membershipBenefitsUrl != other.membershipBenefitsUrl || countryList != other.countryList ||
            supportEmail != other.supportEmail || supportUrl != other.supportUrl ||
            supportContact != other.supportContact || ourLocationUrl != other.ourLocationUrl ||
            repairNote != other.repairNote || vfPrivacyPolicy != other.vfPrivacyPolicy ||
            vfTermAndConditionUrl != other.vfTermAndConditionUrl || vfPrivacyPolicyUrl != other.vfPrivacyPolicyUrl ||
            sotaLandingPageUrl != other.sotaLandingPageUrl
        ) {
            return false
        }
        return true
    }

    /**
     * Folds the same stored fields as equals into one Int, so a field added to one method has to
     * be added to the other for equal configs to hash alike.
     */
    override fun hashCode(): Int {
        // A null field contributes 0.
        var result = androidVfAuth0BaseUrl?.hashCode() ?: 0
        // Each step multiplies the running total by 31 and adds the next hash. For example, if the
        // first field hashes to 5 and this field is null, the result is 31 * 5 + 0 = 155. Int
        // arithmetic wraps on overflow without error.
        result = 31 * result + (androidVfAutoBaseUrl?.hashCode() ?: 0)
        result = 31 * result + (androidVfOmBaseUrl?.hashCode() ?: 0)
        result = 31 * result + (androidVfServiceBaseUrl?.hashCode() ?: 0)
        result = 31 * result + (androidOpenevseBaseUrl?.hashCode() ?: 0)
        result = 31 * result + (vfOmUsername?.hashCode() ?: 0)
        result = 31 * result + (vfOmPassword?.hashCode() ?: 0)
        result = 31 * result + (auth0Audience?.hashCode() ?: 0)
        result = 31 * result + (auth0ClientId?.hashCode() ?: 0)
        result = 31 * result + (auth0Connection?.hashCode() ?: 0)
        result = 31 * result + (auth0Scope?.hashCode() ?: 0)
        result = 31 * result + (awsCognitoPoolId?.hashCode() ?: 0)
        result = 31 * result + (awsCognitoUserPoolId?.hashCode() ?: 0)
        result = 31 * result + (awsIotEndPoint?.hashCode() ?: 0)
        result = 31 * result + (awsRegion?.hashCode() ?: 0)
        result = 31 * result + (accessory?.hashCode() ?: 0)
        result = 31 * result + (vfFaqBaseUrl?.hashCode() ?: 0)
        result = 31 * result + (faqToken?.hashCode() ?: 0)
        result = 31 * result + (redeemVoucherPolicy?.hashCode() ?: 0)
        result = 31 * result + (communitySignUp?.hashCode() ?: 0)
        result = 31 * result + (onePayReturnUrlPrefix?.hashCode() ?: 0)
        // An Int's hash is its own value, so a consentPurposeId of 7 adds 7 at this step.
        result = 31 * result + (consentPurposeId?.hashCode() ?: 0)
        result = 31 * result + (processingPurposeId?.hashCode() ?: 0)
        result = 31 * result + (vfChatbotUrl?.hashCode() ?: 0)
        result = 31 * result + (vfHotline?.hashCode() ?: 0)
        result = 31 * result + (vfHotlines?.hashCode() ?: 0)
        result = 31 * result + (depositOrderUrl?.hashCode() ?: 0)
        result = 31 * result + (vfScheduleServiceEn?.hashCode() ?: 0)
        result = 31 * result + (vfScheduleServiceVi?.hashCode() ?: 0)
        result = 31 * result + (vfTermAndConditionEn?.hashCode() ?: 0)
        result = 31 * result + (vfTermAndConditionVi?.hashCode() ?: 0)
        result = 31 * result + (vfTestDriveBookingEn?.hashCode() ?: 0)
        result = 31 * result + (vfTestDriveBookingVi?.hashCode() ?: 0)
        result = 31 * result + (upcomingCpoUrl?.hashCode() ?: 0)
        result = 31 * result + (worldpayBaseUrl?.hashCode() ?: 0)
        result = 31 * result + (worldpayMerchantId?.hashCode() ?: 0)
        result = 31 * result + (notifyAppStatusInterval?.hashCode() ?: 0)
        result = 31 * result + (dsrFormWc?.hashCode() ?: 0)
        result = 31 * result + (consolidatedPrivacyPolicyWc?.hashCode() ?: 0)
        result = 31 * result + (transferOwnership?.hashCode() ?: 0)
        result = 31 * result + (countries?.hashCode() ?: 0)
        result = 31 * result + (fixicoAppKeys?.hashCode() ?: 0)
        result = 31 * result + (fixicoEndpoint?.hashCode() ?: 0)
        result = 31 * result + (resourceUrl?.hashCode() ?: 0)
        result = 31 * result + (betaUrl?.hashCode() ?: 0)
        result = 31 * result + (productionUrl?.hashCode() ?: 0)
        result = 31 * result + (sotaTBoxConfig?.hashCode() ?: 0)
        result = 31 * result + (safetyDrivingTBoxConfig?.hashCode() ?: 0)
        // Boolean hashes are 1231 for true and 1237 for false, so null, true and false each give a
        // different contribution here.
        result = 31 * result + (sotaEnabled?.hashCode() ?: 0)
        result = 31 * result + (sotaFullySupported?.hashCode() ?: 0)
        result = 31 * result + (selnozoWebsiteUrl?.hashCode() ?: 0)
        result = 31 * result + (urlVfCommunityWebsite?.hashCode() ?: 0)
        result = 31 * result + (communityHost?.hashCode() ?: 0)
        result = 31 * result + (connect_service_agreement?.hashCode() ?: 0)
        result = 31 * result + (vfPointPoicyUrl?.hashCode() ?: 0)
        result = 31 * result + (membershipBenefitsUrl?.hashCode() ?: 0)
        result = 31 * result + (countryList?.hashCode() ?: 0)
        result = 31 * result + (supportEmail?.hashCode() ?: 0)
        result = 31 * result + (supportUrl?.hashCode() ?: 0)
        result = 31 * result + (supportContact?.hashCode() ?: 0)
        result = 31 * result + (ourLocationUrl?.hashCode() ?: 0)
        result = 31 * result + (repairNote?.hashCode() ?: 0)
        result = 31 * result + (vfPrivacyPolicy?.hashCode() ?: 0)
        result = 31 * result + (vfTermAndConditionUrl?.hashCode() ?: 0)
        result = 31 * result + (vfPrivacyPolicyUrl?.hashCode() ?: 0)
        result = 31 * result + (sotaLandingPageUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints only six URL and endpoint fields between rule lines, and every other field, including
     * the nested configs, is left out. The result starts with a line break because the raw literal
     * opens on its own line.
     */
    override fun toString(): String {
        return """
==============================================================
androidVfAuth0BaseUrl        : $androidVfAuth0BaseUrl
androidVfAutoBaseUrl         : $androidVfAutoBaseUrl
androidVfOmBaseUrl           : $androidVfOmBaseUrl
androidVfServiceBaseUrl      : $androidVfServiceBaseUrl
awsIotEndPoint               : $awsIotEndPoint
resourceUrl                  : $resourceUrl
=============================================================="""
    }
}
