package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel;

import com.selnozo.companion.authenticationkit.data.persistent.model.User;

import dagger.internal.DaggerGenerated;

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
}
