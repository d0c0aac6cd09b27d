/*
 * Merges one remote config into another: copyNonNullFields copies each listed field of the
 * argument onto the receiver when it is non-null and keeps the receiver's value otherwise. This
 * lets a partial config be laid over a fuller one without blanking fields. The receiver is changed
 * in place, and the argument is only read. JvmName fixes the class that Java callers see, where
 * the extension becomes the static GeneralRemoteConfigKt.copyNonNullFields(receiver,
 * remoteConfig).
 */
@file:JvmName("GeneralRemoteConfigKt")

package com.selnozo.companion.corenetwork.manager.remoteConfig

/**
 * Only null is skipped: an empty string, an empty list or map, 0 and false all count as values and
 * overwrite. For example, a receiver awsRegion of "a" stays "a" when the argument's is null, and
 * becomes "b" when the argument's is "b". Fields without a line here keep the receiver's value.
 */
fun GeneralRemoteConfig.copyNonNullFields(remoteConfig: GeneralRemoteConfig) {
    remoteConfig.androidVfAuth0BaseUrl?.let {
        androidVfAuth0BaseUrl = it
    }
    remoteConfig.androidVfAutoBaseUrl?.let { androidVfAutoBaseUrl = it }
    remoteConfig.androidVfOmBaseUrl?.let { androidVfOmBaseUrl = it }
    remoteConfig.vfOmUsername?.let { vfOmUsername = it }
    remoteConfig.vfOmPassword?.let { vfOmPassword = it }
    remoteConfig.androidVfServiceBaseUrl?.let { androidVfServiceBaseUrl = it }
    remoteConfig.auth0Audience?.let { auth0Audience = it }
    remoteConfig.auth0ClientId?.let { auth0ClientId = it }
    remoteConfig.auth0Connection?.let { auth0Connection = it }
    remoteConfig.auth0Scope?.let { auth0Scope = it }
    remoteConfig.awsCognitoPoolId?.let { awsCognitoPoolId = it }
    remoteConfig.awsCognitoUserPoolId?.let { awsCognitoUserPoolId = it }
    remoteConfig.awsIotEndPoint?.let { awsIotEndPoint = it }
    remoteConfig.awsRegion?.let { awsRegion = it }
    // Nested objects and maps are assigned whole, so the receiver then shares the argument's
    // instance instead of merging entries inside it.
    remoteConfig.accessory?.let { accessory = it }
    remoteConfig.vfFaqBaseUrl?.let { vfFaqBaseUrl = it }
    remoteConfig.redeemVoucherPolicy?.let { redeemVoucherPolicy = it }
    remoteConfig.communitySignUp?.let { communitySignUp = it }
    remoteConfig.urlVfCommunityWebsite?.let { urlVfCommunityWebsite = it }
    remoteConfig.communityHost?.let { communityHost = it }
    remoteConfig.faqToken?.let { faqToken = it }
    remoteConfig.onePayReturnUrlPrefix?.let { onePayReturnUrlPrefix = it }
    remoteConfig.consentPurposeId?.let { consentPurposeId = it }
    remoteConfig.processingPurposeId?.let { processingPurposeId = it }
    remoteConfig.vfChatbotUrl?.let { vfChatbotUrl = it }
    remoteConfig.vfHotline?.let { vfHotline = it }
    remoteConfig.vfHotlines?.let { vfHotlines = it }
    remoteConfig.depositOrderUrl?.let { depositOrderUrl = it }
    remoteConfig.vfScheduleServiceEn?.let { vfScheduleServiceEn = it }
    remoteConfig.vfScheduleServiceVi?.let { vfScheduleServiceVi = it }
    remoteConfig.vfTermAndConditionEn?.let { vfTermAndConditionEn = it }
    remoteConfig.vfTermAndConditionVi?.let { vfTermAndConditionVi = it }
    remoteConfig.vfTestDriveBookingEn?.let { vfTestDriveBookingEn = it }
    remoteConfig.vfTestDriveBookingVi?.let { vfTestDriveBookingVi = it }
    remoteConfig.upcomingCpoUrl?.let { upcomingCpoUrl = it }
    remoteConfig.worldpayBaseUrl?.let { worldpayBaseUrl = it }
    remoteConfig.worldpayMerchantId?.let { worldpayMerchantId = it }
    remoteConfig.notifyAppStatusInterval?.let { notifyAppStatusInterval = it }
    remoteConfig.dsrFormWc?.let { dsrFormWc = it }
    remoteConfig.consolidatedPrivacyPolicyWc?.let { consolidatedPrivacyPolicyWc = it }
    remoteConfig.transferOwnership?.let { transferOwnership = it }
    remoteConfig.countries?.let { countries = it }
    remoteConfig.fixicoAppKeys?.let { fixicoAppKeys = it }
    remoteConfig.vfPrivacyPolicy?.let { vfPrivacyPolicy = it }
    remoteConfig.vfTermAndConditionUrl?.let { vfTermAndConditionUrl = it }
    remoteConfig.vfPrivacyPolicyUrl?.let { vfPrivacyPolicyUrl = it }
    remoteConfig.fixicoEndpoint?.let { fixicoEndpoint = it }
    remoteConfig.resourceUrl?.let { resourceUrl = it }
    remoteConfig.betaUrl?.let { betaUrl = it }
    remoteConfig.productionUrl?.let { productionUrl = it }
    remoteConfig.sotaTBoxConfig?.let { sotaTBoxConfig = it }
    remoteConfig.safetyDrivingTBoxConfig?.let { safetyDrivingTBoxConfig = it }
    // A remote false replaces a stored true, since let runs for any non-null Boolean.
    remoteConfig.sotaEnabled?.let { sotaEnabled = it }
    remoteConfig.selnozoWebsiteUrl?.let { selnozoWebsiteUrl = it }
    remoteConfig.sotaFullySupported?.let { sotaFullySupported = it }
}
