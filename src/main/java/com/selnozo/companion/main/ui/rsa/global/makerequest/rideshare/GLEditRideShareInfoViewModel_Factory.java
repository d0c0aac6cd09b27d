package com.selnozo.companion.main.ui.rsa.global.makerequest.rideshare;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLEditRideShareInfoViewModel_Factory implements Factory<GLEditRideShareInfoViewModel> {
    private Provider<IErrorManager> errorManagerProvider;

    @Override
    public GLEditRideShareInfoViewModel get() {
        // Each call builds a new view model. The error manager is set after the no-argument
        // constructor, so the constructor cannot use it.
        GLEditRideShareInfoViewModel instance = newInstance();
        BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
        return instance;
    }

    /**
     * The returned view model has no error manager yet.
     */
    public static GLEditRideShareInfoViewModel newInstance() {
        return new GLEditRideShareInfoViewModel();
    }
}
