/*
 * Supplies SafetyDrivingRepository to the Dagger graph. get() resolves a
 * SafetyDrivingRepositoryImpl and a BuildConfigManager from their providers and hands both to the
 * module's provideSafetyDrivingRepository, which decides which repository object comes back. The
 * factory holds the module and both providers for its whole life. It keeps no instance of its own.
 */
package com.selnozo.companion.feature.safetydriving.di;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.feature.safetydriving.data.repository.SafetyDrivingRepository;
import com.selnozo.companion.feature.safetydriving.data.repository.SafetyDrivingRepositoryImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SafetyDrivingModule_ProvideSafetyDrivingRepositoryFactory implements Factory<SafetyDrivingRepository> {
  private final SafetyDrivingModule module;

  private final Provider<SafetyDrivingRepositoryImpl> implProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public SafetyDrivingModule_ProvideSafetyDrivingRepositoryFactory(SafetyDrivingModule module, Provider<SafetyDrivingRepositoryImpl> implProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.module = module;
    this.implProvider = implProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public SafetyDrivingRepository get() {
    // Both providers are read on every call, impl first, then the config manager. Whether the same
    // repository returns each time depends on the providers and on whoever wraps this factory.
    return provideSafetyDrivingRepository(module, implProvider.get(), buildConfigManagerProvider.get());
  }

  public static SafetyDrivingModule_ProvideSafetyDrivingRepositoryFactory create(SafetyDrivingModule module, Provider<SafetyDrivingRepositoryImpl> implProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    // The static create lets a component build the factory from providers alone, without calling
    // get() yet.
    return new SafetyDrivingModule_ProvideSafetyDrivingRepositoryFactory(module, implProvider, buildConfigManagerProvider);
  }

  public static SafetyDrivingRepository provideSafetyDrivingRepository(SafetyDrivingModule instance, SafetyDrivingRepositoryImpl impl, BuildConfigManager buildConfigManager) {
    // A null from the module method becomes a NullPointerException here, so callers of this static
    // path never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSafetyDrivingRepository(impl, buildConfigManager));
  }
}
