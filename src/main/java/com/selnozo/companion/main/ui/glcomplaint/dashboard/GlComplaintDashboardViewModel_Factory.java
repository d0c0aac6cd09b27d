package com.selnozo.companion.main.ui.glcomplaint.dashboard;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GlComplaintDashboardViewModel_Factory implements Factory<GlComplaintDashboardViewModel> {
  private Provider<IErrorManager> errorManagerProvider;

  /**
   * Returns a view model with no error manager set; only get() adds it.
   */
  public static GlComplaintDashboardViewModel create() {
    return new GlComplaintDashboardViewModel();
  }

  @Override
  public GlComplaintDashboardViewModel get() {
    // The error manager is set after construction, so the constructor and initializers must not
    // rely on it. Each call yields a new instance.
    GlComplaintDashboardViewModel instance = create();
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
