/*
 * Builds GLSelectChargePointViewModel instances for Dagger. get pulls a charging station
 * repository, a charging credit repository and a build config manager from their providers and
 * constructs the view model. It then sets the error manager through BaseViewModel's member
 * injector. Every call to get creates a new view model and asks each of the four providers once.
 * create only wraps the providers, while newInstance builds a view model without the error manager
 * step.
 */
package com.selnozo.companion.global.navigation.chargepoint;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo;
import com.selnozo.companion.globalkit.repository.GLChargingStationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLSelectChargePointViewModel_Factory implements Factory<GLSelectChargePointViewModel> {
  private final Provider<GLChargingStationRepository> repositoryProvider;

  private final Provider<ChargingCreditRepo> chargingCreditRepoProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLSelectChargePointViewModel_Factory(Provider<GLChargingStationRepository> repositoryProvider, Provider<ChargingCreditRepo> chargingCreditRepoProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.chargingCreditRepoProvider = chargingCreditRepoProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLSelectChargePointViewModel get() {
    // Constructor dependencies are resolved first, in parameter order. The error manager is not a
    // constructor argument, so it can only be set once the object exists.
    GLSelectChargePointViewModel instance = newInstance(repositoryProvider.get(), chargingCreditRepoProvider.get(), buildConfigManagerProvider.get());
    // This runs after construction, so code inside the view model's constructor runs before the
    // error manager has been injected.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public static GLSelectChargePointViewModel_Factory create(Provider<GLChargingStationRepository> repositoryProvider, Provider<ChargingCreditRepo> chargingCreditRepoProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLSelectChargePointViewModel_Factory(repositoryProvider, chargingCreditRepoProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Goes through the constructor only, so a view model made here has not had its error manager set
   * by this class.
   */
  public static GLSelectChargePointViewModel newInstance(
      GLChargingStationRepository repository, ChargingCreditRepo chargingCreditRepo,
      BuildConfigManager buildConfigManager) {
    return new GLSelectChargePointViewModel(repository, chargingCreditRepo, buildConfigManager);
  }
}
