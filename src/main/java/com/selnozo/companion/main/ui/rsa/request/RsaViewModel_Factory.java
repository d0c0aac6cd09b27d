/*
 * Builds RsaViewModel instances from nine providers. Eight feed the constructor, and the ninth,
 * the error manager, is applied afterwards through BaseViewModel_MembersInjector. create and the
 * constructor only store the providers; get() fetches one value from each provider on every call.
 * Each get() therefore makes a new view model with whatever instances the providers return at that
 * moment. newInstance is the bare construction step and needs no providers.
 */
package com.selnozo.companion.main.ui.rsa.request;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.serviceskit.data.repository.RsaRepository;
import com.selnozo.companion.serviceskit.manager.IRsaServiceManager;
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
public final class RsaViewModel_Factory implements Factory<RsaViewModel> {
   /**
    * One provider per dependency, in the same order as the constructor and create parameters; the
    * first eight also match the RsaViewModel constructor order.
    */
   private final Provider<RsaRepository> repositoryProvider;

   private final Provider<IUserManager> userManagerProvider;

   private final Provider<IVehicleManager> vehicleManagerProvider;

   private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

   private final Provider<HEREManager> hereManagerProvider;

   private final Provider<INotificationManager> notificationManagerProvider;

   private final Provider<IRsaServiceManager> rsaServiceManagerProvider;

   private final Provider<BuildConfigManager> buildConfigManagerProvider;

   private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Only stores references; no provider is asked for a value until get() runs.
   */
  public RsaViewModel_Factory(Provider<RsaRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IRsaServiceManager> rsaServiceManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.hereManagerProvider = hereManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.rsaServiceManagerProvider = rsaServiceManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static RsaViewModel_Factory create(Provider<RsaRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IRsaServiceManager> rsaServiceManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new RsaViewModel_Factory(repositoryProvider, userManagerProvider, vehicleManagerProvider, vehicleComponentManagerProvider, hereManagerProvider, notificationManagerProvider, rsaServiceManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Takes eight of the nine dependencies; the error manager is not a constructor argument, so an
   * instance made here alone has none until injectErrorManager is called on it.
   */
  public static RsaViewModel newInstance(RsaRepository repository, IUserManager userManager,
      IVehicleManager vehicleManager, IVehicleComponentManager vehicleComponentManager,
      HEREManager hereManager, INotificationManager notificationManager,
      IRsaServiceManager rsaServiceManager, BuildConfigManager buildConfigManager) {
    return new RsaViewModel(repository, userManager, vehicleManager, vehicleComponentManager, hereManager, notificationManager, rsaServiceManager, buildConfigManager);
  }

  @Override
  public RsaViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in field order from
    // repositoryProvider through buildConfigManagerProvider; each may return a new or a shared
    // instance, depending on how it is bound.
    RsaViewModel instance = newInstance(repositoryProvider.get(), userManagerProvider.get(), vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), hereManagerProvider.get(), notificationManagerProvider.get(), rsaServiceManagerProvider.get(), buildConfigManagerProvider.get());
    // Runs only after the constructor has returned, so RsaViewModel's constructor and initialisers
    // run before the error manager is assigned and cannot use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
