/*
 * Dagger factory for VehicleIssueViewModel, whose constructor takes no arguments. get creates the
 * view model and then sets its error manager through BaseViewModel_MembersInjector. The factory is
 * unscoped, so each get returns a new instance.
 */
package com.selnozo.companion.main.ui.booking.vehicleissue;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VehicleIssueViewModel_Factory implements Factory<VehicleIssueViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public VehicleIssueViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public VehicleIssueViewModel get() {
    VehicleIssueViewModel instance = newInstance();
    // Runs after construction, so the error manager is not available while the constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static VehicleIssueViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new VehicleIssueViewModel_Factory(errorManagerProvider);
  }

  // Builds a bare instance with no error manager set.
  public static VehicleIssueViewModel newInstance() {
    return new VehicleIssueViewModel();
  }
}
