/*
 * Member injector for SmartFeaturePackageViewModel that injects nothing; the factory sets the
 * error manager instead.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.listpackage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SmartFeaturePackageViewModel_MembersInjector implements MembersInjector<SmartFeaturePackageViewModel> {
  @Override
  public void injectMembers(SmartFeaturePackageViewModel instance) {
  }
}
