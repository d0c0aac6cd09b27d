package com.selnozo.companion.feature.navigation.presentation.nocar;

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
public final class NoCarMapViewModel_Factory implements Factory<NoCarMapViewModel> {
  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public NoCarMapViewModel get() {
    NoCarMapViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NoCarMapViewModel newInstance() {
    return new NoCarMapViewModel();
  }
}
