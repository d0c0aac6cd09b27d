/*
 * Entry point in FragmentComponent that the fragment's inject() casts its component to in order to
 * inject RsaRequestFragment's members.
 */
package com.selnozo.companion.main.ui.rsa.request;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = RsaRequestFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RsaRequestFragment_GeneratedInjector {
   void injectRsaRequestFragment(RsaRequestFragment rsaRequestFragment);
}
