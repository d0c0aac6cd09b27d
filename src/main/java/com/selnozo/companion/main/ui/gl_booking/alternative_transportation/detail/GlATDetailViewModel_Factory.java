/*
 * Dagger factory for GlATDetailViewModel: get builds the view model with its no-argument
 * constructor, then sets the error manager the base view model needs, taking a value from the
 * provider on every call.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail;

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
public final class GlATDetailViewModel_Factory implements Factory<GlATDetailViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public GlATDetailViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlATDetailViewModel get() {
    GlATDetailViewModel instance = newInstance();
    // The error manager arrives only after construction, so the view model's constructor cannot
    // use it; whether separate view models share one manager depends on how the provider is bound.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GlATDetailViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new GlATDetailViewModel_Factory(errorManagerProvider);
  }

  public static GlATDetailViewModel newInstance() {
    return new GlATDetailViewModel();
  }
}
