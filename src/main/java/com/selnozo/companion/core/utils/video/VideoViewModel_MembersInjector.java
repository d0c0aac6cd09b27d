/*
 * Members injector for VideoViewModel. Its injectMembers leaves the instance unchanged, because
 * VideoViewModel_Factory sets the error manager separately through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.core.utils.video;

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
public final class VideoViewModel_MembersInjector implements MembersInjector<VideoViewModel> {
  @Override
  public void injectMembers(VideoViewModel instance) {
  }
}
