/*
 * Meets Dagger's MembersInjector contract for GLTermsAndPrivacyViewModel; injectMembers does
 * nothing, as GLTermsAndPrivacyViewModel_Factory sets the error manager itself.
 */
package com.selnozo.companion.authentication.ui.signup.termandprivacy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLTermsAndPrivacyViewModel_MembersInjector implements MembersInjector<GLTermsAndPrivacyViewModel> {
  @Override
  public void injectMembers(GLTermsAndPrivacyViewModel instance) {
  }
}
