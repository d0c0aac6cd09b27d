/*
 * The members injector for TheftAlertDetailMessageViewModel sets no fields, so calling
 * injectMembers leaves the instance as it was.
 */
package com.selnozo.companion.notification.ui.theftalert.message;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TheftAlertDetailMessageViewModel_MembersInjector implements MembersInjector<TheftAlertDetailMessageViewModel> {
  @Override
  public void injectMembers(TheftAlertDetailMessageViewModel instance) {
    // The factory injects the inherited error manager.
  }
}
