/*
 * Declares the entry point that the fragment component exposes for injecting a
 * GSMTermAndConditionFragment. Hilt_GSMTermAndConditionFragment.inject casts its component to this
 * interface and calls this method.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GSMTermAndConditionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GSMTermAndConditionFragment_GeneratedInjector {
  void injectGSMTermAndConditionFragment(
      GSMTermAndConditionFragment gSMTermAndConditionFragment);
}
