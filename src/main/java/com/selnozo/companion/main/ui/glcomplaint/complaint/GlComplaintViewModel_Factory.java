/*
 * Builds GlComplaintViewModel for Dagger from five providers. get() reads a user manager, a
 * vehicle manager, a ContactUsRepository and a BuildConfigManager, and passes them to the
 * constructor through newInstance. Only afterwards does it set the IErrorManager on the finished
 * instance via BaseViewModel_MembersInjector. create is a static shortcut for the constructor.
 */
package com.selnozo.companion.main.ui.glcomplaint.complaint;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.ContactUsRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GlComplaintViewModel_Factory implements Factory<GlComplaintViewModel> {
  /**
   * The factory stores the providers, not their values, so each get() call asks them again, and
   * whether that yields a fresh object depends on each binding's scope.
   */
  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<ContactUsRepository> contactUsRepositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GlComplaintViewModel_Factory(Provider<IUserManager> userManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<ContactUsRepository> contactUsRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.contactUsRepositoryProvider = contactUsRepositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlComplaintViewModel get() {
    // The argument order must match the GlComplaintViewModel constructor: user manager, vehicle
    // manager, repository, then build-config manager. The error manager is not a constructor
    // argument.
    GlComplaintViewModel instance = newInstance(userManagerProvider.get(), vehicleManagerProvider.get(), contactUsRepositoryProvider.get(), buildConfigManagerProvider.get());
    // Field injection follows construction, so code in the view model's constructor sees no error
    // manager yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GlComplaintViewModel_Factory create(Provider<IUserManager> userManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<ContactUsRepository> contactUsRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlComplaintViewModel_Factory(userManagerProvider, vehicleManagerProvider, contactUsRepositoryProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model without an error manager, so a caller that bypasses get() must supply
   * one itself.
   */
  public static GlComplaintViewModel newInstance(IUserManager userManager,
      IVehicleManager vehicleManager, ContactUsRepository contactUsRepository,
      BuildConfigManager buildConfigManager) {
    return new GlComplaintViewModel(userManager, vehicleManager, contactUsRepository, buildConfigManager);
  }
}
