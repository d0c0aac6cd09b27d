package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLBillContainerViewModel_Factory implements Factory<GLBillContainerViewModel> {
  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GLBillContainerViewModel get() {
    GLBillContainerViewModel instance = newInstance();
    // The error manager is set only after the constructor returns, so the constructor must not
    // rely on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLBillContainerViewModel newInstance() {
    return new GLBillContainerViewModel();
  }
}
