/*
 * Builds GLBillContainerViewModel instances for Dagger. get creates the view model through its
 * no-argument constructor, then sets its error manager through BaseViewModel_MembersInjector
 * before returning it. Each call to get yields a new instance and asks the provider for an error
 * manager again.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist;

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
public final class GLBillContainerViewModel_Factory implements Factory<GLBillContainerViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public GLBillContainerViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLBillContainerViewModel get() {
    GLBillContainerViewModel instance = newInstance();
    // The error manager is set only after construction, so the view model's constructor cannot use
    // it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLBillContainerViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new GLBillContainerViewModel_Factory(errorManagerProvider);
  }

  public static GLBillContainerViewModel newInstance() {
    return new GLBillContainerViewModel();
  }
}
