/*
 * Dagger factory behind RepositoryModule.provideMQTTManager: get asks managerProvider for an
 * MQTTManagerImpl and returns it as an MQTTManager through the module, failing on null.
 */
package com.selnozo.companion.mqttkit.di.modules;

import com.selnozo.companion.mqttkit.MQTTManager;
import com.selnozo.companion.mqttkit.MQTTManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here. This class keeps no instance, so one shared manager
 * depends on the component wrapping the factory in a caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideMQTTManagerFactory implements Factory<MQTTManager> {
  private final RepositoryModule module;

  private final Provider<MQTTManagerImpl> managerProvider;

  public RepositoryModule_ProvideMQTTManagerFactory(RepositoryModule module,
      Provider<MQTTManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public MQTTManager get() {
    return provideMQTTManager(module, managerProvider.get());
  }

  // Static constructor used by the component.
  public static RepositoryModule_ProvideMQTTManagerFactory create(RepositoryModule module, Provider<MQTTManagerImpl> managerProvider) {
    return new RepositoryModule_ProvideMQTTManagerFactory(module, managerProvider);
  }

  public static MQTTManager provideMQTTManager(RepositoryModule instance,
      MQTTManagerImpl manager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMQTTManager(manager));
  }
}
