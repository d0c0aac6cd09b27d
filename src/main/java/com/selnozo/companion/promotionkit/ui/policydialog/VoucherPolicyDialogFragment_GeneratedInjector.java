/*
 * Entry point the fragment's Hilt component implements; inject() in
 * Hilt_VoucherPolicyDialogFragment casts the component to this type and calls injectFragment.
 */
package com.selnozo.companion.promotionkit.ui.policydialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoucherPolicyDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface VoucherPolicyDialogFragment_GeneratedInjector {
  void injectFragment(VoucherPolicyDialogFragment fragment);
}
