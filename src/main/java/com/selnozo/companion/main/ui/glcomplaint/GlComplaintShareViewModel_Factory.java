package com.selnozo.companion.main.ui.glcomplaint;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds GlComplaintShareViewModel, whose constructor takes no arguments.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GlComplaintShareViewModel_Factory implements Factory<GlComplaintShareViewModel> {
  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GlComplaintShareViewModel get() {
    // The error manager is set only after construction, so the constructor cannot use it.
    GlComplaintShareViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GlComplaintShareViewModel newInstance() {
    return new GlComplaintShareViewModel();
  }
}
