/*
 * Holds static setters that write the dialog fragment's appNavigator and hereManager fields, one
 * setter per field; injectMembers assigns nothing.
 */
package com.selnozo.companion.notification.ui.theftalert.dialog;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.map.manager.HEREManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TheftAlertDialogFragment_MembersInjector implements MembersInjector<TheftAlertDialogFragment> {
  @Override
  public void injectMembers(TheftAlertDialogFragment instance) {
  }
   public static void injectAppNavigator(TheftAlertDialogFragment instance, INavigator navigator) {
      // Assigns the field directly, so it must stay visible from this package.
      instance.appNavigator = navigator;
   }

   public static void injectHereManager(TheftAlertDialogFragment instance, HEREManager hereManager) {
      instance.hereManager = hereManager;
   }
}
