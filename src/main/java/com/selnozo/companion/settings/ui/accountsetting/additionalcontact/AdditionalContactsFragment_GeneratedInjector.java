/*
 * Hilt entry point installed in the fragment component; the generated base class casts that
 * component to this interface and calls inject to fill AdditionalContactsFragment's fields.
 */
package com.selnozo.companion.settings.ui.accountsetting.additionalcontact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AdditionalContactsFragment.class
)
public interface AdditionalContactsFragment_GeneratedInjector {
  void inject(AdditionalContactsFragment additionalContactsFragment);
}
