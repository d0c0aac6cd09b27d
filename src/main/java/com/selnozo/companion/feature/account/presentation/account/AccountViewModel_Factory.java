/*
 * Builds AccountViewModel instances for Dagger by keeping one Provider per constructor dependency
 * and asking each provider for a value on every get call. create wraps nine providers in a new
 * factory. get resolves them in constructor order and hands them to newInstance, the only place
 * here that calls the AccountViewModel constructor. Whether a get call receives a new or a shared
 * dependency depends on how each provider is bound, not on this class.
 */
package com.selnozo.companion.feature.account.presentation.account;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.feature.account.domain.usecase.ListenAccountFeatureUseCase;
import com.selnozo.companion.feature.account.domain.usecase.ListenCurrentUserUseCase;
import com.selnozo.companion.feature.account.domain.usecase.LogoutUseCase;
import com.selnozo.companion.feature.account.domain.usecase.UpdateProfilePictureUseCase;
import com.selnozo.companion.feature.account.domain.usecase.UpdateUserGuideDbUseCase;
import com.selnozo.companion.promotionkit.domain.usecase.ListenVFPointUseCase;
import com.selnozo.companion.vehiclekit.domain.usecase.ListenUnpaidBillUseCase;
import com.selnozo.companion.vehiclekit.domain.usecase.ListenVehicleSelectedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * Providers are stored instead of resolved values, so dependencies are looked up when get runs
   * rather than when the factory is built. The nine fields match the nine constructor parameters
   * one to one.
   */
  private final Provider<ListenVehicleSelectedUseCase> listenVehicleSelectedUseCaseProvider;

  private final Provider<ListenAccountFeatureUseCase> listenAccountFeatureUseCaseProvider;

  private final Provider<ListenCurrentUserUseCase> listenCurrentUserUseCaseProvider;

  private final Provider<ListenUnpaidBillUseCase> listenUnpaidBillUseCaseProvider;

  private final Provider<ListenVFPointUseCase> listenVFPointUseCaseProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<UpdateProfilePictureUseCase> updateProfilePictureUseCaseProvider;

  private final Provider<UpdateUserGuideDbUseCase> updateUserGuideDbUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency.
   */
  public AccountViewModel_Factory(Provider<ListenVehicleSelectedUseCase> listenVehicleSelectedUseCaseProvider, Provider<ListenAccountFeatureUseCase> listenAccountFeatureUseCaseProvider, Provider<ListenCurrentUserUseCase> listenCurrentUserUseCaseProvider, Provider<ListenUnpaidBillUseCase> listenUnpaidBillUseCaseProvider, Provider<ListenVFPointUseCase> listenVFPointUseCaseProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<UpdateProfilePictureUseCase> updateProfilePictureUseCaseProvider, Provider<UpdateUserGuideDbUseCase> updateUserGuideDbUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.listenVehicleSelectedUseCaseProvider = listenVehicleSelectedUseCaseProvider;
    this.listenAccountFeatureUseCaseProvider = listenAccountFeatureUseCaseProvider;
    this.listenCurrentUserUseCaseProvider = listenCurrentUserUseCaseProvider;
    this.listenUnpaidBillUseCaseProvider = listenUnpaidBillUseCaseProvider;
    this.listenVFPointUseCaseProvider = listenVFPointUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.updateProfilePictureUseCaseProvider = updateProfilePictureUseCaseProvider;
    this.updateUserGuideDbUseCaseProvider = updateUserGuideDbUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public AccountViewModel get() {
    // Calls all nine providers in the order of AccountViewModel's constructor parameters. If any
    // provider throws, newInstance is never reached and no view model is created, though providers
    // called earlier may already have produced values.
    return newInstance(listenVehicleSelectedUseCaseProvider.get(), listenAccountFeatureUseCaseProvider.get(), listenCurrentUserUseCaseProvider.get(), listenUnpaidBillUseCaseProvider.get(), listenVFPointUseCaseProvider.get(), remoteConfigManagerProvider.get(), updateProfilePictureUseCaseProvider.get(), updateUserGuideDbUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * Forwards the nine providers to the constructor. Adding a dependency means changing the fields,
   * constructor, create, get and newInstance together.
   */
  public static AccountViewModel_Factory create(Provider<ListenVehicleSelectedUseCase> listenVehicleSelectedUseCaseProvider, Provider<ListenAccountFeatureUseCase> listenAccountFeatureUseCaseProvider, Provider<ListenCurrentUserUseCase> listenCurrentUserUseCaseProvider, Provider<ListenUnpaidBillUseCase> listenUnpaidBillUseCaseProvider, Provider<ListenVFPointUseCase> listenVFPointUseCaseProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<UpdateProfilePictureUseCase> updateProfilePictureUseCaseProvider, Provider<UpdateUserGuideDbUseCase> updateUserGuideDbUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new AccountViewModel_Factory(listenVehicleSelectedUseCaseProvider, listenAccountFeatureUseCaseProvider, listenCurrentUserUseCaseProvider, listenUnpaidBillUseCaseProvider, listenVFPointUseCaseProvider, remoteConfigManagerProvider, updateProfilePictureUseCaseProvider, updateUserGuideDbUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * Takes already resolved values instead of providers, so an AccountViewModel can be built
   * without a factory instance. get delegates here.
   */
  public static AccountViewModel newInstance(
      ListenVehicleSelectedUseCase listenVehicleSelectedUseCase,
      ListenAccountFeatureUseCase listenAccountFeatureUseCase,
      ListenCurrentUserUseCase listenCurrentUserUseCase,
      ListenUnpaidBillUseCase listenUnpaidBillUseCase, ListenVFPointUseCase listenVFPointUseCase,
      IRemoteConfigManager remoteConfigManager, UpdateProfilePictureUseCase updateProfilePictureUseCase,
      UpdateUserGuideDbUseCase updateUserGuideDbUseCase, LogoutUseCase logoutUseCase) {
    // The nine parameter types are all distinct, so passing arguments in the wrong order fails to
    // compile instead of handing the view model a wrong object.
    return new AccountViewModel(listenVehicleSelectedUseCase, listenAccountFeatureUseCase, listenCurrentUserUseCase, listenUnpaidBillUseCase, listenVFPointUseCase, remoteConfigManager, updateProfilePictureUseCase, updateUserGuideDbUseCase, logoutUseCase);
  }
}
