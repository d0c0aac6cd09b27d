/*
 * Entry point in the fragment component for injecting a BankAppBottomSheetDialogFragment; the Hilt
 * base fragment casts its component to this interface and calls injectFragment once per fragment.
 */
package vn.selnozo.paymentkitui.ui.paynow.selectbankapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankAppBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BankAppBottomSheetDialogFragment_GeneratedInjector {
  void injectFragment(BankAppBottomSheetDialogFragment bankAppBottomSheetDialogFragment);
}
