/*
 * Declares the fragment-level entry point that Hilt's fragment component uses to fill a
 * ComplaintDetailFragment; Hilt_ComplaintDetailFragment.inject calls injectFragment on it.
 */
package com.selnozo.companion.main.ui.complaint.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComplaintDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComplaintDetailFragment_GeneratedInjector {
  void injectFragment(ComplaintDetailFragment fragment);
}
