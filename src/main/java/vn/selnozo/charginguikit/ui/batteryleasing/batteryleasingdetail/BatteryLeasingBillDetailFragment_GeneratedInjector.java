package vn.selnozo.charginguikit.ui.batteryleasing.batteryleasingdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface BatteryLeasingBillDetailFragment_GeneratedInjector {
  /**
   * Called from the fragment's inject(), guarded so it runs once per fragment instance.
   */
  void inject(BatteryLeasingBillDetailFragment batteryLeasingBillDetailFragment);
}
