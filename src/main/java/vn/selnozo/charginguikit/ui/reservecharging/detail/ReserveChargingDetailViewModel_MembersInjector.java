/*
 * A MembersInjector for ReserveChargingDetailViewModel that declares no fields and only an empty
 * no-argument constructor.
 */
package vn.selnozo.charginguikit.ui.reservecharging.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReserveChargingDetailViewModel_MembersInjector implements MembersInjector<ReserveChargingDetailViewModel> {
  public ReserveChargingDetailViewModel_MembersInjector() {
  }
}
