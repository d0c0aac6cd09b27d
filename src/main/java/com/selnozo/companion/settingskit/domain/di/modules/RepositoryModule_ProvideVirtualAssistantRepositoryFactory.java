/*
 * Provides IVirtualAssistantRepository for Dagger. Each get fetches a
 * VirtualAssistantRepositoryProvider from the injected provider and hands it to
 * RepositoryModule.provideVirtualAssistantRepository. The result must be non-null or the call
 * throws.
 */
package com.selnozo.companion.settingskit.domain.di.modules;

import com.selnozo.companion.settingskit.data.repository.IVirtualAssistantRepository;
import com.selnozo.companion.settingskit.data.repository.VirtualAssistantRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideVirtualAssistantRepositoryFactory implements Factory<IVirtualAssistantRepository> {
  private final RepositoryModule module;

  /**
   * Yields the VirtualAssistantRepositoryProvider argument. It is resolved fresh on each get, so
   * this factory caches nothing.
   */
  private final Provider<VirtualAssistantRepositoryProvider> provider;

  public RepositoryModule_ProvideVirtualAssistantRepositoryFactory(RepositoryModule module, Provider<VirtualAssistantRepositoryProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IVirtualAssistantRepository get() {
    return provideVirtualAssistantRepository(module, provider.get());
  }

  public static RepositoryModule_ProvideVirtualAssistantRepositoryFactory create(RepositoryModule module, Provider<VirtualAssistantRepositoryProvider> provider) {
    return new RepositoryModule_ProvideVirtualAssistantRepositoryFactory(module, provider);
  }

  /**
   * Static path taken by get and open to direct callers. checkNotNullFromProvides turns a null
   * return from the module into an exception, so a repository consumer never holds null.
   */
  public static IVirtualAssistantRepository provideVirtualAssistantRepository(RepositoryModule instance,
      VirtualAssistantRepositoryProvider virtualAssistantRepositoryProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualAssistantRepository(virtualAssistantRepositoryProvider));
  }
}
