/*
 * Creates TrackingRSAWebviewViewModel with its no-argument constructor, then sets the error
 * manager through BaseViewModel_MembersInjector from errorManagerProvider. Each get() call returns
 * a new instance.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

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
public final class TrackingRSAWebviewViewModel_Factory implements Factory<TrackingRSAWebviewViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public TrackingRSAWebviewViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TrackingRSAWebviewViewModel get() {
    TrackingRSAWebviewViewModel instance = newInstance();
    // Set only after construction, so the constructor cannot use the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TrackingRSAWebviewViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new TrackingRSAWebviewViewModel_Factory(errorManagerProvider);
  }

  public static TrackingRSAWebviewViewModel newInstance() {
    return new TrackingRSAWebviewViewModel();
  }
}
