/*
 * Declares the Hilt entry point for ComplaintFragment. Hilt_ComplaintFragment casts its fragment
 * component to this interface and calls inject on it once to fill the fragment's fields.
 */
package com.selnozo.companion.main.ui.complaint.complaint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComplaintFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComplaintFragment_GeneratedInjector {
  void inject(ComplaintFragment complaintFragment);
}
