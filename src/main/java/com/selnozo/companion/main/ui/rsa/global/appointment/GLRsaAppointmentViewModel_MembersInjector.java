/*
 * Members injector for GLRsaAppointmentViewModel whose injectMembers does nothing.
 * GLRsaAppointmentViewModel_Factory.get sets the error manager itself.
 */
package com.selnozo.companion.main.ui.rsa.global.appointment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLRsaAppointmentViewModel_MembersInjector implements MembersInjector<GLRsaAppointmentViewModel> {
  @Override
  public void injectMembers(GLRsaAppointmentViewModel instance) {
  }
}
