package com.selnozo.companion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component. Through it, VoucherDetailActivity's members get
 * injected.
 */
@OriginatingElement(
    topLevelClass = VoucherDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VoucherDetailActivity_GeneratedInjector {
  void injectVoucherDetailActivity(VoucherDetailActivity voucherDetailActivity);
}
