/*
 * Exposes a SOTARepository backed by a SOTARepositoryProvider via
 * RepositoryModule.provideSOTARepository. get() resolves the concrete repository from its provider
 * and forwards it, with the stored module, to the static provideSotaRepository, which calls the
 * module and null-checks the result.
 */
package com.selnozo.companion.shoppingKit.domain.di.modules;

import com.selnozo.companion.shoppingKit.data.repository.SOTARepository;
import com.selnozo.companion.shoppingKit.data.repository.SOTARepositoryProvider;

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
public final class RepositoryModule_ProvideSOTARepositoryFactory implements Factory<SOTARepository> {
  private final RepositoryModule module;

  private final Provider<SOTARepositoryProvider> sotaRepositoryProvider;

  public RepositoryModule_ProvideSOTARepositoryFactory(RepositoryModule module,
      Provider<SOTARepositoryProvider> sotaRepositoryProvider) {
    this.module = module;
    this.sotaRepositoryProvider = sotaRepositoryProvider;
  }

  @Override
  public SOTARepository get() {
    return provideSotaRepository(module, sotaRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideSOTARepositoryFactory create(RepositoryModule module, Provider<SOTARepositoryProvider> sotaRepositoryProvider) {
    return new RepositoryModule_ProvideSOTARepositoryFactory(module, sotaRepositoryProvider);
  }

  // The name of this static helper differs in letter case from the module method it calls,
  // provideSOTARepository, so search for both spellings when tracing this binding.
  public static SOTARepository provideSotaRepository(RepositoryModule instance,
      SOTARepositoryProvider sotaRepository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSOTARepository(sotaRepository));
  }
}
