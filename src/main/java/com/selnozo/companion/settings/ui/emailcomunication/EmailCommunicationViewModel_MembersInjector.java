/*
 * Meets the MembersInjector contract for EmailCommunicationViewModel. injectMembers is empty, so
 * calling it has no effect; the error manager is set by EmailCommunicationViewModel_Factory
 * instead.
 */
package com.selnozo.companion.settings.ui.emailcomunication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EmailCommunicationViewModel_MembersInjector implements MembersInjector<EmailCommunicationViewModel> {
  @Override
  public void injectMembers(EmailCommunicationViewModel instance) {
  }
}
