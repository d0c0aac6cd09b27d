/*
 * Entry point in the fragment component; Hilt_FaqTypeFragment's inject() reaches it to hand over a
 * FaqTypeFragment for field injection.
 */
package com.selnozo.companion.main.ui.faqtype;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FaqTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FaqTypeFragment_GeneratedInjector {
  void inject(FaqTypeFragment faqTypeFragment);
}
