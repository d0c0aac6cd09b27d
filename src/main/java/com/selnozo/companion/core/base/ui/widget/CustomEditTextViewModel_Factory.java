/*
 * Supplies CustomEditTextViewModel instances for dependency injection. get builds the view model
 * with a BuildConfigManager taken from its provider, then sets the error manager through
 * BaseViewModel_MembersInjector. create only wraps the two providers in a new factory. newInstance
 * is the constructor step alone, so the error manager is not set.
 */
package com.selnozo.companion.core.base.ui.widget;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomEditTextViewModel_Factory implements Factory<CustomEditTextViewModel> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public CustomEditTextViewModel_Factory(Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public CustomEditTextViewModel get() {
    // The constructor receives only the build config manager, and the error manager is set after
    // construction, so the constructor body cannot use it yet.
    CustomEditTextViewModel instance = newInstance(buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static CustomEditTextViewModel_Factory create(Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new CustomEditTextViewModel_Factory(buildConfigManagerProvider, errorManagerProvider);
  }

  public static CustomEditTextViewModel newInstance(BuildConfigManager buildConfigManager) {
    // Each call returns a new view model and keeps no shared instance.
    return new CustomEditTextViewModel(buildConfigManager);
  }
}
