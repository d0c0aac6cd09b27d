/*
 * Builds GLTermsAndPrivacyViewModel instances for Dagger: the BuildConfigManager goes to the
 * constructor, then the IErrorManager is set through BaseViewModel_MembersInjector. Each get()
 * call makes a new view model and pulls both dependencies from their providers at that moment.
 */
package com.selnozo.companion.authentication.ui.signup.termandprivacy;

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
public final class GLTermsAndPrivacyViewModel_Factory implements Factory<GLTermsAndPrivacyViewModel> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLTermsAndPrivacyViewModel_Factory(Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLTermsAndPrivacyViewModel get() {
    // The constructor runs first; the error manager can only be set once the object exists, since
    // it is a member rather than a constructor argument.
    GLTermsAndPrivacyViewModel instance = newInstance(buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the two providers, so no dependency is resolved until get() is called.
   */
  public static GLTermsAndPrivacyViewModel_Factory create(Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLTermsAndPrivacyViewModel_Factory(buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model without its error manager; a caller using this directly must set that
   * member itself.
   */
  public static GLTermsAndPrivacyViewModel newInstance(BuildConfigManager buildConfigManager) {
    return new GLTermsAndPrivacyViewModel(buildConfigManager);
  }
}
