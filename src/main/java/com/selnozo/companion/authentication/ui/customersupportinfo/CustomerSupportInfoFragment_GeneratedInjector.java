/*
 * Declares the Hilt entry point through which a fragment-scoped component injects dependencies
 * into CustomerSupportInfoFragment; Hilt_CustomerSupportInfoFragment obtains it and calls
 * injectFragment during attach.
 */
package com.selnozo.companion.authentication.ui.customersupportinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerSupportInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomerSupportInfoFragment_GeneratedInjector {
  void injectFragment(CustomerSupportInfoFragment fragment);
}
