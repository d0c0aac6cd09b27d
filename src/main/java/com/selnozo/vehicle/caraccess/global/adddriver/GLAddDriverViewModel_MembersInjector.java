/*
 * Its injectMembers does nothing; GLAddDriverViewModel_Factory.get writes the view model's error
 * manager instead.
 */
package com.selnozo.vehicle.caraccess.global.adddriver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLAddDriverViewModel_MembersInjector implements MembersInjector<GLAddDriverViewModel> {
  @Override
  public void injectMembers(GLAddDriverViewModel instance) {
  }
}
