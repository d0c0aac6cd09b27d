/*
 * Builds CompleteContactViewModel objects for Dagger. Each get() call asks all five Providers for
 * a value. It passes four of them to the constructor through newInstance, then sets the error
 * manager on the new object through BaseViewModel_MembersInjector. The factory keeps no view model
 * of its own, so every get() returns a new instance; whether the dependencies inside it are shared
 * is up to the Providers.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completecontact;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.shoppingKit.data.repository.MasterDataRepository;
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompleteContactViewModel_Factory implements Factory<CompleteContactViewModel> {
  /**
   * These Providers are read only inside get(), so dependencies are resolved each time a view
   * model is built, not when the factory is made.
   */
  private final Provider<MasterDataRepository> masterDataRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Only stores the five Providers and calls none of them, so building the factory never triggers
   * dependency creation.
   */
  public CompleteContactViewModel_Factory(Provider<MasterDataRepository> masterDataRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.masterDataRepositoryProvider = masterDataRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public CompleteContactViewModel get() {
    // The four constructor arguments are fetched in argument order, one Provider call each, before
    // the error manager Provider is touched.
    CompleteContactViewModel instance = newInstance(masterDataRepositoryProvider.get(), orderRepositoryProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get());
    // The error manager is set after the constructor has returned, so code running in the
    // constructor cannot see this value.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor; like it, it calls none of the Providers.
   */
  public static CompleteContactViewModel_Factory create(Provider<MasterDataRepository> masterDataRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new CompleteContactViewModel_Factory(masterDataRepositoryProvider, orderRepositoryProvider, remoteConfigManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Builds from values that are already resolved. Unlike get(), it leaves the error manager for
   * the caller to inject.
   */
  public static CompleteContactViewModel newInstance(MasterDataRepository masterDataRepository,
      OrderRepository orderRepository, IRemoteConfigManager remoteConfigManager,
      BuildConfigManager buildConfigManager) {
    return new CompleteContactViewModel(masterDataRepository, orderRepository, remoteConfigManager, buildConfigManager);
  }
}
