/*
 * Members injection for RemoteParkingInDialogViewModel is a no-op: injectMembers leaves the
 * instance untouched. The view model's error manager is set instead by
 * RemoteParkingInDialogViewModel_Factory.get().
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteParkingInDialogViewModel_MembersInjector implements MembersInjector<RemoteParkingInDialogViewModel> {
  public RemoteParkingInDialogViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(RemoteParkingInDialogViewModel instance) {
  }
}
