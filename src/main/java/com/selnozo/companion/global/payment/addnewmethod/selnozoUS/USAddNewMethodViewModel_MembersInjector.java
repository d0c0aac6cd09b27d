/*
 * Fulfils the MembersInjector contract for USAddNewMethodViewModel without changing the instance.
 * Its factory supplies constructor arguments and sets the error manager directly.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class USAddNewMethodViewModel_MembersInjector implements MembersInjector<USAddNewMethodViewModel> {
  @Override
  public void injectMembers(USAddNewMethodViewModel instance) {
    // No members to inject.
  }
}
