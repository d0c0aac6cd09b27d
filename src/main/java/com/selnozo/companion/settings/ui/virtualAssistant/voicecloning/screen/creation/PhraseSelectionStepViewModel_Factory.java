/*
 * Builds a PhraseSelectionStepViewModel whose only dependency is an IVoiceCloningRepository. The
 * repository is fetched from the stored Provider each time get() is called, not when the factory
 * is constructed.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation;

import com.selnozo.companion.settingskit.data.repository.IVoiceCloningRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class PhraseSelectionStepViewModel_Factory implements Factory<PhraseSelectionStepViewModel> {
  private final Provider<IVoiceCloningRepository> repositoryProvider;

  public PhraseSelectionStepViewModel_Factory(
      Provider<IVoiceCloningRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Nothing is cached: two get() calls produce two view models, each holding whatever the provider
  // returned at that moment.
  @Override
  public PhraseSelectionStepViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PhraseSelectionStepViewModel_Factory create(Provider<IVoiceCloningRepository> repositoryProvider) {
    return new PhraseSelectionStepViewModel_Factory(repositoryProvider);
  }

  // Lets callers that already hold a repository skip the provider.
  public static PhraseSelectionStepViewModel newInstance(IVoiceCloningRepository repository) {
    return new PhraseSelectionStepViewModel(repository);
  }
}
