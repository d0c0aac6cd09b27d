/*
 * Member injector for TestDriveDashboardViewModel whose injectMembers does nothing. The error
 * manager is passed by the factory's get through BaseViewModel_MembersInjector instead.
 */
package com.selnozo.companion.main.ui.testdrive.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TestDriveDashboardViewModel_MembersInjector implements MembersInjector<TestDriveDashboardViewModel> {

    @Override
    public void injectMembers(TestDriveDashboardViewModel instance) {
    }
}
