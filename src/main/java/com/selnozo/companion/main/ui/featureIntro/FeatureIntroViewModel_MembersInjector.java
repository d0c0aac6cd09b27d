/*
 * MembersInjector for FeatureIntroViewModel whose injectMembers sets nothing; the factory does the
 * constructor and error-manager work.
 */
package com.selnozo.companion.main.ui.featureIntro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FeatureIntroViewModel_MembersInjector implements MembersInjector<FeatureIntroViewModel> {
  @Override
  public void injectMembers(FeatureIntroViewModel instance) {
  }
}
