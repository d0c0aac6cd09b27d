/*
 * Member injector for ChargingCreditViewModel that injects nothing. The repository arrives through
 * the constructor and the factory sets the error manager.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChargingCreditViewModel_MembersInjector implements MembersInjector<ChargingCreditViewModel> {
  @Override
  public void injectMembers(ChargingCreditViewModel instance) {
  }
}
