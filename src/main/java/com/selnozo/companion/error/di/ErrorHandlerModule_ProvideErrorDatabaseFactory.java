/*
 * Supplies ErrorDatabase to Dagger: get pulls the application-qualified Context from its provider
 * and hands it to ErrorHandlerModule.INSTANCE.provideErrorDatabase, with no caching in the factory
 * itself.
 */
package com.selnozo.companion.error.di;

import android.content.Context;

import com.selnozo.companion.error.database.ErrorDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ErrorHandlerModule_ProvideErrorDatabaseFactory implements Factory<ErrorDatabase> {
  /**
   * The application context, as the qualifier records, so the database is tied to the
   * application's lifetime rather than an activity's.
   */
  private final Provider<Context> contextProvider;

  public ErrorHandlerModule_ProvideErrorDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ErrorHandlerModule_ProvideErrorDatabaseFactory create(Provider<Context> contextProvider) {
    return new ErrorHandlerModule_ProvideErrorDatabaseFactory(contextProvider);
  }

  @Override
  public ErrorDatabase get() {
    return provideErrorDatabase(contextProvider.get());
  }

  public static ErrorDatabase provideErrorDatabase(Context context) {
    // A null from the module method makes checkNotNullFromProvides throw instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(ErrorHandlerModule.INSTANCE.provideErrorDatabase(context));
  }
}
