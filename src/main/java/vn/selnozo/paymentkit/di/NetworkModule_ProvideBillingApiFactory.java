package vn.selnozo.paymentkit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import vn.selnozo.paymentkit.datasources.remote.BillingApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideBillingApiFactory implements Factory<BillingApi> {
  private NetworkModule module;

  private Provider<Retrofit> retrofitProvider;

  @Override
  public BillingApi get() {
    return provideBillingApi(module, retrofitProvider.get());
  }

  public static BillingApi provideBillingApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingApi(retrofit));
  }
}
