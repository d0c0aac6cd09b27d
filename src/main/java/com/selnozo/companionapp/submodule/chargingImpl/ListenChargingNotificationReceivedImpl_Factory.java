/*
 * Creates ListenChargingNotificationReceivedImpl for Dagger. It takes a coroutine dispatcher and
 * an INotificationManager from its providers and passes them to the constructor through
 * newInstance, dispatcher first.
 */
package com.selnozo.companionapp.submodule.chargingImpl;

import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ListenChargingNotificationReceivedImpl_Factory implements Factory<ListenChargingNotificationReceivedImpl> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<INotificationManager> managerProvider;

  public ListenChargingNotificationReceivedImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<INotificationManager> managerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
  }

  /**
   * Both providers are called each time and no instance is kept, so each call can return a new
   * object.
   */
  @Override
  public ListenChargingNotificationReceivedImpl get() {
    return newInstance(dispatcherProvider.get(), managerProvider.get());
  }

  public static ListenChargingNotificationReceivedImpl_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<INotificationManager> managerProvider) {
    return new ListenChargingNotificationReceivedImpl_Factory(dispatcherProvider, managerProvider);
  }

  public static ListenChargingNotificationReceivedImpl newInstance(CoroutineDispatcher dispatcher,
      INotificationManager manager) {
    return new ListenChargingNotificationReceivedImpl(dispatcher, manager);
  }
}
