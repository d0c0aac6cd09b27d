/*
 * Builds GLWeatherActionViewModel instances for Dagger: each get call reads both providers, passes
 * the action manager to the constructor, then sets the error manager through
 * BaseViewModel_MembersInjector. create only wraps the providers, and newInstance constructs
 * without member injection.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glWeather;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.manager.IGLVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLWeatherActionViewModel_Factory implements Factory<GLWeatherActionViewModel> {
  private final Provider<IGLVaActionManager> actionManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLWeatherActionViewModel_Factory(Provider<IGLVaActionManager> actionManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.actionManagerProvider = actionManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLWeatherActionViewModel get() {
    // The error manager is set after construction, so it has not been supplied yet while the view
    // model's constructor runs.
    GLWeatherActionViewModel instance = newInstance(actionManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLWeatherActionViewModel_Factory create(Provider<IGLVaActionManager> actionManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLWeatherActionViewModel_Factory(actionManagerProvider, errorManagerProvider);
  }

  /**
   * Calling this alone leaves out the error manager injection done in get.
   */
  public static GLWeatherActionViewModel newInstance(IGLVaActionManager actionManager) {
    return new GLWeatherActionViewModel(actionManager);
  }
}
