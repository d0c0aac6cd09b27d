/*
 * Supplies TriggerDeleteFotaSchedulerUseCase objects to Dagger from five stored providers: user
 * manager, vehicle manager, FOTA manager, FOTA scheduler manager and vehicle component manager.
 * Each get() draws one value from every provider, in that order, and passes the five to
 * newInstance, which calls the use case constructor. The factory keeps nothing but the providers,
 * so every get() builds a separate use case.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.managers.IFotaSchedulerManager;
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TriggerDeleteFotaSchedulerUseCase_Factory implements Factory<TriggerDeleteFotaSchedulerUseCase> {
  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  /**
   * The FOTA manager comes from the vehicle kit package, while the FOTA scheduler manager below
   * comes from the core managers package; they are different types.
   */
  private final Provider<IFotaManager> fotaManagerProvider;

  private final Provider<IFotaSchedulerManager> fotaSchedulerManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  /**
   * The five providers are stored without checks; none is called until get(), so building the
   * factory has no effect on the managers.
   */
  public TriggerDeleteFotaSchedulerUseCase_Factory(Provider<IUserManager> userManagerProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IFotaManager> fotaManagerProvider,
      Provider<IFotaSchedulerManager> fotaSchedulerManagerProvider,
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.fotaManagerProvider = fotaManagerProvider;
    this.fotaSchedulerManagerProvider = fotaSchedulerManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
  }

  @Override
  public TriggerDeleteFotaSchedulerUseCase get() {
    // The providers are asked left to right, user manager first and vehicle component manager
    // last; if, say, the FOTA provider throws, the scheduler and vehicle component providers are
    // never asked and no use case is returned.
    return newInstance(userManagerProvider.get(), vehicleManagerProvider.get(), fotaManagerProvider.get(), fotaSchedulerManagerProvider.get(), vehicleComponentManagerProvider.get());
  }

  public static TriggerDeleteFotaSchedulerUseCase_Factory create(Provider<IUserManager> userManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IFotaManager> fotaManagerProvider, Provider<IFotaSchedulerManager> fotaSchedulerManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider) {
    return new TriggerDeleteFotaSchedulerUseCase_Factory(userManagerProvider, vehicleManagerProvider, fotaManagerProvider, fotaSchedulerManagerProvider, vehicleComponentManagerProvider);
  }

  /**
   * Callers with all five managers in hand can build the use case here without providers; argument
   * order must match the use case constructor.
   */
  public static TriggerDeleteFotaSchedulerUseCase newInstance(IUserManager userManager,
      IVehicleManager vehicleManager, IFotaManager fotaManager,
      IFotaSchedulerManager fotaSchedulerManager,
      IVehicleComponentManager vehicleComponentManager) {
    return new TriggerDeleteFotaSchedulerUseCase(userManager, vehicleManager, fotaManager, fotaSchedulerManager, vehicleComponentManager);
  }
}
