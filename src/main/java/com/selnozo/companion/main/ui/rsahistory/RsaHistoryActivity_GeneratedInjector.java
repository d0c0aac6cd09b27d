/*
 * Entry point installed in the activity component. Hilt_RsaHistoryActivity casts its component to
 * this interface and calls injectActivity to fill RsaHistoryActivity's injected members.
 */
package com.selnozo.companion.main.ui.rsahistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RsaHistoryActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface RsaHistoryActivity_GeneratedInjector {
  void injectActivity(RsaHistoryActivity rsaHistoryActivity);
}
