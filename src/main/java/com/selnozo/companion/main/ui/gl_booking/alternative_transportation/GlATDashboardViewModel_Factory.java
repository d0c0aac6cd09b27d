/*
 * Builds GlATDashboardViewModel for Dagger. The constructor takes nothing, and get() then sets the
 * error manager from its provider through BaseViewModel_MembersInjector, so the constructor runs
 * without it. create() wraps the provider, and newInstance() builds a bare instance.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation;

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
public final class GlATDashboardViewModel_Factory implements Factory<GlATDashboardViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public GlATDashboardViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlATDashboardViewModel get() {
    GlATDashboardViewModel instance = newInstance();
    // Only possible after newInstance returns, since the setter writes into the built object.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GlATDashboardViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new GlATDashboardViewModel_Factory(errorManagerProvider);
  }

  public static GlATDashboardViewModel newInstance() {
    return new GlATDashboardViewModel();
  }
}
