/*
 * Hilt entry point, installed in FragmentComponent, through which a GLDisablePnCDialog gets its
 * dependencies.
 */
package com.selnozo.companion.global.charging.disablePnC;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GLDisablePnCDialog.class
)
public interface GLDisablePnCDialog_GeneratedInjector {
  /**
   * Hilt_GLDisablePnCDialog.inject calls this once, with the dialog cast to its concrete type.
   */
  void injectDisablePnCDialog(GLDisablePnCDialog glDisablePnCDialog);
}
