package com.selnozo.companion.notification.ui.gl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Has no fields to set, so injecting through it changes nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class NotificationGLViewModel_MembersInjector implements MembersInjector<NotificationGLViewModel> {
  @Override
  public void injectMembers(NotificationGLViewModel instance) {
    // Nothing to inject here; the view model factory injects the base members.
  }
}
