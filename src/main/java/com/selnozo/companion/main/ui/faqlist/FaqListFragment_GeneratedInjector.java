/*
 * Lets the FragmentComponent inject a FaqListFragment. Hilt_FaqListFragment.inject() casts its
 * component to this interface and calls inject at most once.
 */
package com.selnozo.companion.main.ui.faqlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FaqListFragment.class
)
@GeneratedEntryPoint
public interface FaqListFragment_GeneratedInjector {
  void inject(FaqListFragment fragment);
}
