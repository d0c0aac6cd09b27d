/*
 * Declares the Hilt entry point, installed in the fragment component, that the dialog's base class
 * calls to fill in the injected members of a GLRfidConfirmDialog.
 */
package com.selnozo.companion.global.rfid.confirm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLRfidConfirmDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLRfidConfirmDialog_GeneratedInjector {
  void injectGLRfidConfirmDialog(GLRfidConfirmDialog gLRfidConfirmDialog);
}
