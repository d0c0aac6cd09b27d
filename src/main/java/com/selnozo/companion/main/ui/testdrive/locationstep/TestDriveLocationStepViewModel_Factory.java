/*
 * Creates TestDriveLocationStepViewModel objects. get() passes the booking and favorite-place
 * managers to the constructor through newInstance. It then assigns the error manager on the base
 * class via BaseViewModel_MembersInjector. create() builds a factory around the three providers.
 */
package com.selnozo.companion.main.ui.testdrive.locationstep;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.IFavoritePlaceManager;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TestDriveLocationStepViewModel_Factory implements Factory<TestDriveLocationStepViewModel> {
  // The providers are kept unresolved and queried on every get(), so every call builds a separate
  // view model.
  private final Provider<ITestDriveBookingManager> bookingManagerProvider;

  private final Provider<IFavoritePlaceManager> favoritePlaceManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public TestDriveLocationStepViewModel_Factory(
      Provider<ITestDriveBookingManager> bookingManagerProvider,
      Provider<IFavoritePlaceManager> favoritePlaceManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.favoritePlaceManagerProvider = favoritePlaceManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TestDriveLocationStepViewModel get() {
    // The error manager is injected after construction, since it is a base-class field rather than
    // a constructor argument. The constructor therefore cannot rely on it.
    TestDriveLocationStepViewModel instance = newInstance(bookingManagerProvider.get(), favoritePlaceManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TestDriveLocationStepViewModel_Factory create(Provider<ITestDriveBookingManager> bookingManagerProvider, Provider<IFavoritePlaceManager> favoritePlaceManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TestDriveLocationStepViewModel_Factory(bookingManagerProvider, favoritePlaceManagerProvider, errorManagerProvider);
  }

  public static TestDriveLocationStepViewModel newInstance(
      ITestDriveBookingManager bookingManager, IFavoritePlaceManager favoritePlaceManager) {
    // Objects made here directly lack an error manager until one is injected.
    return new TestDriveLocationStepViewModel(bookingManager, favoritePlaceManager);
  }
}
