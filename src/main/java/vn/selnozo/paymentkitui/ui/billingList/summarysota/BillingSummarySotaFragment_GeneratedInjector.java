/*
 * Entry-point interface installed in FragmentComponent. Hilt_BillingSummarySotaFragment casts the
 * object from K to this type and passes itself to inject.
 */
package vn.selnozo.paymentkitui.ui.billingList.summarysota;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingSummarySotaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillingSummarySotaFragment_GeneratedInjector {
  void inject(BillingSummarySotaFragment billingSummarySotaFragment);
}
