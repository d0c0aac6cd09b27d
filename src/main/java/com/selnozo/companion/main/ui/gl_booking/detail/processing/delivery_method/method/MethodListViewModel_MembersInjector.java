/*
 * Member injector for MethodListViewModel; injectMembers is empty, so it sets nothing, and the
 * error manager comes from MethodListViewModel_Factory.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.method;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MethodListViewModel_MembersInjector implements MembersInjector<MethodListViewModel> {
  @Override
  public void injectMembers(MethodListViewModel instance) {
  }

}
