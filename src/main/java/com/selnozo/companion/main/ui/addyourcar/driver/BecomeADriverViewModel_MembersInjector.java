/*
 * Member injector for BecomeADriverViewModel. injectMembers leaves the instance unchanged, and the
 * factory sets the inherited error manager instead.
 */
package com.selnozo.companion.main.ui.addyourcar.driver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BecomeADriverViewModel_MembersInjector implements MembersInjector<BecomeADriverViewModel> {
  @Override
  public void injectMembers(BecomeADriverViewModel instance) {
  }
}
