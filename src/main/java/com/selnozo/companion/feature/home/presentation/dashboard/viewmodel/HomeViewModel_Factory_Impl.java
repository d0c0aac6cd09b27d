/*
 * Adapts HomeViewModel_Factory to the HomeViewModel.Factory interface. create(user) forwards to
 * the delegate's get(user). The static create wraps one new adapter in an InstanceFactory, so
 * Dagger hands out that single adapter wherever the Factory interface is requested.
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
public final class HomeViewModel_Factory_Impl implements HomeViewModel.Factory {
    private final HomeViewModel_Factory delegateFactory;

    HomeViewModel_Factory_Impl(HomeViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public HomeViewModel create(User user) {
        return delegateFactory.get(user);
    }

    public static javax.inject.Provider<HomeViewModel.Factory> create(HomeViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new HomeViewModel_Factory_Impl(delegateFactory));
    }
}
