/*
 * Fulfils the members-injector contract for the view-more view model with an empty method; its
 * inherited error manager is set by the view-model factory instead.
 */
package vn.selnozo.charginguikit.ui.charging.glviewmore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLChargingViewMoreViewModel_MembersInjector implements MembersInjector<GLChargingViewMoreViewModel> {
  @Override
  public void injectMembers(GLChargingViewMoreViewModel instance) {
    // No members of its own to inject.
  }
}
