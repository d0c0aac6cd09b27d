/*
 * Meets Dagger's MembersInjector contract for GLDetailTermAndPolicyViewModel; injectMembers does
 * nothing, as GLDetailTermAndPolicyViewModel_Factory sets the error manager itself.
 */
package com.selnozo.companion.authentication.ui.termandprivacy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLDetailTermAndPolicyViewModel_MembersInjector implements MembersInjector<GLDetailTermAndPolicyViewModel> {
  @Override
  public void injectMembers(GLDetailTermAndPolicyViewModel instance) {
  }
}
