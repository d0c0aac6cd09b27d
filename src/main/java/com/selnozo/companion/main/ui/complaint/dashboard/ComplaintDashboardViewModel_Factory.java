/*
 * Builds ComplaintDashboardViewModel for Dagger. The view model's constructor takes no arguments,
 * so get builds it through newInstance and then sets the error manager from the single provider
 * through BaseViewModel_MembersInjector. create wraps the constructor, and newInstance gives a
 * view model with no error manager set.
 */
package com.selnozo.companion.main.ui.complaint.dashboard;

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
public final class ComplaintDashboardViewModel_Factory implements Factory<ComplaintDashboardViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public ComplaintDashboardViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ComplaintDashboardViewModel get() {
    ComplaintDashboardViewModel instance = newInstance();
    // A new error manager value is requested from the provider on every get call. The view model
    // has no error manager while its constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ComplaintDashboardViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new ComplaintDashboardViewModel_Factory(errorManagerProvider);
  }

  public static ComplaintDashboardViewModel newInstance() {
    return new ComplaintDashboardViewModel();
  }
}
