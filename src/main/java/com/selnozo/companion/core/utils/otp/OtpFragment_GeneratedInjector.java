package com.selnozo.companion.core.utils.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The generated Hilt injector for the {@link com.selnozo.companion.core.utils.otp.OtpFragment}.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface OtpFragment_GeneratedInjector {
  /**
   * Called from Hilt_OtpFragment.inject, which the injected flag limits to once per fragment.
   */
  void injectOtpFragment(OtpFragment otpFragment);
}
