/*
 * injectMembers does nothing; the error manager is assigned by the factory through BaseViewModel's
 * members injector.
 */
package com.selnozo.companion.main.ui.tirepressure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseTirePressureViewModel_MembersInjector implements MembersInjector<BaseTirePressureViewModel> {
  @Override
  public void injectMembers(BaseTirePressureViewModel instance) {
  }
}
