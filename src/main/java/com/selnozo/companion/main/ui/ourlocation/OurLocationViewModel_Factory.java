/*
 * Builds OurLocationViewModel for Hilt. get constructs the view model with no arguments, then sets
 * its error manager through BaseViewModel's members injector. Each get call creates a new view
 * model and calls errorManagerProvider once.
 */
package com.selnozo.companion.main.ui.ourlocation;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OurLocationViewModel_Factory implements Factory<OurLocationViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public OurLocationViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public OurLocationViewModel get() {
    OurLocationViewModel instance = newInstance();
    // Runs after construction, so the error manager is not yet set while the view model's
    // constructor executes.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static OurLocationViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new OurLocationViewModel_Factory(errorManagerProvider);
  }

  /**
   * Does no member injection; a view model made here has no error manager until one is injected.
   */
  public static OurLocationViewModel newInstance() {
    return new OurLocationViewModel();
  }
}
