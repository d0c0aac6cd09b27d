/*
 * The members injector for TheftAlertImagesViewModel sets no fields, so calling it leaves the
 * instance unchanged.
 */
package com.selnozo.companion.notification.ui.theftalert.images;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TheftAlertImagesViewModel_MembersInjector implements MembersInjector<TheftAlertImagesViewModel> {
  @Override
  public void injectMembers(TheftAlertImagesViewModel instance) {
    // The factory injects the inherited error manager.
  }
}
