/*
 * Entry-point interface installed in ActivityComponent. Hilt_BillingSummarySotaActivity casts the
 * object from K to this type and passes itself to inject.
 */
package vn.selnozo.paymentkitui.ui.billingList.summarysota;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingSummarySotaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BillingSummarySotaActivity_GeneratedInjector {
  void inject(
      BillingSummarySotaActivity billingSummarySotaActivity);
}
