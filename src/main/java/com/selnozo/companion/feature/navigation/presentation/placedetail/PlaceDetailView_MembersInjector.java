/*
 * Sets PlaceDetailView's booking repositories and build config manager, assigning each
 * package-visible field from its own static method. The fields are independent, so the order of
 * calls does not matter, and injectMembers does nothing itself.
 */
package com.selnozo.companion.feature.navigation.presentation.placedetail;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepository;
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PlaceDetailView_MembersInjector implements MembersInjector<PlaceDetailView> {
  /**
   * Empty; the component writes each field through the static methods below.
   */
  @Override
  public void injectMembers(PlaceDetailView instance) {
  }

  /**
   * Stores the argument as given, with no null check, and replaces any earlier value.
   */
  public static void injectBookingServiceRepos(PlaceDetailView instance,
      BookingServiceRepository bookingServiceRepos) {
    instance.bookingServiceRepos = bookingServiceRepos;
  }

  public static void injectBuildConfigManager(PlaceDetailView instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }

  public static void injectGlBookingServiceRepos(PlaceDetailView instance,
      GlServiceBookingRepository glBookingServiceRepos) {
    instance.glBookingServiceRepos = glBookingServiceRepos;
  }
}
