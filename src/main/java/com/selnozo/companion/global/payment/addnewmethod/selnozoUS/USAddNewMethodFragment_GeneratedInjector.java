/*
 * Declares the Hilt entry point in the fragment component that fills the injectable fields of a
 * USAddNewMethodFragment instance.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = USAddNewMethodFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface USAddNewMethodFragment_GeneratedInjector {
  void inject(USAddNewMethodFragment fragment);
}
