/*
 * Factory that builds LanguageViewModel by passing the locale manager to the constructor and then
 * setting the error manager field inherited from the base view model. Both dependencies come from
 * providers on each call, so each get returns a new instance.
 */
package com.selnozo.companion.authentication.ui.langbottomsheet;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.core.utils.localehelper.ILocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<ILocaleManager> localeManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public LanguageViewModel_Factory(Provider<ILocaleManager> localeManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public LanguageViewModel get() {
    // The constructor runs first, so the error manager is still unset while the constructor body
    // runs.
    LanguageViewModel instance = newInstance(localeManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static LanguageViewModel_Factory create(Provider<ILocaleManager> localeManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new LanguageViewModel_Factory(localeManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model without the error manager; callers that need it must inject it
   * separately.
   */
  public static LanguageViewModel newInstance(ILocaleManager localeManager) {
    return new LanguageViewModel(localeManager);
  }
}
