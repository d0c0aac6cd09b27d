/*
 * Describes the build's fixed settings through a few abstract getters, which each build supplies,
 * and derives every other member from them as a default method. Feature checks go to the two
 * feature predicates, the market names return getMarket(), and the boolean market names read one
 * of the market predicates. Build-type and environment checks compare the enums by identity. The
 * phone prefix comes from libphonenumber, the version code from the version name, and the terms
 * resources from ObjectExtensionKt with this manager as the receiver.
 */
package com.selnozo.companion.core.managers;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.selnozo.companion.core.extensions.ObjectExtensionKt;
import com.selnozo.companion.core.uiPrototype.base.VehicleType;

/**
 * The build's fixed settings: build type, version, environment, market and the market and
 * build-type features. Written in Java so that callers may read each getter both as a call and as
 * a Kotlin property (market / getMarket()). The members below the abstract ones are the other
 * names under which callers read the same values.
 */
public interface BuildConfigManager {
    BuildTypeEnum getBuildType();

    String getVersionName();

    /**
     * Read by isFeatureEnabled() with no arguments and by every "global" name further down, so
     * changing it moves all of them together.
     */
    boolean isNotSelnoZoVN();

    MarketEnum getMarket();

    EnvEnum getEnv();

    /**
     * The vehicle type may be null: each one-argument feature check below passes null here.
     */
    boolean isMarketFeatureSupported(MarketFeatures marketFeature, VehicleType vehicleType);

    boolean isBuildTypeFeatureSupported(BuildTypeFeatures buildType);

    /**
     * The same key is also returned by getGeneralConfigKey().
     */
    String getRemoteConfigKey();

    boolean isSelnoZoCA();

    boolean isSelnoZoEU();

    /**
     * Read by hasLimitedTerms() and isSecondaryRegion().
     */
    boolean isNorthAmericaMarket();

    boolean isSelnoZoVN();

    boolean isSelnoZoAS();

    boolean isSelnoZoUS();

    // Features
    default boolean isFeatureEnabled() { return isNotSelnoZoVN(); }
    /**
     * Every default in this group forwards without changing anything. Market features go to
     * isMarketFeatureSupported, with null for the vehicle type where none is given, and build-type
     * features go to isBuildTypeFeatureSupported.
     */
    default boolean isFeatureEnabled(MarketFeatures marketFeature) { return isMarketFeatureSupported(marketFeature, null); }
    default boolean isFeatureEnabled(MarketFeatures marketFeature, VehicleType vehicleType) { return isMarketFeatureSupported(marketFeature, vehicleType); }
    default boolean isFeatureEnabled(BuildTypeFeatures buildType) { return isBuildTypeFeatureSupported(buildType); }
    default boolean isFeatureSupported(MarketFeatures marketFeature) { return isMarketFeatureSupported(marketFeature, null); }
    default boolean isFeatureSupported(MarketFeatures marketFeature, VehicleType vehicleType) { return isMarketFeatureSupported(marketFeature, vehicleType); }
    default boolean isMarketFeatureEnabled(MarketFeatures marketFeature) { return isMarketFeatureSupported(marketFeature, null); }
    default boolean isMarketFeatureAvailable(MarketFeatures marketFeature, VehicleType vehicleType) { return isMarketFeatureSupported(marketFeature, vehicleType); }
    default boolean isEnabled(MarketFeatures marketFeature) { return isMarketFeatureSupported(marketFeature, null); }
    default boolean isBuildTypeFeatureEnabled(BuildTypeFeatures buildType) { return isBuildTypeFeatureSupported(buildType); }

