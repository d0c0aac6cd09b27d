/*
 * Declares the Hilt entry point on the FragmentComponent that injects an
 * AccountInfoDetailFragment; Hilt_AccountInfoDetailFragment.inject() casts the component to this
 * interface.
 */
package com.selnozo.companion.settings.ui.accountsetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountInfoDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountInfoDetailFragment_GeneratedInjector {
  void inject(AccountInfoDetailFragment accountInfoDetailFragment);
}
