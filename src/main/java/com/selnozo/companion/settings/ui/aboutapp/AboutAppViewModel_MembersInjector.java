/*
 * Leaves the instance unchanged; the inherited error manager is set in
 * AboutAppViewModel_Factory.get() instead.
 */
package com.selnozo.companion.settings.ui.aboutapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AboutAppViewModel_MembersInjector implements MembersInjector<AboutAppViewModel> {
  @Override
  public void injectMembers(AboutAppViewModel instance) {
  }
}
