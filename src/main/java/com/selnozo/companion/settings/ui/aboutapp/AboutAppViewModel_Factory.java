/*
 * Builds AboutAppViewModel instances for Dagger. get() resolves a BuildConfigManager to construct
 * the view model, then sets the error manager it inherits from BaseViewModel through
 * BaseViewModel_MembersInjector. The factory only keeps providers, so every get() call asks them
 * again.
 */
package com.selnozo.companion.settings.ui.aboutapp;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutAppViewModel_Factory implements Factory<AboutAppViewModel> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public AboutAppViewModel_Factory(Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AboutAppViewModel get() {
    AboutAppViewModel instance = newInstance(buildConfigManagerProvider.get());
    // This runs after the constructor returns, so code in the view model's constructor cannot see
    // the error manager yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static AboutAppViewModel_Factory create(Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AboutAppViewModel_Factory(buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * This is the bare constructor call: unlike get(), it leaves the inherited error manager unset.
   */
  public static AboutAppViewModel newInstance(BuildConfigManager buildConfigManager) {
    return new AboutAppViewModel(buildConfigManager);
  }
}
