/*
 * injectMembers does nothing here, so passing an instance to it leaves every field of that
 * instance as it was.
 */
package com.selnozo.companion.core.utils.permission;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ShadowActivity_MembersInjector implements MembersInjector<ShadowActivity> {
  @Override
  public void injectMembers(ShadowActivity instance) {
  }
}
