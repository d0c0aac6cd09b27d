/*
 * Entry point installed in FragmentComponent. Hilt_CompletePaymentParentFragmentParent casts the
 * fragment's component to this type and calls inject() once the fragment is attached.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completepayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CompletePaymentParentFragmentParent.class
)
public interface CompletePaymentParentFragmentParent_GeneratedInjector {
  void inject(CompletePaymentParentFragmentParent completePaymentParentFragmentParent);
}
