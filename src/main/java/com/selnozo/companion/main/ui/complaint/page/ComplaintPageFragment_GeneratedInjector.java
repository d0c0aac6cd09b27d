/*
 * Declares the fragment-level entry point through which Hilt's fragment component fills a
 * ComplaintPageFragment; Hilt_ComplaintPageFragment.inject calls injectFragment on it.
 */
package com.selnozo.companion.main.ui.complaint.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComplaintPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComplaintPageFragment_GeneratedInjector {
  void injectFragment(ComplaintPageFragment fragment);
}
