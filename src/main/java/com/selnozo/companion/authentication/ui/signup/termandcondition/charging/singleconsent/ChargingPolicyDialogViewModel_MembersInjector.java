/*
 * Member injector for ChargingPolicyDialogViewModel. This class declares no injectable members
 * itself, so injectMembers leaves the instance unchanged.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.singleconsent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChargingPolicyDialogViewModel_MembersInjector implements MembersInjector<ChargingPolicyDialogViewModel> {
  public ChargingPolicyDialogViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(ChargingPolicyDialogViewModel instance) {
  }
}
