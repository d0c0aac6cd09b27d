/*
 * Declares the fragment-component entry point that Hilt_HiltDialogFragment casts its component to,
 * so it can inject a HiltDialogFragment.
 */
package com.selnozo.companion.core.base.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HiltDialogFragment.class)
@GeneratedEntryPoint
public interface HiltDialogFragment_GeneratedInjector {
  void inject(HiltDialogFragment hiltDialogFragment);
}
