/*
 * Dagger members injector for ServiceTypeBottomSheetDialog whose injectMembers leaves the dialog
 * untouched; the fLog field is set only through the static helper.
 */
package com.selnozo.companion.main.ui.booking.servicestep;

import com.selnozo.companion.core.logger.firebase.FLog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ServiceTypeBottomSheetDialog_MembersInjector implements MembersInjector<ServiceTypeBottomSheetDialog> {

  @Override
  public void injectMembers(ServiceTypeBottomSheetDialog instance) {
    // Members are injected through the static injectLog method.
  }

  /**
   * Assigns the given FLog straight to the dialog's fLog field, replacing any earlier value.
   */
  public static void injectFLog(ServiceTypeBottomSheetDialog instance, FLog log) {
    instance.fLog = log;
  }
}
