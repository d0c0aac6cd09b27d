package com.selnozo.companion.main.ui.addyourcar.driver;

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
public final class BecomeADriverViewModel_Factory implements Factory<BecomeADriverViewModel> {
  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public BecomeADriverViewModel get() {
    // The view model takes nothing in its constructor. The error manager is set afterwards, so it
    // is still unset while the constructor runs.
    BecomeADriverViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BecomeADriverViewModel newInstance() {
    return new BecomeADriverViewModel();
  }
}
