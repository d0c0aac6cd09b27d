/*
 * Builds VoiceCloningListViewModel instances for Dagger: the factory keeps providers for the
 * repository and the Context, and each get call pulls one value from each provider and hands them
 * to newInstance, which runs the constructor.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen;

import android.content.Context;

import com.selnozo.companion.settingskit.data.repository.IVoiceCloningRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoiceCloningListViewModel_Factory implements Factory<VoiceCloningListViewModel> {
  private final Provider<IVoiceCloningRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public VoiceCloningListViewModel_Factory(
      Provider<IVoiceCloningRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VoiceCloningListViewModel get() {
    // Both providers are queried on every call and newInstance always constructs anew, so no view
    // model is cached here; the repository is fetched before the context.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static VoiceCloningListViewModel_Factory create(Provider<IVoiceCloningRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new VoiceCloningListViewModel_Factory(repositoryProvider, contextProvider);
  }

  /**
   * Static so generated code can build the view model directly from values it already holds,
   * without a factory instance.
   */
  public static VoiceCloningListViewModel newInstance(IVoiceCloningRepository repository,
      Context context) {
    return new VoiceCloningListViewModel(repository, context);
  }
}
