/*
 * Builds TestDriveDashboardViewModel instances from two providers. create and the constructor only
 * store them, so nothing is resolved before get. get builds the view model with one booking
 * manager and then passes an error manager to BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.main.ui.testdrive.dashboard;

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
public final class TestDriveDashboardViewModel_Factory implements Factory<TestDriveDashboardViewModel> {
    private final Provider<ITestDriveBookingManager> bookingManagerProvider;
    private final Provider<IErrorManager> errorManagerProvider;

    @Override // javax.inject.Provider
    public TestDriveDashboardViewModel get() {
        // A new view model on every call.
        TestDriveDashboardViewModel newInstance = newInstance(this.bookingManagerProvider.get());
        // This runs after the constructor has returned, so constructor code cannot rely on the
        // error manager.
        BaseViewModel_MembersInjector.injectErrorManager(newInstance, this.errorManagerProvider.get());
        return newInstance;
    }

  public TestDriveDashboardViewModel_Factory(Provider<ITestDriveBookingManager> bookingManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.bookingManagerProvider = bookingManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static TestDriveDashboardViewModel_Factory create(Provider<ITestDriveBookingManager> bookingManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TestDriveDashboardViewModel_Factory(bookingManagerProvider, errorManagerProvider);
  }

    /**
     * The instance built here has no error manager passed to it; only get supplies one.
     */
    public static TestDriveDashboardViewModel newInstance(ITestDriveBookingManager iTestDriveBookingManager) {
        return new TestDriveDashboardViewModel(iTestDriveBookingManager);
    }
}
