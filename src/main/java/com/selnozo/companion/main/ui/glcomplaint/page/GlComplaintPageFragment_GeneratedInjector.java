/*
 * Declares the entry point, installed in Hilt's fragment component, through which
 * Hilt_GlComplaintPageFragment.inject fills GlComplaintPageFragment's injected fields.
 */
package com.selnozo.companion.main.ui.glcomplaint.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GlComplaintPageFragment.class
)
public interface GlComplaintPageFragment_GeneratedInjector {
  void injectGlComplaintPageFragment(GlComplaintPageFragment glComplaintPageFragment);
}
