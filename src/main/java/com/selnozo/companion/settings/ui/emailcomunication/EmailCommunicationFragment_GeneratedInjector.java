/*
 * Declares the entry point in the fragment component through which Hilt_EmailCommunicationFragment
 * asks that component to inject an EmailCommunicationFragment. The fragment's component supplies
 * the implementation of this method.
 */
package com.selnozo.companion.settings.ui.emailcomunication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmailCommunicationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmailCommunicationFragment_GeneratedInjector {
  void injectEmailCommunicationFragment(EmailCommunicationFragment emailCommunicationFragment);
}
