/*
 * Member injector for VoucherPolicyDialogViewModel; the BaseViewModel error manager is set by the
 * factory, not here.
 */
package com.selnozo.companion.promotionkit.ui.policydialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VoucherPolicyDialogViewModel_MembersInjector implements MembersInjector<VoucherPolicyDialogViewModel> {
  @Override
  public void injectMembers(VoucherPolicyDialogViewModel instance) {
    // No members of its own to inject.
  }
}
