/*
 * Declares the entry point the fragment-scoped component implements, letting
 * Hilt_AccountResetPasswordFragment cast its component to this type and inject the fragment.
 */
package com.selnozo.companion.settings.ui.accountsetting.resetpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AccountResetPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountResetPasswordFragment_GeneratedInjector {
  void inject(AccountResetPasswordFragment accountResetPasswordFragment);
}
