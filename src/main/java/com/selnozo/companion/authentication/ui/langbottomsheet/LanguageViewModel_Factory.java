package com.selnozo.companion.authentication.ui.langbottomsheet;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.core.utils.localehelper.ILocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private Provider<ILocaleManager> localeManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public LanguageViewModel get() {
    // The constructor runs before errorManager is member-injected, so the constructor cannot use
    // errorManager. Each get returns a new instance.
    LanguageViewModel instance = newInstance(localeManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * The result has no errorManager. A caller using this directly must inject it through
   * BaseViewModel_MembersInjector.
   */
  public static LanguageViewModel newInstance(ILocaleManager localeManager) {
    return new LanguageViewModel(localeManager);
  }
}
