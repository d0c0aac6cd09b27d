/*
 * Builds GlComplaintShareViewModel for Dagger: get() calls the no-argument constructor through
 * newInstance, then hands the instance an IErrorManager from the stored provider via
 * BaseViewModel_MembersInjector, and create wraps a provider in a new factory.
 */
package com.selnozo.companion.main.ui.glcomplaint;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GlComplaintShareViewModel_Factory implements Factory<GlComplaintShareViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public GlComplaintShareViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlComplaintShareViewModel get() {
    GlComplaintShareViewModel instance = newInstance();
    // This runs after construction, so the error manager is not set while the constructor runs,
    // and an instance built by newInstance alone never receives one.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GlComplaintShareViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new GlComplaintShareViewModel_Factory(errorManagerProvider);
  }

  public static GlComplaintShareViewModel newInstance() {
    return new GlComplaintShareViewModel();
  }
}
