/*
 * Member injector for GlServicesViewModel with nothing to do: the repository arrives through the
 * constructor, and the error manager is set by the factory.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GlServicesViewModel_MembersInjector implements MembersInjector<GlServicesViewModel> {
  // Empty body: the view model declares no injectable fields or methods of its own.
  @Override
  public void injectMembers(GlServicesViewModel instance) {
  }
}
