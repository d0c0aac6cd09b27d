/*
 * Members injector for TheftAlertDetailViewModel. injectMembers does nothing, because its factory
 * supplies every dependency through the constructor or the base setter.
 */
package com.selnozo.companion.notification.ui.theftalert.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TheftAlertDetailViewModel_MembersInjector implements MembersInjector<TheftAlertDetailViewModel> {
  @Override
  public void injectMembers(TheftAlertDetailViewModel instance) {
  }
}
