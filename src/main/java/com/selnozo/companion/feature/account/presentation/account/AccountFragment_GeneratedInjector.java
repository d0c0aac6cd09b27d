/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills an AccountFragment's injected fields when inject is called with the fragment.
 */
package com.selnozo.companion.feature.account.presentation.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AccountFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountFragment_GeneratedInjector {
  void inject(AccountFragment accountFragment);
}
