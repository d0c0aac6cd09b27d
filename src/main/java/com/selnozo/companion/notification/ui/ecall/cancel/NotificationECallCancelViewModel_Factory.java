package com.selnozo.companion.notification.ui.ecall.cancel;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.serviceskit.data.repository.RsaRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationECallCancelViewModel_Factory implements Factory<NotificationECallCancelViewModel> {
  private Provider<INotificationManager> managerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<RsaRepository> repositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public NotificationECallCancelViewModel get() {
    // The error manager is injected only after the constructor returns, so code running inside the
    // constructor sees it not yet injected.
    NotificationECallCancelViewModel model = newInstance(managerProvider.get(), vehicleManagerProvider.get(),
        repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(model, errorManagerProvider.get());
    return model;
  }

  /**
   * This only calls the constructor. Direct callers must inject the error manager themselves.
   */
  public static NotificationECallCancelViewModel newInstance(INotificationManager manager,
      IVehicleManager vehicleManager, RsaRepository repository) {
    return new NotificationECallCancelViewModel(manager, vehicleManager, repository);
  }
}
