/*
 * Holds three providers and, on each get, resolves context, Gson and PaymentApi in that order and
 * passes them to the BanksRepoImpl constructor, so every call yields a new repository object.
 * create is the static entry that builds the factory from the same three providers.
 */
package vn.selnozo.paymentkit.repositories;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkit.datasources.remote.PaymentApi;

/**
 * Dagger factory for BanksRepoImpl: the application context and Gson read the bundled bank list,
 * and PaymentApi serves the bank-app list.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BanksRepoImpl_Factory implements Factory<BanksRepoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PaymentApi> paymentApiProvider;

  public BanksRepoImpl_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<PaymentApi> paymentApiProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.paymentApiProvider = paymentApiProvider;
  }

  @Override
  public BanksRepoImpl get() {
    // Providers are called in argument order, left to right; an exception from an earlier provider
    // stops the later ones from being asked.
    return newInstance(contextProvider.get(), gsonProvider.get(), paymentApiProvider.get());
  }

  public static BanksRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<PaymentApi> paymentApiProvider) {
    return new BanksRepoImpl_Factory(contextProvider, gsonProvider, paymentApiProvider);
  }

  // Builds the repository directly from ready values without any provider, skipping the lookups
  // that get performs.
  public static BanksRepoImpl newInstance(Context context, Gson gson, PaymentApi paymentApi) {
    return new BanksRepoImpl(context, gson, paymentApi);
  }
}
