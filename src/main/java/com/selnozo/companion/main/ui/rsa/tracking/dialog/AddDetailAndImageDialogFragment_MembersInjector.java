/*
 * Fills AddDetailAndImageDialogFragment's appNavigator. injectMembers leaves the fragment
 * untouched, so the field is set only when the static injectAppNavigator is called.
 */
package com.selnozo.companion.main.ui.rsa.tracking.dialog;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddDetailAndImageDialogFragment_MembersInjector implements MembersInjector<AddDetailAndImageDialogFragment> {
  @Override
  public void injectMembers(AddDetailAndImageDialogFragment instance) {
    // Members are set through the static injector method below.
  }

  public static void injectAppNavigator(AddDetailAndImageDialogFragment instance,
      INavigator navigator) {
    // Assigns the field directly, so appNavigator has to stay reachable from this package.
    instance.appNavigator = navigator;
  }
}
