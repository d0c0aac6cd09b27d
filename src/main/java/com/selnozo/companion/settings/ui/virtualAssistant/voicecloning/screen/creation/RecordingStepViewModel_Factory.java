/*
 * Builds a RecordingStepViewModel from a SavedStateHandle, a Context and an
 * IVoiceCloningRepository. Each is kept as a Provider and resolved only when get() runs. Unlike
 * PreviewStepViewModel_Factory, the saved state comes before the context here.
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
public final class RecordingStepViewModel_Factory implements Factory<RecordingStepViewModel> {
  // The fields follow constructor order: saved state, context, repository. Because a
  // SavedStateHandle and a Context are different types, passing them in the wrong order in get()
  // would not compile.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IVoiceCloningRepository> repositoryProvider;

  public RecordingStepViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<IVoiceCloningRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Each call resolves the three providers again and constructs a fresh view model; nothing is
  // cached between calls.
  @Override
  public RecordingStepViewModel get() {
    return newInstance(savedStateHandleProvider.get(), contextProvider.get(), repositoryProvider.get());
  }

  public static RecordingStepViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider, Provider<IVoiceCloningRepository> repositoryProvider) {
    return new RecordingStepViewModel_Factory(savedStateHandleProvider, contextProvider, repositoryProvider);
  }

  public static RecordingStepViewModel newInstance(SavedStateHandle savedStateHandle,
      Context context, IVoiceCloningRepository repository) {
    return new RecordingStepViewModel(savedStateHandle, context, repository);
  }
}
