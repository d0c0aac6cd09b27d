/*
 * Members injector for TheftAlertStoppedViewModel whose injectMembers assigns nothing; the
 * view-model factory sets the error manager instead.
 */
package com.selnozo.companion.notification.ui.theftalert.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TheftAlertStoppedViewModel_MembersInjector implements MembersInjector<TheftAlertStoppedViewModel> {
  @Override
  public void injectMembers(TheftAlertStoppedViewModel instance) {
  }
}
