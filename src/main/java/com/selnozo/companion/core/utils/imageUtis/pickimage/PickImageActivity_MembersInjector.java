/*
 * Members injector for PickImageActivity whose injectMembers is empty; the factory sets the
 * activity's fields directly through HiltActivity_MembersInjector.
 */
package com.selnozo.companion.core.utils.imageUtis.pickimage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PickImageActivity_MembersInjector implements MembersInjector<PickImageActivity> {
  @Override
  public void injectMembers(PickImageActivity instance) {
  }
}
