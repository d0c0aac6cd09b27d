/*
 * Member injector for GlTimeLocationViewModel that does nothing: all four collaborators come
 * through the constructor, and the error manager is set by the factory.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location;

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
public final class GlTimeLocationViewModel_MembersInjector implements MembersInjector<GlTimeLocationViewModel> {
  // Empty: the view model has no injectable fields or methods of its own.
  @Override
  public void injectMembers(GlTimeLocationViewModel instance) {
  }
}
