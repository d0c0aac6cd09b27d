/*
 * Builds GlTestDriveTimeStepViewModel instances for Dagger. get() takes a booking manager from its
 * provider and constructs the view model through newInstance. It then sets the error manager
 * declared on the base view model through BaseViewModel_MembersInjector. The providers are only
 * stored at construction and are asked again on every get(), so each call yields a new view model.
 */
package com.selnozo.companion.main.ui.gltestdrive.timestep;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;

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
    "rawtypes"
})
public final class GlTestDriveTimeStepViewModel_Factory implements Factory<GlTestDriveTimeStepViewModel> {
  private final Provider<ITestDriveBookingManager> bookingManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GlTestDriveTimeStepViewModel_Factory(
      Provider<ITestDriveBookingManager> bookingManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlTestDriveTimeStepViewModel get() {
    // Constructor injection comes first and the base-class field is set only after the object
    // exists, so the error manager is not yet set while the constructor runs.
    GlTestDriveTimeStepViewModel instance = newInstance(bookingManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Static counterpart to the constructor, used to wire the two providers into a factory.
  public static GlTestDriveTimeStepViewModel_Factory create(Provider<ITestDriveBookingManager> bookingManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlTestDriveTimeStepViewModel_Factory(bookingManagerProvider, errorManagerProvider);
  }

  // Performs only constructor injection; the error manager on the base class stays unset unless a
  // caller injects it separately, as get() does.
  public static GlTestDriveTimeStepViewModel newInstance(
      ITestDriveBookingManager bookingManager) {
    return new GlTestDriveTimeStepViewModel(bookingManager);
  }
}
