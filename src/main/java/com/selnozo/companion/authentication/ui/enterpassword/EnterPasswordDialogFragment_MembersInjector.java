/*
 * Sets the navigator field of EnterPasswordDialogFragment; injectMembers itself does nothing, so
 * callers must call injectNavigator directly to populate it.
 */
package com.selnozo.companion.authentication.ui.enterpassword;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EnterPasswordDialogFragment_MembersInjector implements MembersInjector<EnterPasswordDialogFragment> {
  @Override
  public void injectMembers(EnterPasswordDialogFragment instance) {
  }

  public static void injectNavigator(EnterPasswordDialogFragment instance, INavigator navigator) {
    instance.navigator = navigator;
  }
}
