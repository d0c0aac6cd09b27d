/*
 * A member injector for SelectServiceLocationViewModel that sets nothing; the view-model factory
 * sets the base error manager directly instead.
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
public final class SelectServiceLocationViewModel_MembersInjector implements MembersInjector<SelectServiceLocationViewModel> {
  @Override
  public void injectMembers(SelectServiceLocationViewModel instance) {
  }
}
