/*
 * Member injector for SmartFeatureDetailPackageViewModel that injects nothing; the factory sets
 * the error manager instead.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SmartFeatureDetailPackageViewModel_MembersInjector implements MembersInjector<SmartFeatureDetailPackageViewModel> {
  @Override
  public void injectMembers(SmartFeatureDetailPackageViewModel instance) {
  }
}
