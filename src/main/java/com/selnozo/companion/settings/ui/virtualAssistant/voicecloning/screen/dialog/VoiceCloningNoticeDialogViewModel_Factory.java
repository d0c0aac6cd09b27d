/*
 * Builds VoiceCloningNoticeDialogViewModel instances from a RegisterRepository provider. get
 * obtains a repository and delegates to the static newInstance, which calls the constructor, so
 * both the provider path and a direct call produce a view model the same way.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog;

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoiceCloningNoticeDialogViewModel_Factory implements Factory<VoiceCloningNoticeDialogViewModel> {
  private final Provider<RegisterRepository> registerRepositoryProvider;

  public VoiceCloningNoticeDialogViewModel_Factory(
      Provider<RegisterRepository> registerRepositoryProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
  }

  @Override
  public VoiceCloningNoticeDialogViewModel get() {
    // A new view model and a fresh provider lookup happen on each get; this factory caches
    // nothing.
    return newInstance(registerRepositoryProvider.get());
  }

  public static VoiceCloningNoticeDialogViewModel_Factory create(Provider<RegisterRepository> registerRepositoryProvider) {
    return new VoiceCloningNoticeDialogViewModel_Factory(registerRepositoryProvider);
  }

  /**
   * Usable without a factory instance when a RegisterRepository is already at hand.
   */
  public static VoiceCloningNoticeDialogViewModel newInstance(
      RegisterRepository registerRepository) {
    return new VoiceCloningNoticeDialogViewModel(registerRepository);
  }
}
