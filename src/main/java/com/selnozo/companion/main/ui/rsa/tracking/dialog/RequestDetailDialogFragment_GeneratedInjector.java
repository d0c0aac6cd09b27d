/*
 * Entry point installed in the FragmentComponent. Hilt_RequestDetailDialogFragment.inject casts
 * the fragment's component to this type to inject RequestDetailDialogFragment.
 */
package com.selnozo.companion.main.ui.rsa.tracking.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RequestDetailDialogFragment.class
)
@GeneratedEntryPoint
public interface RequestDetailDialogFragment_GeneratedInjector {
  void inject(RequestDetailDialogFragment requestDetailDialogFragment);
}
