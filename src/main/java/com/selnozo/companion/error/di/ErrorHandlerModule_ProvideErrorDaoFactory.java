/*
 * Supplies an ErrorDao to Dagger: each get call fetches the ErrorDatabase from its provider and
 * passes it to ErrorHandlerModule.INSTANCE.provideErrorDao. No scope is recorded, so this factory
 * does no caching of its own.
 */
package com.selnozo.companion.error.di;

import com.selnozo.companion.error.dao.ErrorDao;
import com.selnozo.companion.error.database.ErrorDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorHandlerModule_ProvideErrorDaoFactory implements Factory<ErrorDao> {
  private final Provider<ErrorDatabase> databaseProvider;

  public ErrorHandlerModule_ProvideErrorDaoFactory(Provider<ErrorDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static ErrorHandlerModule_ProvideErrorDaoFactory create(Provider<ErrorDatabase> databaseProvider) {
    return new ErrorHandlerModule_ProvideErrorDaoFactory(databaseProvider);
  }

  @Override
  public ErrorDao get() {
    return provideErrorDao(databaseProvider.get());
  }

  public static ErrorDao provideErrorDao(ErrorDatabase database) {
    // A null from the module method makes checkNotNullFromProvides throw rather than hand null to
    // a consumer.
    return Preconditions.checkNotNullFromProvides(ErrorHandlerModule.INSTANCE.provideErrorDao(database));
  }
}
