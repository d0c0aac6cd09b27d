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
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private Provider<ListenVehicleSelectedUseCase> listenVehicleSelectedUseCaseProvider;

  private Provider<ListenAccountFeatureUseCase> listenAccountFeatureUseCaseProvider;

  private Provider<ListenCurrentUserUseCase> listenCurrentUserUseCaseProvider;

  private Provider<ListenUnpaidBillUseCase> listenUnpaidBillUseCaseProvider;

  private Provider<ListenVFPointUseCase> listenVFPointUseCaseProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<UpdateProfilePictureUseCase> updateProfilePictureUseCaseProvider;

  private Provider<UpdateUserGuideDbUseCase> updateUserGuideDbUseCaseProvider;

  private Provider<LogoutUseCase> logoutUseCaseProvider;

  @Override
  public AccountViewModel get() {
    // Each provider is asked once per call. The arguments are positional, so their order must
    // match the AccountViewModel constructor.
    return newInstance(listenVehicleSelectedUseCaseProvider.get(), listenAccountFeatureUseCaseProvider.get(), listenCurrentUserUseCaseProvider.get(), listenUnpaidBillUseCaseProvider.get(), listenVFPointUseCaseProvider.get(), remoteConfigManagerProvider.get(), updateProfilePictureUseCaseProvider.get(), updateUserGuideDbUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * Lets callers build the view model from explicit dependencies without going through the
   * providers. The parameter types all differ, so a swapped argument fails to compile instead of
   * wiring the wrong dependency.
   */
  public static AccountViewModel newInstance(
      ListenVehicleSelectedUseCase listenVehicleSelectedUseCase,
      ListenAccountFeatureUseCase listenAccountFeatureUseCase,
      ListenCurrentUserUseCase listenCurrentUserUseCase,
      ListenUnpaidBillUseCase listenUnpaidBillUseCase, ListenVFPointUseCase listenVFPointUseCase,
      IRemoteConfigManager remoteConfigManager, UpdateProfilePictureUseCase updateProfilePictureUseCase,
      UpdateUserGuideDbUseCase updateUserGuideDbUseCase, LogoutUseCase logoutUseCase) {
    return new AccountViewModel(listenVehicleSelectedUseCase, listenAccountFeatureUseCase, listenCurrentUserUseCase, listenUnpaidBillUseCase, listenVFPointUseCase, remoteConfigManager, updateProfilePictureUseCase, updateUserGuideDbUseCase, logoutUseCase);
  }
}
