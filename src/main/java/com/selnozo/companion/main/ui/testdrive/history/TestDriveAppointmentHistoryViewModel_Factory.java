/*
 * Builds TestDriveAppointmentHistoryViewModel objects. get() constructs one from the booking
 * manager via newInstance, then sets the base class's error manager through
 * BaseViewModel_MembersInjector. create() wraps the two providers in a new factory.
 */
package com.selnozo.companion.main.ui.testdrive.history;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TestDriveAppointmentHistoryViewModel_Factory implements Factory<TestDriveAppointmentHistoryViewModel> {
  // Both providers are held and queried again on every get(), and each call constructs a new view
  // model.
  private final Provider<ITestDriveBookingManager> bookingManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public TestDriveAppointmentHistoryViewModel_Factory(
      Provider<ITestDriveBookingManager> bookingManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TestDriveAppointmentHistoryViewModel get() {
    // Construction must come first, because the error manager is a field set on the finished
    // object and the constructor cannot use it.
    TestDriveAppointmentHistoryViewModel instance = newInstance(bookingManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TestDriveAppointmentHistoryViewModel_Factory create(Provider<ITestDriveBookingManager> bookingManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TestDriveAppointmentHistoryViewModel_Factory(bookingManagerProvider, errorManagerProvider);
  }

  public static TestDriveAppointmentHistoryViewModel newInstance(
      ITestDriveBookingManager bookingManager) {
    // Returns an object with no error manager set; only get() adds it.
    return new TestDriveAppointmentHistoryViewModel(bookingManager);
  }
}
