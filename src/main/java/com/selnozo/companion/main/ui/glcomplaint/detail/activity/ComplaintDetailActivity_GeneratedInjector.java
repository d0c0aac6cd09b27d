/*
 * Declares the entry point, installed in Hilt's activity component, that
 * Hilt_ComplaintDetailActivity.inject casts the activity's component to so it can fill the
 * activity's injected fields.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ComplaintDetailActivity.class
)
public interface ComplaintDetailActivity_GeneratedInjector {
  void injectComplaintDetailActivity(ComplaintDetailActivity complaintDetailActivity);
}
