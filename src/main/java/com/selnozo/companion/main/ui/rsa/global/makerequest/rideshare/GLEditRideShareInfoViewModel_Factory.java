/*
 * Builds a GLEditRideShareInfoViewModel for Dagger. The constructor takes no arguments, so the
 * single provider is used only to set the error manager after construction. get calls newInstance,
 * sets the error manager through BaseViewModel_MembersInjector, and returns the instance. A view
 * model made by calling newInstance directly has no error manager set.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest.rideshare;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLEditRideShareInfoViewModel_Factory implements Factory<GLEditRideShareInfoViewModel> {
    private final Provider<IErrorManager> errorManagerProvider;

  public GLEditRideShareInfoViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

    @Override
    public GLEditRideShareInfoViewModel get() {
        GLEditRideShareInfoViewModel instance = newInstance();
        // The provider is asked again on every get call, and the instance has no error manager
        // until this line.
        BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
        return instance;
    }

  public static GLEditRideShareInfoViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new GLEditRideShareInfoViewModel_Factory(errorManagerProvider);
  }

    public static GLEditRideShareInfoViewModel newInstance() {
        return new GLEditRideShareInfoViewModel();
    }
}
