/*
 * Entry point in FragmentComponent; the fragment's inject() casts its component to this interface
 * and calls its one method to inject RsaSendRequestFailDialogFragment.
 */
package com.selnozo.companion.main.ui.rsa.request;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = RsaSendRequestFailDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RsaSendRequestFailDialogFragment_GeneratedInjector {
   void injectRsaSendRequestFailDialogFragment(RsaSendRequestFailDialogFragment rsaSendRequestFailDialogFragment);
}
