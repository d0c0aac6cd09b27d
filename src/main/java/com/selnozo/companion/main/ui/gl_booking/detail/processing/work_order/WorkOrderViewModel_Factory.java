package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the work order view model, then sets the error manager held by its base class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkOrderViewModel_Factory implements Factory<WorkOrderViewModel> {
  private Provider errorManagerProvider;

  @Override
  public WorkOrderViewModel get() {
    // The error manager is still unset while the constructor runs, so the constructor cannot use
    // it.
    WorkOrderViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager) errorManagerProvider.get());
    return instance;
  }

  public static WorkOrderViewModel newInstance() {
    return new WorkOrderViewModel();
  }
}
