package com.selnozo.companion.notification.ui.list;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  /**
   * This builds the view model without field injection, so a caller using it directly must set the
   * error manager itself.
   */
  public static NotificationListViewModel newInstance(IVehiclePrototypeFactory vehiclePrototypeFactory, IVehicleManager vehicleManager) {
    return new NotificationListViewModel(vehiclePrototypeFactory, vehicleManager);
  }

  @Override
  public NotificationListViewModel get() {
    // Constructor arguments come first and the error manager is set afterwards. It is therefore
    // not yet set while the NotificationListViewModel constructor runs.
    NotificationListViewModel instance = newInstance(vehiclePrototypeFactoryProvider.get(), vehicleManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  private Provider<IVehiclePrototypeFactory> vehiclePrototypeFactoryProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;
}
