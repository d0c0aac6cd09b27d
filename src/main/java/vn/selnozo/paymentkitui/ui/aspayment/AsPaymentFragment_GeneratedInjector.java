/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * Hilt_AsPaymentFragment has Hilt inject dependencies into an AsPaymentFragment.
 */
package vn.selnozo.paymentkitui.ui.aspayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AsPaymentFragment.class
)
public interface AsPaymentFragment_GeneratedInjector {
  void injectFragment(AsPaymentFragment asPaymentFragment);
}
