/*
 * Builds GLSelectStockViewModel instances for Dagger: each get call reads the three providers,
 * passes the repository provider and action manager to the constructor, then sets the error
 * manager through BaseViewModel_MembersInjector. create only wraps the given providers, and
 * newInstance is the bare constructor step with no member injection.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glStock;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.data.repository.ActionRepositoryProvider;
import com.selnozo.companion.settingskit.manager.IGLVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLSelectStockViewModel_Factory implements Factory<GLSelectStockViewModel> {
  /**
   * Providers are read again on every get call, so whether two view models share an object depends
   * on how each dependency is scoped.
   */
  private final Provider<ActionRepositoryProvider> actionRepositoryProvider;

  private final Provider<IGLVaActionManager> actionManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLSelectStockViewModel_Factory(Provider<ActionRepositoryProvider> actionRepositoryProvider, Provider<IGLVaActionManager> actionManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLSelectStockViewModel get() {
    // Member injection follows construction, so the error manager has not been supplied yet while
    // the view model's constructor runs.
    GLSelectStockViewModel instance = newInstance(actionRepositoryProvider.get(), actionManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLSelectStockViewModel_Factory create(Provider<ActionRepositoryProvider> actionRepositoryProvider, Provider<IGLVaActionManager> actionManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLSelectStockViewModel_Factory(actionRepositoryProvider, actionManagerProvider, errorManagerProvider);
  }

  /**
   * Calling this alone skips the error manager injection that get performs.
   */
  public static GLSelectStockViewModel newInstance(
      ActionRepositoryProvider actionRepositoryProvider, IGLVaActionManager actionManager) {
    return new GLSelectStockViewModel(actionRepositoryProvider, actionManager);
  }
}
