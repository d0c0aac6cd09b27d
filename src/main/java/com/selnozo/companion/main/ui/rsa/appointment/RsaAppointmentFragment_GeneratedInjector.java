/*
 * Hilt entry point in FragmentComponent. Hilt_RsaAppointmentFragment.inject casts the fragment's
 * component to this interface and calls its one method to fill the fragment.
 */
package com.selnozo.companion.main.ui.rsa.appointment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RsaAppointmentFragment.class)
@GeneratedEntryPoint
public interface RsaAppointmentFragment_GeneratedInjector {
	void injectRsaAppointmentFragment(RsaAppointmentFragment rsaAppointmentFragment);
}
