/*
 * Declares the entry point that a fragment-scoped Hilt component implements, so that a
 * GLEditCardNameDialog instance can receive its injected members through inject.
 */
package com.selnozo.companion.global.payment.updateNickname;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GLEditCardNameDialog.class
)
public interface GLEditCardNameDialog_GeneratedInjector {
  void inject(GLEditCardNameDialog glEditCardNameDialog);
}
