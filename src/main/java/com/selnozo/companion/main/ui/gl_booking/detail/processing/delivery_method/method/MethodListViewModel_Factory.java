package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.method;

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
public final class MethodListViewModel_Factory implements Factory<MethodListViewModel> {
  private Provider errorManagerProvider;

  @Override
  public MethodListViewModel get() {
    MethodListViewModel instance = newInstance();
    // The error manager is set only after construction, so the constructor cannot use it.
    BaseViewModel_MembersInjector.a(instance, (IErrorManager) errorManagerProvider.get());
    return instance;
  }

  public static MethodListViewModel newInstance() {
    return new MethodListViewModel();
  }
}
