/*
 * Entry point installed in FragmentComponent; the fragment's inject() casts its component to this
 * interface and calls its one method to fill in RsaRequestDetailDialogFragment's injected members.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = RsaRequestDetailDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RsaRequestDetailDialogFragment_GeneratedInjector {
   void injectRsaRequestDetailDialogFragment(RsaRequestDetailDialogFragment rsaRequestDetailDialogFragment);
}
