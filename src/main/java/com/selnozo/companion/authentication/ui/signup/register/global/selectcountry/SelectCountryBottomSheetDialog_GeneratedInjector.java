/*
 * Entry point in the fragment component through which Hilt_SelectCountryBottomSheetDialog.inject
 * fills the dialog's fields, reached by casting generatedComponent() to this interface.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.selectcountry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectCountryBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectCountryBottomSheetDialog_GeneratedInjector {
  void inject(SelectCountryBottomSheetDialog selectCountryBottomSheetDialog);
}
