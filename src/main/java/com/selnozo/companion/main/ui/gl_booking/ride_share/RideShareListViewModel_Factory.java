/*
 * Creates RideShareListViewModel for Dagger: get builds it through newInstance with the
 * no-argument constructor, then sets the error manager from the single provider through
 * BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.main.ui.gl_booking.ride_share;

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
public final class RideShareListViewModel_Factory implements Factory<RideShareListViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public RideShareListViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RideShareListViewModel get() {
    RideShareListViewModel instance = newInstance();
    // The error manager arrives only after construction, so it is unavailable inside the
    // constructor; each get call fetches it from the provider again.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static RideShareListViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new RideShareListViewModel_Factory(errorManagerProvider);
  }

  public static RideShareListViewModel newInstance() {
    return new RideShareListViewModel();
  }
}
