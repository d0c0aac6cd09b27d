/*
 * Member injection for SmartFeatureDetailPackageFragment. injectMembers does nothing. The static
 * injectAppNavigator is the only setter and writes the navigator straight into the fragment.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.detail;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SmartFeatureDetailPackageFragment_MembersInjector implements MembersInjector<SmartFeatureDetailPackageFragment> {
  @Override
  public void injectMembers(SmartFeatureDetailPackageFragment instance) {
  }

  /**
   * Requires appNavigator to be visible from this package.
   */
  public static void injectAppNavigator(SmartFeatureDetailPackageFragment instance, INavigator navigator) {
    instance.appNavigator = navigator;
  }
}
