package com.selnozo.companion.main.ui.complaint.dashboard;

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
public final class ComplaintDashboardViewModel_Factory implements Factory<ComplaintDashboardViewModel> {
  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public ComplaintDashboardViewModel get() {
    ComplaintDashboardViewModel instance = newInstance();
    // The only injected member is the base-class error manager, set after construction.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ComplaintDashboardViewModel newInstance() {
    return new ComplaintDashboardViewModel();
  }
}
