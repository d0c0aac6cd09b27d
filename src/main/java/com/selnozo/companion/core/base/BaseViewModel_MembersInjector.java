/*
 * Sets the error manager on an existing BaseViewModel by writing its appErrorManager field
 * directly. injectMembers reads the provider once per call. The two static methods instead take
 * the value from the caller and write the same field, and BaseViewModel_Factory uses
 * injectErrorManager this way after constructing the object.
 */
package com.selnozo.companion.core.base;

import com.selnozo.companion.core.managers.IErrorManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<IErrorManager> appErrorManagerProvider;

  public BaseViewModel_MembersInjector(Provider<IErrorManager> appErrorManagerProvider) {
    this.appErrorManagerProvider = appErrorManagerProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<IErrorManager> appErrorManagerProvider) {
    return new BaseViewModel_MembersInjector(appErrorManagerProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectAppErrorManager(instance, appErrorManagerProvider.get());
  }

  // The signature annotation names the field written below; the direct assignment requires that
  // field to be visible from this package.
  @InjectedFieldSignature("com.selnozo.companion.core.base.BaseViewModel.appErrorManager")
  public static void injectAppErrorManager(BaseViewModel instance, IErrorManager appErrorManager) {
    instance.appErrorManager = appErrorManager;
  }

  public static void injectErrorManager(BaseViewModel instance, IErrorManager errorManager) {
    instance.appErrorManager = errorManager;
  }
}
