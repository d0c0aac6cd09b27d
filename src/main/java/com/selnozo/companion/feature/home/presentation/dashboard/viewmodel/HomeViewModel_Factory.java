/*
 * Builds HomeViewModel with assisted injection: the caller supplies a User when creating the view
 * model, and eighteen use cases come from Dagger providers. The constructor and create only store
 * the providers. get(user) fetches one instance from each provider, in field order, and hands them
 * with the user to newInstance, which calls the constructor. The class does not implement Factory,
 * because get needs the user argument; HomeViewModel_Factory_Impl adapts it to
 * HomeViewModel.Factory. Unlike HomePreloadViewModel_Factory, it runs no member injection after
 * construction.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel;

import com.selnozo.companion.authenticationkit.data.persistent.model.User;
import com.selnozo.companion.core.usecase.ListenWallpaperChangedUseCase;
import com.selnozo.companion.feature.home.domain.usecase.ControlClimateUseCase;
import com.selnozo.companion.feature.home.domain.usecase.ControlValetModeUseCase;
import com.selnozo.companion.feature.home.domain.usecase.GetActiveTheftAlertUseCase;
import com.selnozo.companion.feature.home.domain.usecase.ListenBatteryPercentUseCase;
import com.selnozo.companion.feature.home.domain.usecase.ListenChargingStatusUseCase;
import com.selnozo.companion.feature.home.domain.usecase.ListenDriverTempUseCase;
import com.selnozo.companion.feature.home.domain.usecase.ListenHomeFeatureUseCase;
import com.selnozo.companion.feature.home.domain.usecase.ListenOdometerUseCase;
import com.selnozo.companion.feature.home.domain.usecase.ListenRemainingDistanceUseCase;
import com.selnozo.companion.feature.home.domain.usecase.ListenTirePressureUseCase;
import com.selnozo.companion.feature.home.domain.usecase.ListenUnreadNotificationUseCase;
import com.selnozo.companion.feature.home.domain.usecase.ListenValetModeUseCase;
import com.selnozo.companion.feature.home.domain.usecase.ListenVehicleNameUseCase;
import com.selnozo.companion.feature.home.domain.usecase.ListenVehicleStatusTextUseCase;
import com.selnozo.companion.vehiclekit.domain.usecase.ListenFotaHasNewVersionUseCase;
import com.selnozo.companion.vehiclekit.domain.usecase.ListenUnpaidBillUseCase;
import com.selnozo.companion.vehiclekit.domain.usecase.ListenVehicleSelectedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomeViewModel_Factory {
    // There are eighteen providers: fifteen listen providers, then one get provider, then two
    // control providers. This field order is the order in which get fetches them and passes them
    // on.
    private final Provider<ListenHomeFeatureUseCase> listenHomeFeatureUseCaseProvider;

    private final Provider<ListenUnpaidBillUseCase> listenUnpaidBillUseCaseProvider;

    // This is the same use case type that HomeNoCarViewModel_Factory takes. Whether both view
    // models share one instance depends on how that provider is scoped, not on this class.
    private final Provider<ListenUnreadNotificationUseCase> listenUnreadNotificationUseCaseProvider;

    private final Provider<ListenWallpaperChangedUseCase> listenWallpaperChangedUseCaseProvider;

    private final Provider<ListenVehicleSelectedUseCase> listenVehicleSelectedUseCaseProvider;

    private final Provider<ListenOdometerUseCase> listenOdometerUseCaseProvider;

    private final Provider<ListenVehicleNameUseCase> listenVehicleNameUseCaseProvider;

    private final Provider<ListenTirePressureUseCase> listenTirePressureUseCaseProvider;

    private final Provider<ListenDriverTempUseCase> listenDriverTempUseCaseProvider;

    private final Provider<ListenRemainingDistanceUseCase> listenRemainingDistanceUseCaseProvider;

    private final Provider<ListenBatteryPercentUseCase> listenBatteryPercentUseCaseProvider;

    private final Provider<ListenChargingStatusUseCase> listenChargingStatusUseCaseProvider;

    private final Provider<ListenVehicleStatusTextUseCase> listenVehicleStatusTextUseCaseProvider;

    // This valet mode listener and controlValetModeUseCaseProvider below are separate providers,
    // and get fetches both for every view model.
    private final Provider<ListenValetModeUseCase> listenValetModeUseCaseProvider;

    private final Provider<ListenFotaHasNewVersionUseCase> listenFotaHasNewVersionUseCaseProvider;

    private final Provider<GetActiveTheftAlertUseCase> getActiveTheftAlertUseCaseProvider;

    private final Provider<ControlClimateUseCase> controlClimateUseCaseProvider;

    private final Provider<ControlValetModeUseCase> controlValetModeUseCaseProvider;

    // Each parameter is stored as is. No provider is called here, so a failing provider cannot
    // make construction of this factory fail.
    public HomeViewModel_Factory(
            Provider<ListenHomeFeatureUseCase> listenHomeFeatureUseCaseProvider,
            Provider<ListenUnpaidBillUseCase> listenUnpaidBillUseCaseProvider,
            Provider<ListenUnreadNotificationUseCase> listenUnreadNotificationUseCaseProvider,
            Provider<ListenWallpaperChangedUseCase> listenWallpaperChangedUseCaseProvider,
            Provider<ListenVehicleSelectedUseCase> listenVehicleSelectedUseCaseProvider,
            Provider<ListenOdometerUseCase> listenOdometerUseCaseProvider,
            Provider<ListenVehicleNameUseCase> listenVehicleNameUseCaseProvider,
            Provider<ListenTirePressureUseCase> listenTirePressureUseCaseProvider,
            Provider<ListenDriverTempUseCase> listenDriverTempUseCaseProvider,
            Provider<ListenRemainingDistanceUseCase> listenRemainingDistanceUseCaseProvider,
            Provider<ListenBatteryPercentUseCase> listenBatteryPercentUseCaseProvider,
            Provider<ListenChargingStatusUseCase> listenChargingStatusUseCaseProvider,
            Provider<ListenVehicleStatusTextUseCase> listenVehicleStatusTextUseCaseProvider,
            Provider<ListenValetModeUseCase> listenValetModeUseCaseProvider,
            Provider<ListenFotaHasNewVersionUseCase> listenFotaHasNewVersionUseCaseProvider,
            Provider<GetActiveTheftAlertUseCase> getActiveTheftAlertUseCaseProvider,
            Provider<ControlClimateUseCase> controlClimateUseCaseProvider,
            Provider<ControlValetModeUseCase> controlValetModeUseCaseProvider) {
        this.listenHomeFeatureUseCaseProvider = listenHomeFeatureUseCaseProvider;
        this.listenUnpaidBillUseCaseProvider = listenUnpaidBillUseCaseProvider;
        this.listenUnreadNotificationUseCaseProvider = listenUnreadNotificationUseCaseProvider;
        this.listenWallpaperChangedUseCaseProvider = listenWallpaperChangedUseCaseProvider;
        this.listenVehicleSelectedUseCaseProvider = listenVehicleSelectedUseCaseProvider;
        this.listenOdometerUseCaseProvider = listenOdometerUseCaseProvider;
        this.listenVehicleNameUseCaseProvider = listenVehicleNameUseCaseProvider;
        this.listenTirePressureUseCaseProvider = listenTirePressureUseCaseProvider;
        this.listenDriverTempUseCaseProvider = listenDriverTempUseCaseProvider;
        this.listenRemainingDistanceUseCaseProvider = listenRemainingDistanceUseCaseProvider;
        this.listenBatteryPercentUseCaseProvider = listenBatteryPercentUseCaseProvider;
        this.listenChargingStatusUseCaseProvider = listenChargingStatusUseCaseProvider;
        this.listenVehicleStatusTextUseCaseProvider = listenVehicleStatusTextUseCaseProvider;
        this.listenValetModeUseCaseProvider = listenValetModeUseCaseProvider;
        this.listenFotaHasNewVersionUseCaseProvider = listenFotaHasNewVersionUseCaseProvider;
        this.getActiveTheftAlertUseCaseProvider = getActiveTheftAlertUseCaseProvider;
        this.controlClimateUseCaseProvider = controlClimateUseCaseProvider;
        this.controlValetModeUseCaseProvider = controlValetModeUseCaseProvider;
    }

    // The user is passed through unchanged as the first constructor argument and is not checked
    // for null. Two calls with the same user build two separate view models, because this factory
    // keeps no cache.
    public HomeViewModel get(User user) {
        // The providers are called left to right, in field order. If one throws, no view model is
        // built: for example, if listenOdometerUseCaseProvider, the sixth, fails, the five before
        // it have already been called and the twelve after it are not.
        return newInstance(user, listenHomeFeatureUseCaseProvider.get(), listenUnpaidBillUseCaseProvider.get(), listenUnreadNotificationUseCaseProvider.get(), listenWallpaperChangedUseCaseProvider.get(), listenVehicleSelectedUseCaseProvider.get(), listenOdometerUseCaseProvider.get(), listenVehicleNameUseCaseProvider.get(), listenTirePressureUseCaseProvider.get(), listenDriverTempUseCaseProvider.get(), listenRemainingDistanceUseCaseProvider.get(), listenBatteryPercentUseCaseProvider.get(), listenChargingStatusUseCaseProvider.get(), listenVehicleStatusTextUseCaseProvider.get(), listenValetModeUseCaseProvider.get(), listenFotaHasNewVersionUseCaseProvider.get(), getActiveTheftAlertUseCaseProvider.get(), controlClimateUseCaseProvider.get(), controlValetModeUseCaseProvider.get());
    }

  // Equivalent to the constructor: it takes the eighteen providers in the same order and fetches
  // nothing.
  public static HomeViewModel_Factory create(Provider<ListenHomeFeatureUseCase> listenHomeFeatureUseCaseProvider, Provider<ListenUnpaidBillUseCase> listenUnpaidBillUseCaseProvider, Provider<ListenUnreadNotificationUseCase> listenUnreadNotificationUseCaseProvider, Provider<ListenWallpaperChangedUseCase> listenWallpaperChangedUseCaseProvider, Provider<ListenVehicleSelectedUseCase> listenVehicleSelectedUseCaseProvider, Provider<ListenOdometerUseCase> listenOdometerUseCaseProvider, Provider<ListenVehicleNameUseCase> listenVehicleNameUseCaseProvider, Provider<ListenTirePressureUseCase> listenTirePressureUseCaseProvider, Provider<ListenDriverTempUseCase> listenDriverTempUseCaseProvider, Provider<ListenRemainingDistanceUseCase> listenRemainingDistanceUseCaseProvider, Provider<ListenBatteryPercentUseCase> listenBatteryPercentUseCaseProvider, Provider<ListenChargingStatusUseCase> listenChargingStatusUseCaseProvider, Provider<ListenVehicleStatusTextUseCase> listenVehicleStatusTextUseCaseProvider, Provider<ListenValetModeUseCase> listenValetModeUseCaseProvider, Provider<ListenFotaHasNewVersionUseCase> listenFotaHasNewVersionUseCaseProvider, Provider<GetActiveTheftAlertUseCase> getActiveTheftAlertUseCaseProvider, Provider<ControlClimateUseCase> controlClimateUseCaseProvider, Provider<ControlValetModeUseCase> controlValetModeUseCaseProvider) {
    return new HomeViewModel_Factory(listenHomeFeatureUseCaseProvider, listenUnpaidBillUseCaseProvider, listenUnreadNotificationUseCaseProvider, listenWallpaperChangedUseCaseProvider, listenVehicleSelectedUseCaseProvider, listenOdometerUseCaseProvider, listenVehicleNameUseCaseProvider, listenTirePressureUseCaseProvider, listenDriverTempUseCaseProvider, listenRemainingDistanceUseCaseProvider, listenBatteryPercentUseCaseProvider, listenChargingStatusUseCaseProvider, listenVehicleStatusTextUseCaseProvider, listenValetModeUseCaseProvider, listenFotaHasNewVersionUseCaseProvider, getActiveTheftAlertUseCaseProvider, controlClimateUseCaseProvider, controlValetModeUseCaseProvider);
  }

    // Builds directly from ready instances and bypasses the providers; get also routes through
    // here, so both paths call the constructor in the same way.
    public static HomeViewModel newInstance(User user,
                                            ListenHomeFeatureUseCase listenHomeFeatureUseCase,
                                            ListenUnpaidBillUseCase listenUnpaidBillUseCase,
                                            ListenUnreadNotificationUseCase listenUnreadNotificationUseCase,
                                            ListenWallpaperChangedUseCase listenWallpaperChangedUseCase,
                                            ListenVehicleSelectedUseCase listenVehicleSelectedUseCase,
                                            ListenOdometerUseCase listenOdometerUseCase,
                                            ListenVehicleNameUseCase listenVehicleNameUseCase,
                                            ListenTirePressureUseCase listenTirePressureUseCase,
                                            ListenDriverTempUseCase listenDriverTempUseCase,
                                            ListenRemainingDistanceUseCase listenRemainingDistanceUseCase,
                                            ListenBatteryPercentUseCase listenBatteryPercentUseCase,
                                            ListenChargingStatusUseCase listenChargingStatusUseCase,
                                            ListenVehicleStatusTextUseCase listenVehicleStatusTextUseCase,
                                            ListenValetModeUseCase listenValetModeUseCase,
                                            ListenFotaHasNewVersionUseCase listenFotaHasNewVersionUseCase,
                                            GetActiveTheftAlertUseCase getActiveTheftAlertUseCase,
                                            ControlClimateUseCase controlClimateUseCase,
                                            ControlValetModeUseCase controlValetModeUseCase) {
        // The argument order matches the HomeViewModel constructor: the user first, then the
        // eighteen use cases in field order.
        return new HomeViewModel(user, listenHomeFeatureUseCase, listenUnpaidBillUseCase, listenUnreadNotificationUseCase, listenWallpaperChangedUseCase, listenVehicleSelectedUseCase, listenOdometerUseCase, listenVehicleNameUseCase, listenTirePressureUseCase, listenDriverTempUseCase, listenRemainingDistanceUseCase, listenBatteryPercentUseCase, listenChargingStatusUseCase, listenVehicleStatusTextUseCase, listenValetModeUseCase, listenFotaHasNewVersionUseCase, getActiveTheftAlertUseCase, controlClimateUseCase, controlValetModeUseCase);
    }
}
