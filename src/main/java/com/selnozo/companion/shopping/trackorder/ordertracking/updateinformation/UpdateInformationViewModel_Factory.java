package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateInformationViewModel_Factory implements Factory<UpdateInformationViewModel> {
  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public UpdateInformationViewModel get() {
    // Each call builds a new view model from fresh provider values. The error manager is set only
    // after the constructor has run.
    UpdateInformationViewModel instance = newInstance(orderRepositoryProvider.get(), remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the view model without the error manager; callers must inject it before use.
   */
  public static UpdateInformationViewModel newInstance(OrderRepository orderRepository,
      IRemoteConfigManager remoteConfigManager) {
    return new UpdateInformationViewModel(orderRepository, remoteConfigManager);
  }
}
