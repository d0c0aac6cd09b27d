package com.selnozo.companion.global.navigation.chargepoint;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo;
import com.selnozo.companion.globalkit.repository.GLChargingStationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLSelectChargePointViewModel_Factory implements Factory<GLSelectChargePointViewModel> {
  private Provider<GLChargingStationRepository> repositoryProvider;

  private Provider<ChargingCreditRepo> chargingCreditRepoProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GLSelectChargePointViewModel get() {
    GLSelectChargePointViewModel instance = newInstance(repositoryProvider.get(), chargingCreditRepoProvider.get(), buildConfigManagerProvider.get());
    // This field is set after construction, so the view model's constructor and init code must not
    // rely on the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLSelectChargePointViewModel newInstance(
      GLChargingStationRepository repository, ChargingCreditRepo chargingCreditRepo,
      BuildConfigManager buildConfigManager) {
    return new GLSelectChargePointViewModel(repository, chargingCreditRepo, buildConfigManager);
  }
}
