/*
 * Adapts HomeNoCarViewModel_Factory to the HomeNoCarViewModel.Factory interface. create(user)
 * forwards to the delegate's get(user). The static create wraps one new adapter in an
 * InstanceFactory, so Dagger hands out that single adapter wherever the Factory interface is
 * requested.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel;

import com.selnozo.companion.authenticationkit.data.persistent.model.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomeNoCarViewModel_Factory_Impl implements HomeNoCarViewModel.Factory {
    private final HomeNoCarViewModel_Factory delegateFactory;

    HomeNoCarViewModel_Factory_Impl(HomeNoCarViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public HomeNoCarViewModel create(User user) {
        return delegateFactory.get(user);
    }

    public static javax.inject.Provider<HomeNoCarViewModel.Factory> create(HomeNoCarViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new HomeNoCarViewModel_Factory_Impl(delegateFactory));
    }
}
