/*
 * Builds a ModifyExceptionInterceptor for Dagger from an ErrorDao and a Gson, each taken from its
 * provider at the moment get is called. newInstance lets callers construct one directly from
 * values already at hand.
 */
package com.selnozo.companion.error.interceptor;

import com.google.gson.Gson;
import com.selnozo.companion.error.dao.ErrorDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModifyExceptionInterceptor_Factory implements Factory<ModifyExceptionInterceptor> {
  private final Provider<ErrorDao> daoProvider;

  private final Provider<Gson> gsonProvider;

  public ModifyExceptionInterceptor_Factory(Provider<ErrorDao> daoProvider, Provider<Gson> gsonProvider) {
    this.daoProvider = daoProvider;
    this.gsonProvider = gsonProvider;
  }

  public static ModifyExceptionInterceptor_Factory create(Provider<ErrorDao> daoProvider, Provider<Gson> gsonProvider) {
    return new ModifyExceptionInterceptor_Factory(daoProvider, gsonProvider);
  }

  @Override
  public ModifyExceptionInterceptor get() {
    // No scope is recorded, so each get call makes a new interceptor from whatever the two
    // providers return then.
    return newInstance(daoProvider.get(), gsonProvider.get());
  }

  public static ModifyExceptionInterceptor newInstance(ErrorDao dao, Gson gson) {
    return new ModifyExceptionInterceptor(dao, gson);
  }
}
