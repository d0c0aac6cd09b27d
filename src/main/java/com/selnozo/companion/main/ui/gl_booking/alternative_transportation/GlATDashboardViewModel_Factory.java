package com.selnozo.companion.main.ui.gl_booking.alternative_transportation;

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
public final class GlATDashboardViewModel_Factory implements Factory<GlATDashboardViewModel> {
  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GlATDashboardViewModel get() {
    // This view model takes no constructor arguments. The error manager is its only dependency and
    // is set right after construction.
    GlATDashboardViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Leaves the error manager unset. Callers of this method must inject it.
   */
  public static GlATDashboardViewModel newInstance() {
    return new GlATDashboardViewModel();
  }
}
