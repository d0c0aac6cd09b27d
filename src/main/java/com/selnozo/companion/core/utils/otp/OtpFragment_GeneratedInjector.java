/*
 * Declares the entry point the fragment component implements for injecting an OtpFragment.
 */
package com.selnozo.companion.core.utils.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The generated Hilt injector for the {@link com.selnozo.companion.core.utils.otp.OtpFragment}.
 */
@OriginatingElement(topLevelClass = OtpFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtpFragment_GeneratedInjector {
  /**
   * Called by Hilt_OtpFragment.inject() after it casts the fragment's component to this interface.
   */
  void injectOtpFragment(OtpFragment otpFragment);
}
