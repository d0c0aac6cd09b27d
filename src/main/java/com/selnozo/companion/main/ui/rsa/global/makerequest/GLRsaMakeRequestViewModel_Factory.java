/*
 * Builds a GLRsaMakeRequestViewModel for Dagger from nine providers. get pulls a value from eight
 * of them and passes those to the constructor through newInstance. It then sets the error manager
 * on the new instance through BaseViewModel_MembersInjector before returning it. create wraps the
 * nine providers in a new factory. newInstance can be called on its own with ready values, but
 * then the caller has to set the error manager.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest;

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
public final class GLRsaMakeRequestViewModel_Factory implements Factory<GLRsaMakeRequestViewModel> {
    /**
     * Each field keeps a provider rather than a value, so nothing is fetched until get runs, and
     * every get call asks each provider again.
     */
    private final Provider<RsaRepository> repositoryProvider;
    private final Provider<IUserManager> userManagerProvider;
    private final Provider<IVehicleManager> vehicleManagerProvider;
    private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;
    private final Provider<HEREManager> hereManagerProvider;
    private final Provider<IRsaServiceManager> rsaServiceManagerProvider;
    private final Provider<BuildConfigManager> buildConfigManagerProvider;
    private final Provider<INotificationManager> notificationManagerProvider;
    /**
     * Read only after construction, because the error manager is set on the finished instance
     * instead of being passed to the constructor.
     */
    private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Stores the providers without calling them; create passes its arguments here by position in
   * this same order.
   */
  public GLRsaMakeRequestViewModel_Factory(Provider<RsaRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<IRsaServiceManager> rsaServiceManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.hereManagerProvider = hereManagerProvider;
    this.rsaServiceManagerProvider = rsaServiceManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

    @Override
    public GLRsaMakeRequestViewModel get() {
        // The providers are read in the constructor's parameter order: repository, user, vehicle,
        // vehicle component, HERE, RSA service, build config, notification. All eight types
        // differ, so a swapped pair fails to compile.
        GLRsaMakeRequestViewModel instance = newInstance(repositoryProvider.get(), userManagerProvider.get(),
                vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(),
                hereManagerProvider.get(), rsaServiceManagerProvider.get(),
                buildConfigManagerProvider.get(), notificationManagerProvider.get());
        // The instance gets its error manager only here, after its constructor has returned.
        BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
        return instance;
    }

  /**
   * Calls none of the providers, so building the factory fetches nothing until get runs.
   */
  public static GLRsaMakeRequestViewModel_Factory create(Provider<RsaRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<IRsaServiceManager> rsaServiceManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLRsaMakeRequestViewModel_Factory(repositoryProvider, userManagerProvider, vehicleManagerProvider, vehicleComponentManagerProvider, hereManagerProvider, rsaServiceManagerProvider, buildConfigManagerProvider, notificationManagerProvider, errorManagerProvider);
  }

    /**
     * Takes only the eight constructor values; a view model made here without going through get
     * still needs its error manager set separately.
     */
    public static GLRsaMakeRequestViewModel newInstance(RsaRepository repository, IUserManager userManager,
                                                 IVehicleManager vehicleManager, IVehicleComponentManager vehicleComponentManager,
                                                 HEREManager hereManager, IRsaServiceManager rsaServiceManager,
                                                 BuildConfigManager buildConfigManager, INotificationManager notificationManager) {
        return new GLRsaMakeRequestViewModel(repository, userManager, vehicleManager,
                vehicleComponentManager, hereManager, rsaServiceManager,
                buildConfigManager, notificationManager);
    }
}
