/*
 * Supplies BookingServiceApi objects to a Dagger graph by calling provideBookingServiceApi on an
 * ApiModule instance, using a Retrofit object from the stored provider. On each call, get()
 * resolves Retrofit and delegates to the static method, which rejects a null result.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.api.BookingServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideBookingServiceApiFactory implements Factory<BookingServiceApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideBookingServiceApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingServiceApi get() {
    return provideBookingServiceApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideBookingServiceApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideBookingServiceApiFactory(module, retrofitProvider);
  }

  public static BookingServiceApi provideBookingServiceApi(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding never puts a null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingServiceApi(retrofit));
  }
}
