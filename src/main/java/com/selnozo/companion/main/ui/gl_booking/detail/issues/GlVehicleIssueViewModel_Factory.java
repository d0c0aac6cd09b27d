/*
 * Builds a new GlVehicleIssueViewModel on each get() with its no-argument constructor. It then
 * sets the error manager from the held provider through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.issues;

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
public final class GlVehicleIssueViewModel_Factory implements Factory<GlVehicleIssueViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public GlVehicleIssueViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlVehicleIssueViewModel get() {
    GlVehicleIssueViewModel instance = newInstance();
    // The assignment happens after construction, so the GlVehicleIssueViewModel constructor runs
    // without an error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GlVehicleIssueViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new GlVehicleIssueViewModel_Factory(errorManagerProvider);
  }

  /**
   * Creates the bare view model and skips the error manager step.
   */
  public static GlVehicleIssueViewModel newInstance() {
    return new GlVehicleIssueViewModel();
  }
}
