/*
 * Implements MembersInjector for RemoteControlQrCodeViewModel with nothing to do. The factory sets
 * the error manager after construction instead.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteControlQrCodeViewModel_MembersInjector implements MembersInjector<RemoteControlQrCodeViewModel> {
  // No members are injected through this injector
  @Override
  public void injectMembers(RemoteControlQrCodeViewModel instance) {
  }
}
