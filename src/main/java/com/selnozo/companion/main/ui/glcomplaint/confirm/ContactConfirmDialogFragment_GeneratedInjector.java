/*
 * Dagger entry point in the FragmentComponent: Hilt_ContactConfirmDialogFragment.inject casts the
 * fragment's component to this interface and calls inject to fill ContactConfirmDialogFragment's
 * injected members.
 */
package com.selnozo.companion.main.ui.glcomplaint.confirm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactConfirmDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface ContactConfirmDialogFragment_GeneratedInjector {
  void inject(ContactConfirmDialogFragment contactConfirmDialogFragment);
}
