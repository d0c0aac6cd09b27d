/*
 * Constructs UserGuideManager from six providers: a user guide repository, a vehicle manager, a
 * user guide DAO, a configuration manager, a remote config manager and a BuildConfigManager. All
 * six go through the constructor and none through field injection, so newInstance alone yields a
 * fully wired manager. get() resolves each provider on every call and hands the values to
 * newInstance. create() only packages the providers into a new factory.
 */
package com.selnozo.companion.serviceskit.manager;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IConfigurationManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.serviceskit.data.persistent.dao.UserGuideDao;
import com.selnozo.companion.serviceskit.data.repository.UserGuideRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded as metadata; sharing one manager depends on caching around this
 * factory, since get() builds a new one each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserGuideManager_Factory implements Factory<UserGuideManager> {
  private final Provider<UserGuideRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<UserGuideDao> daoProvider;

  private final Provider<IConfigurationManager> configurationManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  /**
   * BuildConfigManager arrives here as a constructor argument, unlike in the test drive booking
   * manager, where it is set on a field after construction.
   */
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public UserGuideManager_Factory(Provider<UserGuideRepository> repositoryProvider,
      Provider<IVehicleManager> vehicleManagerProvider, Provider<UserGuideDao> daoProvider,
      Provider<IConfigurationManager> configurationManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.daoProvider = daoProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public UserGuideManager get() {
    // The six values are resolved fresh on every call and passed in constructor order. Because the
    // types all differ, swapping two of them would not compile.
    return newInstance(repositoryProvider.get(), vehicleManagerProvider.get(), daoProvider.get(), configurationManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get());
  }

  public static UserGuideManager_Factory create(Provider<UserGuideRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<UserGuideDao> daoProvider, Provider<IConfigurationManager> configurationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new UserGuideManager_Factory(repositoryProvider, vehicleManagerProvider, daoProvider, configurationManagerProvider, remoteConfigManagerProvider, buildConfigManagerProvider);
  }

  /**
   * Takes values that are already resolved, so code can build the manager without any Provider.
   */
  public static UserGuideManager newInstance(UserGuideRepository repository,
      IVehicleManager vehicleManager, UserGuideDao daoProvider,
      IConfigurationManager configurationManager, IRemoteConfigManager remoteConfigManager,
      BuildConfigManager buildConfigManager) {
    return new UserGuideManager(repository, vehicleManager, daoProvider, configurationManager, remoteConfigManager, buildConfigManager);
  }
}
