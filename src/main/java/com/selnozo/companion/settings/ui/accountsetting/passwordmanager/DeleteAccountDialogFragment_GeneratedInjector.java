/*
 * Declares the entry point, installed in the fragment component, through which
 * DeleteAccountDialogFragment receives field injection; Hilt_DeleteAccountDialogFragment.inject
 * casts its component to this type and calls inject.
 */
package com.selnozo.companion.settings.ui.accountsetting.passwordmanager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteAccountDialogFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface DeleteAccountDialogFragment_GeneratedInjector {
  void inject(DeleteAccountDialogFragment deleteAccountDialogFragment);
}
