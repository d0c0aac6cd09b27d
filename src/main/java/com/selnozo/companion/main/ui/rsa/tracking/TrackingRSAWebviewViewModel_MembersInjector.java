/*
 * Names TrackingRSAWebviewViewModel as a MembersInjector target but declares no injection methods,
 * so it injects nothing.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TrackingRSAWebviewViewModel_MembersInjector implements MembersInjector<TrackingRSAWebviewViewModel> {
  @Override
  public void injectMembers(TrackingRSAWebviewViewModel instance) {
  }

}
