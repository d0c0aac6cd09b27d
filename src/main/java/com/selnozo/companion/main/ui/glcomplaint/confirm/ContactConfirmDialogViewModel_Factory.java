/*
 * Builds ContactConfirmDialogViewModel for Dagger. get() passes a BuildConfigManager from its
 * provider to the constructor through newInstance, then sets an IErrorManager on the new instance
 * via BaseViewModel_MembersInjector. create wraps the two providers in a new factory.
 */
package com.selnozo.companion.main.ui.glcomplaint.confirm;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ContactConfirmDialogViewModel_Factory implements Factory<ContactConfirmDialogViewModel> {
  /**
   * Providers are queried again on every get() call, and whether they return a fresh object
   * depends on each binding's scope.
   */
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ContactConfirmDialogViewModel_Factory(Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ContactConfirmDialogViewModel get() {
    ContactConfirmDialogViewModel instance = newInstance(buildConfigManagerProvider.get());
    // This runs after the constructor, so the error manager is absent during construction, and
    // newInstance used directly never sets it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ContactConfirmDialogViewModel_Factory create(Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ContactConfirmDialogViewModel_Factory(buildConfigManagerProvider, errorManagerProvider);
  }

  public static ContactConfirmDialogViewModel newInstance(BuildConfigManager buildConfigManager) {
    return new ContactConfirmDialogViewModel(buildConfigManager);
  }
}
