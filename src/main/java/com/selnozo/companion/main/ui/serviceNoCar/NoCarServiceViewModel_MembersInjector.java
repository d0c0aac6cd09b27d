/*
 * Member injector for NoCarServiceViewModel. injectMembers is empty and leaves the instance
 * unchanged; the factory sets the error manager itself.
 */
package com.selnozo.companion.main.ui.serviceNoCar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NoCarServiceViewModel_MembersInjector implements MembersInjector<NoCarServiceViewModel> {
  @Override
  public void injectMembers(NoCarServiceViewModel instance) {
  }

}
