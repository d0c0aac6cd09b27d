package vn.selnozo.paymentkit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import vn.selnozo.paymentkit.datasources.remote.PaymentApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePaymentApiFactory implements Factory<PaymentApi> {
  private NetworkModule module;

  private Provider<Retrofit> retrofitProvider;

  @Override
  public PaymentApi get() {
    return providePaymentApi(module, retrofitProvider.get());
  }

  public static PaymentApi providePaymentApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentApi(retrofit));
  }
}
