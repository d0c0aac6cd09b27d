/*
 * injectMembers does nothing because the view model gets its dependencies from the constructor and
 * from its factory.
 */
package com.selnozo.companion.notification.ui.thermal.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ThermalRunawayDialogViewModel_MembersInjector implements MembersInjector<ThermalRunawayDialogViewModel> {
  @Override
  public void injectMembers(ThermalRunawayDialogViewModel instance) {
  }
}
