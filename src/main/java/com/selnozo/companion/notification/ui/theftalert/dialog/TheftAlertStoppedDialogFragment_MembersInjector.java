/*
 * Offers a static setter for the stopped dialog fragment's hereManager field; injectMembers
 * assigns nothing.
 */
package com.selnozo.companion.notification.ui.theftalert.dialog;

import com.selnozo.companion.map.manager.HEREManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TheftAlertStoppedDialogFragment_MembersInjector implements MembersInjector<TheftAlertStoppedDialogFragment> {
  @Override
  public void injectMembers(TheftAlertStoppedDialogFragment instance) {
  }
   public static void injectHereManager(TheftAlertStoppedDialogFragment instance,
       HEREManager hereManager) {
      // Writes the field directly, so it must stay reachable from this package.
      instance.hereManager = hereManager;
   }
}
