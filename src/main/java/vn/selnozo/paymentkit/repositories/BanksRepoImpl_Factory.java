package vn.selnozo.paymentkit.repositories;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BanksRepoImpl_Factory implements Factory<BanksRepoImpl> {
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  @Override
  public BanksRepoImpl get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static BanksRepoImpl newInstance(Context context, Gson gson) {
    return new BanksRepoImpl(context, gson);
  }
}
