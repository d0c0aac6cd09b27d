/*
 * Builds GlComplaintDashboardViewModel for Dagger in two steps: get() creates it with a
 * no-argument constructor, then sets its error manager through BaseViewModel_MembersInjector, so
 * that field is filled only after construction.
 */
package com.selnozo.companion.main.ui.glcomplaint.dashboard;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GlComplaintDashboardViewModel_Factory implements Factory<GlComplaintDashboardViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public GlComplaintDashboardViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static GlComplaintDashboardViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new GlComplaintDashboardViewModel_Factory(errorManagerProvider);
  }

  public static GlComplaintDashboardViewModel newInstance() {
    return new GlComplaintDashboardViewModel();
  }

  @Override
  public GlComplaintDashboardViewModel get() {
    GlComplaintDashboardViewModel instance = newInstance();
    // The provider is asked again on every get() call; constructor code cannot see the error
    // manager because it is set only here.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
