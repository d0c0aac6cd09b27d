/*
 * Builds a FailureStepViewModel from a SavedStateHandle and an IVoiceCloningRepository, each
 * reached through its own Provider. The dependencies are resolved only when get() runs, not when
 * the factory is constructed.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation;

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
    "rawtypes"
})
public final class FailureStepViewModel_Factory implements Factory<FailureStepViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IVoiceCloningRepository> repositoryProvider;

  public FailureStepViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IVoiceCloningRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Calls both providers again on every call, so each get() returns a new view model built from
  // freshly resolved arguments, passed in constructor order.
  @Override
  public FailureStepViewModel get() {
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static FailureStepViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<IVoiceCloningRepository> repositoryProvider) {
    return new FailureStepViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  // Static path for callers that already hold both dependencies and do not need providers.
  public static FailureStepViewModel newInstance(SavedStateHandle savedStateHandle,
      IVoiceCloningRepository repository) {
    return new FailureStepViewModel(savedStateHandle, repository);
  }
}
