/*
 * Declares the entry point that the fragment-scoped component implements, so
 * Hilt_AccountAddPhoneNumberFragment can cast its component to this type and inject the fragment.
 */
package com.selnozo.companion.settings.ui.accountsetting.phonenumber;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AccountAddPhoneNumberFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountAddPhoneNumberFragment_GeneratedInjector {
  void inject(AccountAddPhoneNumberFragment accountAddPhoneNumberFragment);
}
