/*
 * Declares the entry point that Hilt's fragment component implements, so that a
 * FotaErrorCommonDialogFragment has its members filled in; the base class's inject() calls it.
 */
package com.selnozo.companion.settings.ui.fota.errorpopup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = FotaErrorCommonDialogFragment.class
)
@InstallIn(FragmentComponent.class)
public interface FotaErrorCommonDialogFragment_GeneratedInjector {
  void inject(FotaErrorCommonDialogFragment fotaErrorCommonDialogFragment);
}
