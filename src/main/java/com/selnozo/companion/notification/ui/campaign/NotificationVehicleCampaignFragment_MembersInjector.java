/*
 * Fills the campaign fragment's repository and Gson fields from the two providers given to the
 * constructor.
 */
package com.selnozo.companion.notification.ui.campaign;

import com.google.gson.Gson;
import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationVehicleCampaignFragment_MembersInjector implements MembersInjector<NotificationVehicleCampaignFragment> {
  private final Provider<BookingServiceRepository> baseRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public NotificationVehicleCampaignFragment_MembersInjector(Provider<BookingServiceRepository> baseRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(NotificationVehicleCampaignFragment instance) {
    // The repository is set before Gson, each taken with a single get() per injection; the static
    // setters write whatever value they are given straight into the fields.
    injectBookingServiceRepository(instance, (BookingServiceRepository) ((Provider) baseRepositoryProvider).get());
    injectGson(instance, (Gson) ((Provider) gsonProvider).get());
  }

  public static void injectBookingServiceRepository(NotificationVehicleCampaignFragment instance,
      BookingServiceRepository repository) {
    instance.bookingServiceRepository = repository;
  }

  public static void injectGson(NotificationVehicleCampaignFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
