package com.selnozo.companion.main.ui.testdrive.dashboard;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TestDriveDashboardViewModel_Factory implements Factory<TestDriveDashboardViewModel> {
    private Provider bookingManagerProvider;
    private Provider errorManagerProvider;

    @Override // javax.inject.Provider
    public TestDriveDashboardViewModel get() {
        // A new view model on every call. Provider 1 must supply the booking manager, or the cast
        // fails here.
        TestDriveDashboardViewModel newInstance = newInstance((ITestDriveBookingManager) this.bookingManagerProvider.get());
        // Set after construction, so the constructor sees no error manager.
        BaseViewModel_MembersInjector.injectErrorManager(newInstance, (IErrorManager) this.errorManagerProvider.get());
        return newInstance;
    }

    public TestDriveDashboardViewModel_Factory(Provider provider, Provider provider2) {
        this.bookingManagerProvider = provider;
        this.errorManagerProvider = provider2;
    }

    /**
     * The returned instance has no error manager yet.
     */
    public static TestDriveDashboardViewModel newInstance(ITestDriveBookingManager iTestDriveBookingManager) {
        return new TestDriveDashboardViewModel(iTestDriveBookingManager);
    }
}
