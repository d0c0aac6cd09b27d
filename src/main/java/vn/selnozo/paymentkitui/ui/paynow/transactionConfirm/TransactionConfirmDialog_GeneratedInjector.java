/*
 * Entry point in the fragment component whose inject method fills TransactionConfirmDialog's
 * members. Hilt_TransactionConfirmDialog casts the component to this interface during onAttach.
 */
package vn.selnozo.paymentkitui.ui.paynow.transactionConfirm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TransactionConfirmDialog.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TransactionConfirmDialog_GeneratedInjector {
    void inject(TransactionConfirmDialog transactionConfirmDialog);
}
