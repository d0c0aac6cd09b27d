/*
 * Members injector for RsaAppointmentViewModel whose injectMembers does nothing.
 * RsaAppointmentViewModel_Factory.get sets the error manager itself.
 */
package com.selnozo.companion.main.ui.rsa.appointment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RsaAppointmentViewModel_MembersInjector implements MembersInjector<RsaAppointmentViewModel> {
  @Override
  public void injectMembers(RsaAppointmentViewModel instance) {
  }
}
