/*
 * Entry point installed in the fragment component; Hilt_SelectAddressFragment.inject casts the
 * component to this type and calls injectFragment to fill SelectAddressFragment's fields.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectAddressFragment.class
)
@GeneratedEntryPoint
public interface SelectAddressFragment_GeneratedInjector {
  void injectFragment(SelectAddressFragment selectAddressFragment);
}
