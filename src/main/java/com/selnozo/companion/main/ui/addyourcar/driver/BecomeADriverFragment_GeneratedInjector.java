/*
 * Declares the Hilt entry point in the fragment component that Hilt_BecomeADriverFragment uses to
 * inject members into BecomeADriverFragment.
 */
package com.selnozo.companion.main.ui.addyourcar.driver;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Injects the Hilt element Fragment for
//    com.selnozo.companion.main.ui.addyourcar.driver.BecomeADriverFragment
@OriginatingElement(
    topLevelClass = BecomeADriverFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BecomeADriverFragment_GeneratedInjector {
  /**
   * Takes the concrete fragment; it is called once, after the component context wrapper exists.
   */
  void inject(BecomeADriverFragment becomeADriverFragment);
}
