/*
 * Member injector for TestDriveConfirmStepViewModel whose injectMembers does nothing. The error
 * manager is set by the factory through BaseViewModel_MembersInjector instead.
 */
package com.selnozo.companion.main.ui.testdrive.confirmstep;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TestDriveConfirmStepViewModel_MembersInjector implements MembersInjector<TestDriveConfirmStepViewModel> {

    @Override
    public void injectMembers(TestDriveConfirmStepViewModel instance) {
    }
}
