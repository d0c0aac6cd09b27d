package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel;

import com.selnozo.companion.authenticationkit.data.persistent.model.User;

import dagger.internal.DaggerGenerated;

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
}
