/*
 * Members injector for TheftAlertDetailFragment. It assigns the fragment's HEREManager through a
 * static setter, and hereManager stays unset until that setter runs.
 */
package com.selnozo.companion.notification.ui.theftalert.detail;

import com.selnozo.companion.map.manager.HEREManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TheftAlertDetailFragment_MembersInjector implements MembersInjector<TheftAlertDetailFragment> {
  @Override
  public void injectMembers(TheftAlertDetailFragment instance) {
    // Holds no providers; the field is set through injectHereManager.
  }

  /**
   * Writes the field directly, so hereManager must be visible within this package; a private field
   * would not compile here.
   */
  public static void injectHereManager(TheftAlertDetailFragment instance, HEREManager hereManager) {
    instance.hereManager = hereManager;
  }
}
