/*
 * Builds VideoViewModel instances for Dagger. get first creates the view model with its
 * no-argument constructor, then sets the inherited error manager through
 * BaseViewModel_MembersInjector. The provider is asked for an IErrorManager on every get call, so
 * whether instances share a manager depends on that manager's own binding.
 */
package com.selnozo.companion.core.utils.video;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public VideoViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public VideoViewModel get() {
    // Construction comes before member injection, so the error manager is not yet set while the
    // VideoViewModel constructor runs.
    VideoViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static VideoViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new VideoViewModel_Factory(errorManagerProvider);
  }

  public static VideoViewModel newInstance() {
    return new VideoViewModel();
  }
}
