/*
 * Names RsaRequestDetailDialogViewModel as a MembersInjector target but defines no injection
 * methods, so it injects nothing itself.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RsaRequestDetailDialogViewModel_MembersInjector implements MembersInjector<RsaRequestDetailDialogViewModel> {
  @Override
  public void injectMembers(RsaRequestDetailDialogViewModel instance) {
  }

}
