package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail;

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
public final class GlATDetailViewModel_Factory implements Factory<GlATDetailViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public GlATDetailViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlATDetailViewModel get() {
    GlATDetailViewModel instance = newInstance();
    // The error manager is set after construction, so it is not yet available inside the view
    // model constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GlATDetailViewModel newInstance() {
    return new GlATDetailViewModel();
  }
}
