/*
 * Supplies BaseViewModel instances. get() constructs one with the no-argument constructor, then
 * fills its appErrorManager field from the provider, so the field is set before the instance is
 * returned. Calling newInstance alone skips that step and does not set the field.
 */
package com.selnozo.companion.core.base;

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
    "rawtypes"
})
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  // Asked once per get() call for the error manager that is assigned to the new instance.
  private final Provider<IErrorManager> errorManagerProvider;

  public BaseViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BaseViewModel get() {
    BaseViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BaseViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new BaseViewModel_Factory(errorManagerProvider);
  }

  public static BaseViewModel newInstance() {
    return new BaseViewModel();
  }
}
