/*
 * Declares the entry point, installed in the fragment component, through which injectIfNecessary
 * in the Hilt base class injects the fields of SelectConnectorBottomSheetFragment.
 */
package com.selnozo.companion.global.navigation.chargepoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectConnectorBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectConnectorBottomSheetFragment_GeneratedInjector {
  void inject(SelectConnectorBottomSheetFragment selectConnectorBottomSheetFragment);
}
