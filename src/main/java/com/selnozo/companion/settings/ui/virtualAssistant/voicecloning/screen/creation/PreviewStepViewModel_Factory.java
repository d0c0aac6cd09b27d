/*
 * Builds a PreviewStepViewModel from a Context, a SavedStateHandle and an IVoiceCloningRepository.
 * Each is held as a Provider and resolved only inside get(). The static newInstance takes the same
 * three arguments for callers that already have them.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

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
public final class PreviewStepViewModel_Factory implements Factory<PreviewStepViewModel> {
  // The providers are stored in constructor-parameter order: context, then saved state, then
  // repository. Both get() and newInstance keep that order.
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IVoiceCloningRepository> repositoryProvider;

  public PreviewStepViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IVoiceCloningRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Every call resolves all three providers anew and returns a new view model; no instance is
  // reused.
  @Override
  public PreviewStepViewModel get() {
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static PreviewStepViewModel_Factory create(Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<IVoiceCloningRepository> repositoryProvider) {
    return new PreviewStepViewModel_Factory(contextProvider, savedStateHandleProvider, repositoryProvider);
  }

  public static PreviewStepViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, IVoiceCloningRepository repository) {
    return new PreviewStepViewModel(context, savedStateHandle, repository);
  }
}
