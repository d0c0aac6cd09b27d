/*
 * Fills the members-injector role for AddDriverViewModel. injectMembers changes nothing, and the
 * error manager is set by the factory.
 */
package com.selnozo.vehicle.caraccess.vietnamese.managerdriver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddDriverViewModel_MembersInjector implements MembersInjector<AddDriverViewModel> {
  // Nothing is injected through this class.
  @Override
  public void injectMembers(AddDriverViewModel instance) {
  }
}
