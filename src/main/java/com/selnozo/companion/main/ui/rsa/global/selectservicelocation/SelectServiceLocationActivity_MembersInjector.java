/*
 * A member injector for SelectServiceLocationActivity that sets nothing: injectMembers leaves the
 * instance unchanged, and the activity factory sets the base-class fields instead.
 */
package com.selnozo.companion.main.ui.rsa.global.selectservicelocation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectServiceLocationActivity_MembersInjector implements MembersInjector<SelectServiceLocationActivity> {
  @Override
  public void injectMembers(SelectServiceLocationActivity instance) {
  }
}
