/*
 * Supplies MqttRepository by asking RepositoryModule.provideMqttRepository to turn a resolved
 * MqttRepositoryProvider into the repository. The module instance is kept for the factory's
 * lifetime. The provider argument is resolved again on every get(), and the result goes through a
 * non-null check before it is returned.
 */
package com.selnozo.companion.mqttkit.di.modules;

import com.selnozo.companion.mqttkit.data.repository.MqttRepository;
import com.selnozo.companion.mqttkit.data.repository.MqttRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideMqttRepositoryFactory implements Factory<MqttRepository> {
  private final RepositoryModule module;

  // Source of the MqttRepositoryProvider argument. It is queried on every get(), so whether
  // repositories repeat across calls depends on what it returns each time.
  private final Provider<MqttRepositoryProvider> providerProvider;

  public RepositoryModule_ProvideMqttRepositoryFactory(RepositoryModule module,
      Provider<MqttRepositoryProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public MqttRepository get() {
    return newInstance(module, providerProvider.get());
  }

  public static RepositoryModule_ProvideMqttRepositoryFactory create(RepositoryModule module, Provider<MqttRepositoryProvider> providerProvider) {
    return new RepositoryModule_ProvideMqttRepositoryFactory(module, providerProvider);
  }

  public static MqttRepository newInstance(RepositoryModule instance,
      MqttRepositoryProvider provider) {
    // Throws a NullPointerException if the module method returns null, instead of handing null to
    // the injector.
    return Preconditions.checkNotNullFromProvides(instance.provideMqttRepository(provider));
  }
}
