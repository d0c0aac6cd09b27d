/*
 * Exposes the concrete VoiceCloningRepository under the IVoiceCloningRepository interface. get
 * fetches the concrete repository from its provider and hands it to RepositoryModule, and the
 * module's result becomes the interface binding. The repository's own API and mapper are resolved
 * behind repositoryProvider.
 */
package com.selnozo.companion.settingskit.domain.di.modules;

import com.selnozo.companion.settingskit.data.repository.IVoiceCloningRepository;
import com.selnozo.companion.settingskit.data.repository.VoiceCloningRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideVoiceCloningRepositoryFactory implements Factory<IVoiceCloningRepository> {
  private final RepositoryModule module;

  private final Provider<VoiceCloningRepository> repositoryProvider;

  public RepositoryModule_ProvideVoiceCloningRepositoryFactory(RepositoryModule module, Provider<VoiceCloningRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IVoiceCloningRepository get() {
    // Only the finished concrete repository reaches the module here. A change to
    // VoiceCloningRepository's constructor therefore alters whatever backs repositoryProvider, not
    // this class.
    return provideVoiceCloningRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideVoiceCloningRepositoryFactory create(RepositoryModule module, Provider<VoiceCloningRepository> repositoryProvider) {
    return new RepositoryModule_ProvideVoiceCloningRepositoryFactory(module, repositoryProvider);
  }

  public static IVoiceCloningRepository provideVoiceCloningRepository(RepositoryModule instance,
      VoiceCloningRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoiceCloningRepository(repository));
  }
}
