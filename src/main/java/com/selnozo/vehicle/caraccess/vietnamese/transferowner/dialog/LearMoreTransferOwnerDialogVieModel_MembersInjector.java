package com.selnozo.vehicle.caraccess.vietnamese.transferowner.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers leaves the view model unchanged, and the factory alone sets its fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class LearMoreTransferOwnerDialogVieModel_MembersInjector implements MembersInjector<LearMoreTransferOwnerDialogVieModel> {
  @Override
  public void injectMembers(LearMoreTransferOwnerDialogVieModel instance) {
    // The error manager is set by the factory through BaseViewModel_MembersInjector.
  }
}
