/*
 * Member injector for ChargingCreditHistoryViewModel that injects nothing. The repository comes
 * through the constructor and the factory sets the error manager.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChargingCreditHistoryViewModel_MembersInjector implements MembersInjector<ChargingCreditHistoryViewModel> {
  @Override
  public void injectMembers(ChargingCreditHistoryViewModel instance) {
  }
}
