/*
 * Lets the FragmentComponent inject a FaqSearchFragment. Hilt_FaqSearchFragment.inject() casts its
 * component to this interface and calls inject at most once.
 */
package com.selnozo.companion.main.ui.faqlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FaqSearchFragment.class
)
@GeneratedEntryPoint
public interface FaqSearchFragment_GeneratedInjector {
  void inject(FaqSearchFragment fragment);
}
