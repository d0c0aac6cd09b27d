/*
 * Declares the one inject method for NotificationVoiceCloningFragment, which the Hilt base class
 * calls after casting its component.
 */
package com.selnozo.companion.notification.ui.voicecloning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationVoiceCloningFragment.class
)
@GeneratedEntryPoint
public interface NotificationVoiceCloningFragment_GeneratedInjector {
  void inject(NotificationVoiceCloningFragment fragment);
}