    // Market
    default MarketEnum getBuildConfig() { return getMarket(); }
    /**
     * Each of these names returns getMarket() directly, so they can never disagree with it or with
     * one another.
     */
    default MarketEnum getConfig() { return getMarket(); }
    default MarketEnum getMarketConfig() { return getMarket(); }
    default MarketEnum getCurrentMarket() { return getMarket(); }
    default MarketEnum currentMarket() { return getMarket(); }
    default MarketEnum getMarketEnum() { return getMarket(); }
    default MarketEnum getMarketType() { return getMarket(); }
    default MarketEnum getSearchConfig() { return getMarket(); }
    default MarketEnum getStationSearchConfig() { return getMarket(); }
    default MarketEnum mapConfig() { return getMarket(); }
    default MarketEnum getDistrict() { return getMarket(); }
    default MarketEnum currency() { return getMarket(); }
    default MarketEnum getCountryCode() { return getMarket(); }
    default MarketEnum getRegionCode() { return getMarket(); }
    default MarketEnum getAppSessionId() { return getMarket(); }
    default MarketEnum getBodyFormatArgument() { return getMarket(); }
    default MarketEnum isDebugMode() { return getMarket(); }
    default MarketEnum getPrefs() { return getMarket(); }

    /**
     * Every name from here to isUnderscoreLocale's neighbour usesUnderscoreLocaleTag returns
     * isSelnoZoVN(), so each is true exactly when that check is.
     */
    default boolean isVietnam() { return isSelnoZoVN(); }
    default boolean isVietnamRegion() { return isSelnoZoVN(); }
    default boolean isDomesticMarket() { return isSelnoZoVN(); }
    default boolean isDomesticBuild() { return isSelnoZoVN(); }
    default boolean isSelnoZoBuild() { return isSelnoZoVN(); }
    default boolean isSelnoZoStationEnabled() { return isSelnoZoVN(); }
    default boolean isPublic() { return isSelnoZoVN(); }
    default boolean isWallpaperEnabled() { return isSelnoZoVN(); }
    default boolean isPromotionFilterEnabled() { return isSelnoZoVN(); }
    default boolean isRescueLicensePlateEnabled() { return isSelnoZoVN(); }
    default boolean isLicensePlateEditable() { return isSelnoZoVN(); }
    default boolean isApiEnabled() { return isSelnoZoVN(); }
    default boolean isUnderscoreLocale() { return isSelnoZoVN(); }
    default boolean usesUnderscoreLocaleTag() { return isSelnoZoVN(); }
    /**
     * Every name from here to usesNewRemoteControlsConfig returns isNotSelnoZoVN().
     */
    default boolean isGlobal() { return isNotSelnoZoVN(); }
    default boolean isGlobalMarket() { return isNotSelnoZoVN(); }
    default boolean isGlobalBuild() { return isNotSelnoZoVN(); }
    default boolean isGlobalApp() { return isNotSelnoZoVN(); }
    default boolean isGlBuild() { return isNotSelnoZoVN(); }
    default boolean getRegion() { return isNotSelnoZoVN(); }
    default boolean isGlComplaintEnabled() { return isNotSelnoZoVN(); }
    default boolean isGlBookingEnabled() { return isNotSelnoZoVN(); }
    default boolean isGlobalStationEnabled() { return isNotSelnoZoVN(); }
    default boolean isHereBuild() { return isNotSelnoZoVN(); }
    default boolean isChainsEnabled() { return isNotSelnoZoVN(); }
    default boolean isChargepointViewEnabled() { return isNotSelnoZoVN(); }
    default boolean isViewOnlyMode() { return isNotSelnoZoVN(); }
    default boolean isStripeAvailable() { return isNotSelnoZoVN(); }
    default boolean isMultiCountry() { return isNotSelnoZoVN(); }
    default boolean isCountryRequired() { return isNotSelnoZoVN(); }
    default boolean isConnectServiceEnabled() { return isNotSelnoZoVN(); }
    default boolean isConfigEnabled() { return isNotSelnoZoVN(); }
    default boolean isEnabled() { return isNotSelnoZoVN(); }
    default boolean isActive() { return isNotSelnoZoVN(); }
    default boolean isLocationSharingSupported() { return isNotSelnoZoVN(); }
    default boolean isLocationSharingEnabled() { return isNotSelnoZoVN(); }
    default boolean isLocationRestricted() { return isNotSelnoZoVN(); }
    default boolean usesNewRemoteControlsConfig() { return isNotSelnoZoVN(); }
    default boolean hasLimitedTerms() { return isNorthAmericaMarket(); }
    default boolean isSecondaryRegion() { return isNorthAmericaMarket(); }
    /**
     * Each name from here on forwards to the per-market check it sits beside: US, CA, EU or AS.
     */
    default boolean isUs() { return isSelnoZoUS(); }
    default boolean isUnitedStates() { return isSelnoZoUS(); }
    default boolean isUsMarket() { return isSelnoZoUS(); }
    default boolean isCanada() { return isSelnoZoCA(); }
    default boolean isCaMarket() { return isSelnoZoCA(); }
    default boolean isEuMarket() { return isSelnoZoEU(); }
    default boolean isAsMarket() { return isSelnoZoAS(); }
    default boolean isRestrictedMarket() { return isSelnoZoAS(); }
    default boolean isMapDisabled() { return isSelnoZoAS(); }
    default boolean isHotlineHidden() { return isSelnoZoAS(); }

