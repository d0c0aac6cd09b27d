/*
 * Builds HomeNoCarViewModel with assisted injection: the caller supplies a User at creation time,
 * while eight use cases come from Dagger providers. The constructor and create only store the
 * providers. get(user) asks each provider for one instance, in field order, and passes them with
 * the user to newInstance, which calls the view model constructor. The class does not implement
 * Factory, because its get needs an argument; HomeNoCarViewModel_Factory_Impl wraps it to satisfy
 * HomeNoCarViewModel.Factory.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel;

import com.selnozo.companion.authenticationkit.data.persistent.model.User;
import com.selnozo.companion.feature.home.domain.usecase.GetGSMChargingSessionIdUseCase;
import com.selnozo.companion.feature.home.domain.usecase.GetHomeNoCarFeatureUseCase;
import com.selnozo.companion.feature.home.domain.usecase.GetListUpcomingTestDriveUseCase;
import com.selnozo.companion.feature.home.domain.usecase.ListenUnreadNotificationUseCase;
import com.selnozo.companion.feature.home.domain.usecase.ListenUpcomingTestDriveUseCase;
import com.selnozo.companion.shoppingKit.domain.usecase.ListenOrdersUseCase;
import com.selnozo.companion.vehiclekit.domain.usecase.GetBannerListUseCase;
import com.selnozo.companion.vehiclekit.domain.usecase.GetCarModelListUseCase;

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
public final class HomeNoCarViewModel_Factory {
    // Providers are held rather than instances, so each view model built by get receives whatever
    // the providers return at the moment of that call.
    private final Provider<GetCarModelListUseCase> carModelListUseCaseProvider;

    private final Provider<GetBannerListUseCase> bannerListUseCaseProvider;

    private final Provider<GetListUpcomingTestDriveUseCase> testDriveListUseCaseProvider;

    private final Provider<GetGSMChargingSessionIdUseCase> gsmChargingSessionIdUseCaseProvider;

    private final Provider<GetHomeNoCarFeatureUseCase> homeNoCarFeatureUseCaseProvider;

    private final Provider<ListenUnreadNotificationUseCase> unreadNotificationUseCaseProvider;

    private final Provider<ListenUpcomingTestDriveUseCase> upcomingTestDriveUseCaseProvider;

    private final Provider<ListenOrdersUseCase> ordersUseCaseProvider;

    // The parameter order must match create and the order in which get feeds newInstance. Nothing
    // is fetched here, so building the factory never calls a provider.
    public HomeNoCarViewModel_Factory(Provider<GetCarModelListUseCase> carModelListUseCaseProvider,
                                      Provider<GetBannerListUseCase> bannerListUseCaseProvider, Provider<GetListUpcomingTestDriveUseCase> testDriveListUseCaseProvider,
                                      Provider<GetGSMChargingSessionIdUseCase> gsmChargingSessionIdUseCaseProvider,
                                      Provider<GetHomeNoCarFeatureUseCase> homeNoCarFeatureUseCaseProvider,
                                      Provider<ListenUnreadNotificationUseCase> unreadNotificationUseCaseProvider,
                                      Provider<ListenUpcomingTestDriveUseCase> upcomingTestDriveUseCaseProvider,
                                      Provider<ListenOrdersUseCase> ordersUseCaseProvider) {
        this.carModelListUseCaseProvider = carModelListUseCaseProvider;
        this.bannerListUseCaseProvider = bannerListUseCaseProvider;
        this.testDriveListUseCaseProvider = testDriveListUseCaseProvider;
        this.gsmChargingSessionIdUseCaseProvider = gsmChargingSessionIdUseCaseProvider;
        this.homeNoCarFeatureUseCaseProvider = homeNoCarFeatureUseCaseProvider;
        this.unreadNotificationUseCaseProvider = unreadNotificationUseCaseProvider;
        this.upcomingTestDriveUseCaseProvider = upcomingTestDriveUseCaseProvider;
        this.ordersUseCaseProvider = ordersUseCaseProvider;
    }

    // The user is passed through unchanged as the first constructor argument. It is not checked,
    // so a null user reaches the view model as null. Two calls with the same user build two
    // separate view models, because this factory keeps no cache.
    public HomeNoCarViewModel get(User user) {
        // The providers are called left to right in field order. If one throws, no view model is
        // built: for example, if testDriveListUseCaseProvider, the third, fails, the two before it
        // have already been called and the five after it are not.
        return newInstance(user, carModelListUseCaseProvider.get(), bannerListUseCaseProvider.get(), testDriveListUseCaseProvider.get(), gsmChargingSessionIdUseCaseProvider.get(), homeNoCarFeatureUseCaseProvider.get(), unreadNotificationUseCaseProvider.get(), upcomingTestDriveUseCaseProvider.get(), ordersUseCaseProvider.get());
    }

  // Equivalent to the constructor: it stores the eight providers in the same order and fetches
  // nothing.
  public static HomeNoCarViewModel_Factory create(Provider<GetCarModelListUseCase> carModelListUseCaseProvider, Provider<GetBannerListUseCase> bannerListUseCaseProvider, Provider<GetListUpcomingTestDriveUseCase> testDriveListUseCaseProvider, Provider<GetGSMChargingSessionIdUseCase> gsmChargingSessionIdUseCaseProvider, Provider<GetHomeNoCarFeatureUseCase> homeNoCarFeatureUseCaseProvider, Provider<ListenUnreadNotificationUseCase> unreadNotificationUseCaseProvider, Provider<ListenUpcomingTestDriveUseCase> upcomingTestDriveUseCaseProvider, Provider<ListenOrdersUseCase> ordersUseCaseProvider) {
    return new HomeNoCarViewModel_Factory(carModelListUseCaseProvider, bannerListUseCaseProvider, testDriveListUseCaseProvider, gsmChargingSessionIdUseCaseProvider, homeNoCarFeatureUseCaseProvider, unreadNotificationUseCaseProvider, upcomingTestDriveUseCaseProvider, ordersUseCaseProvider);
  }

    // Builds directly from ready instances and skips the providers; get also routes through here,
    // so both paths call the constructor in the same way.
    public static HomeNoCarViewModel newInstance(User user,
                                                 GetCarModelListUseCase carModelListUseCase, GetBannerListUseCase bannerListUseCase,
                                                 GetListUpcomingTestDriveUseCase testDriveListUseCase,
                                                 GetGSMChargingSessionIdUseCase gsmChargingSessionIdUseCase,
                                                 GetHomeNoCarFeatureUseCase homeNoCarFeatureUseCase,
                                                 ListenUnreadNotificationUseCase unreadNotificationUseCase,
                                                 ListenUpcomingTestDriveUseCase upcomingTestDriveUseCase,
                                                 ListenOrdersUseCase ordersUseCase) {
        // The argument order matches the HomeNoCarViewModel constructor: the user first, then the
        // eight use cases in field order.
        return new HomeNoCarViewModel(user, carModelListUseCase, bannerListUseCase, testDriveListUseCase, gsmChargingSessionIdUseCase, homeNoCarFeatureUseCase, unreadNotificationUseCase, upcomingTestDriveUseCase, ordersUseCase);
    }
}
