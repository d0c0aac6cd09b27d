/*
 * Declares the entry point the fragment-scoped component implements, letting
 * Hilt_AccountResetPasswordSuccessFragment cast its component to this type and inject that
 * fragment.
 */
package com.selnozo.companion.settings.ui.accountsetting.resetpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AccountResetPasswordSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountResetPasswordSuccessFragment_GeneratedInjector {
  void inject(AccountResetPasswordSuccessFragment accountResetPasswordSuccessFragment);
}
