/*
 * Members injector for ChargingConsentDialogFragment whose only field write happens in the static
 * injectNavigator.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.fullconsent;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChargingConsentDialogFragment_MembersInjector implements MembersInjector<ChargingConsentDialogFragment> {
  @Override
  public void injectMembers(ChargingConsentDialogFragment instance) {
    // Fields are set through injectINavigator
  }

  public static void injectINavigator(ChargingConsentDialogFragment instance, INavigator navigator) {
    // Writes the field directly, so iNavigator must be visible from this package; a null navigator
    // is stored as is.
    instance.iNavigator = navigator;
  }
}