    // Build type and environment
    default boolean isDebugBuild() { return getBuildType() == BuildTypeEnum.debug; }
    default boolean isDebug() { return getBuildType() == BuildTypeEnum.debug; }
    default boolean isDemoMode() { return getBuildType() == BuildTypeEnum.debug; }
    default boolean isMockEnabled() { return getBuildType() == BuildTypeEnum.debug; }
    /**
     * The build's flag for the charging bills' tab of the bill list (its one caller): every market
     * bills charging, and the CHARGING_GL markets bill nothing else, so this release build has it on.
     */
    default boolean isBuildFlagEnabled() { return true; }
    default boolean shouldSkipAuthentication() { return getBuildType() == BuildTypeEnum.debug; }
    /**
     * True only for the release build type. A build type that is neither debug nor release fails
     * both this check and the debug checks above.
     */
    default boolean isCertificateAccepted() { return getBuildType() == BuildTypeEnum.release; }
    default EnvEnum getCurrentEnv() { return getEnv(); }
    default EnvEnum currentEnv() { return getEnv(); }
    default EnvEnum getEnvironment() { return getEnv(); }
    /**
     * Each of the three checks matches a single environment.
     */
    default boolean isDevelopment() { return getEnv() == EnvEnum.develop; }
    default boolean isStaging() { return getEnv() == EnvEnum.staging; }
    default boolean isProductionBuild() { return getEnv() == EnvEnum.production; }
    /**
     * True for every environment except production, so develop and staging both count.
     */
    default boolean isInternalBuild() { return getEnv() != EnvEnum.production; }
    default boolean isDevOrBeta() { return getEnv() != EnvEnum.production; }
    default String getGeneralConfigKey() { return getRemoteConfigKey(); }

    /** The market's calling code, such as "+84", as it leads a phone number in international form. */
    default String getRsaPhoneLeadingPattern() {
        // Builds the prefix from the market's default country tag. For example, the tag "VN" gives
        // the code 84 and so "+84". libphonenumber returns 0 for a region it does not know, which
        // would give "+0". This form suits normalizePhoneNumber's leadingPattern, where
        // "+84912345678" becomes "0912345678".
        return "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(getMarket().getDefaultCountryTag());
    }

    /** Version code from the version name, two digits a part: 2.0.25 gives 20025. */
    default int getVersionCode() {
        // Starts from 0 and shifts two decimal digits for each part: for 2.0.25 the steps are 2,
        // then 200, then 20025.
        int code = 0;
        // Every dot-separated part must be an integer. Integer.parseInt throws
        // NumberFormatException on anything else, including an empty version name or a suffix such
        // as "-beta". Parts are meant to stay below 100; a larger part carries into the digits of
        // the part before it.
        for (String part : getVersionName().split("\\.")) code = code * 100 + Integer.parseInt(part);
        return code;
    }

    // Terms
    default int getTermsTitleRes() { return ObjectExtensionKt.getTermsTitleRes(this); }
    default int termsAndConditionsTitleRes() { return ObjectExtensionKt.getTermsTitleRes(this); }
    /**
     * The button label is resolved the same way, with this manager as the receiver.
     */
    default int getTermsButtonLabelRes() { return ObjectExtensionKt.getTermsButtonLabelRes(this); }
}
