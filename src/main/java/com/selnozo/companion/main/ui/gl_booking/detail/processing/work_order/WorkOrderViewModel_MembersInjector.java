/*
 * Fulfils Dagger's MembersInjector contract for WorkOrderViewModel with an empty injectMembers;
 * the factory sets the error manager itself through the base view model's injector.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WorkOrderViewModel_MembersInjector implements MembersInjector<WorkOrderViewModel> {
  @Override
  public void injectMembers(WorkOrderViewModel instance) {
    // Nothing to inject.
  }
}
