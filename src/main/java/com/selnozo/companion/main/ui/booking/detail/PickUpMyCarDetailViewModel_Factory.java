/*
 * Builds PickUpMyCarDetailViewModel instances. get() constructs the view model from the booking
 * service manager provider, then sets the error manager through the base view model's members
 * injector. Both providers are called on every get().
 */
package com.selnozo.companion.main.ui.booking.detail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickUpMyCarDetailViewModel_Factory implements Factory<PickUpMyCarDetailViewModel> {
  private final Provider<IBookingServiceManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public PickUpMyCarDetailViewModel_Factory(Provider<IBookingServiceManager> managerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public PickUpMyCarDetailViewModel get() {
    // The error manager is set only after construction because it is a base-class member, not a
    // constructor argument.
    PickUpMyCarDetailViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static PickUpMyCarDetailViewModel_Factory create(Provider<IBookingServiceManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new PickUpMyCarDetailViewModel_Factory(managerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from the manager alone; unlike get(), it sets no error manager.
   */
  public static PickUpMyCarDetailViewModel newInstance(IBookingServiceManager manager) {
    return new PickUpMyCarDetailViewModel(manager);
  }
}
