/*
 * Builds UpdateInformationViewModel instances for Dagger. get takes an OrderRepository and an
 * IRemoteConfigManager from their providers for the constructor, through newInstance, then sets
 * the error manager field through BaseViewModel_MembersInjector. Nothing is cached, so every get
 * call asks each provider once and yields a new view model.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateInformationViewModel_Factory implements Factory<UpdateInformationViewModel> {
  /**
   * Constructor argument, read on every get.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Second constructor argument; passed together with the repository in the order newInstance
   * expects.
   */
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Not a constructor argument; used only after construction for field injection.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public UpdateInformationViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public UpdateInformationViewModel get() {
    // Both constructor dependencies are fetched before the view model exists, in argument order:
    // repository first, remote config manager second.
    UpdateInformationViewModel instance = newInstance(orderRepositoryProvider.get(), remoteConfigManagerProvider.get());
    // Runs after the constructor returns, so the view model cannot use the error manager inside
    // its constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static UpdateInformationViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new UpdateInformationViewModel_Factory(orderRepositoryProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Reusable without a factory instance; the view model it returns has no error manager set.
   */
  public static UpdateInformationViewModel newInstance(OrderRepository orderRepository,
      IRemoteConfigManager remoteConfigManager) {
    return new UpdateInformationViewModel(orderRepository, remoteConfigManager);
  }
}
