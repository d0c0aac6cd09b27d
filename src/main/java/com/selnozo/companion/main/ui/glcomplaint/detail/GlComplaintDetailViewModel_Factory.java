/*
 * Dagger factory for GlComplaintDetailViewModel. get() pulls a contact-us repository, a vehicle
 * manager and a build config manager from their providers and passes them to the constructor
 * through newInstance(). It then sets the error manager via BaseViewModel_MembersInjector, so that
 * field is missing during construction and present once get() returns. Each call yields a new view
 * model and asks every provider again.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail;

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
@DaggerGenerated
@ScopeMetadata
public final class GlComplaintDetailViewModel_Factory implements Factory<GlComplaintDetailViewModel> {
  private final Provider<ContactUsRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * Not a constructor argument; it fills a field the view model inherits from its base class after
   * construction.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public GlComplaintDetailViewModel_Factory(Provider<ContactUsRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static GlComplaintDetailViewModel_Factory create(Provider<ContactUsRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlComplaintDetailViewModel_Factory(repositoryProvider, vehicleManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Returns a view model whose error manager is not yet set; a caller that uses this directly must
   * inject that field itself.
   */
  public static GlComplaintDetailViewModel newInstance(ContactUsRepository repository,
      IVehicleManager vehicleManager, BuildConfigManager buildConfigManager) {
    return new GlComplaintDetailViewModel(repository, vehicleManager, buildConfigManager);
  }

  @Override
  public GlComplaintDetailViewModel get() {
    // Argument order must match the view model's constructor: repository, vehicle manager, build
    // config manager.
    GlComplaintDetailViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    // Runs after construction, so the view model's constructor cannot rely on the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
