/*
 * Declares the entry point the fragment component implements. Hilt_MyProfileAddressFragment.inject
 * casts its component to it and calls injectFragment on the concrete fragment.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyProfileAddressFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MyProfileAddressFragment_GeneratedInjector {
  void injectFragment(MyProfileAddressFragment fragment);
}
