/*
 * Builds WorkOrderViewModel instances for Dagger. get() calls the no-argument constructor, then
 * injects the error manager through the base view model's member injector. It takes a value from
 * the stored provider each time. The static create and newInstance methods expose the factory and
 * a bare, uninjected instance to other wiring code.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order;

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
public final class WorkOrderViewModel_Factory implements Factory<WorkOrderViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public WorkOrderViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public WorkOrderViewModel get() {
    WorkOrderViewModel instance = newInstance();
    // This step comes after construction, so the view model's constructor must not rely on the
    // error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static WorkOrderViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new WorkOrderViewModel_Factory(errorManagerProvider);
  }

  public static WorkOrderViewModel newInstance() {
    return new WorkOrderViewModel();
  }
}
