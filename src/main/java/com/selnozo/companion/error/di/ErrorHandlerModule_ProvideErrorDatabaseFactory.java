package com.selnozo.companion.error.di;

import android.content.Context;

import com.selnozo.companion.error.database.ErrorDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies ErrorDatabase from ErrorHandlerModule.INSTANCE, passing the Context that
 * contextProvider yields on each call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorHandlerModule_ProvideErrorDatabaseFactory implements Factory<ErrorDatabase> {
  private Provider<Context> contextProvider;

  @Override
  public ErrorDatabase get() {
    return provideErrorDatabase(contextProvider.get());
  }

  /**
   * Static, so callers holding a Context can create the database without a provider.
   */
  public static ErrorDatabase provideErrorDatabase(Context context) {
    return Preconditions.d(ErrorHandlerModule.INSTANCE.provideErrorDatabase(context));
  }
}
