/*
 * Builds UpdateProfilePictureUseCase objects for Dagger from three providers: a
 * CoroutineDispatcher, an Android Context and a UserRepository. create stores the providers. get
 * resolves all three in that order on each call and passes them to newInstance, which calls the
 * use case constructor.
 */
package com.selnozo.companion.feature.account.domain.usecase;

import android.content.Context;

import com.selnozo.companion.authenticationkit.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateProfilePictureUseCase_Factory implements Factory<UpdateProfilePictureUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Supplies the Android Context. Which Context the binding provides is decided elsewhere in the
   * graph, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> repositoryProvider;

  public UpdateProfilePictureUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<Context> contextProvider, Provider<UserRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateProfilePictureUseCase get() {
    // Resolves dispatcher, then context, then repository, matching the constructor's parameter
    // order. Each call returns a new use case.
    return newInstance(dispatcherProvider.get(), contextProvider.get(), repositoryProvider.get());
  }

  public static UpdateProfilePictureUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<Context> contextProvider, Provider<UserRepository> repositoryProvider) {
    return new UpdateProfilePictureUseCase_Factory(dispatcherProvider, contextProvider, repositoryProvider);
  }

  /**
   * Builds the use case straight from a dispatcher, context and repository, bypassing the
   * providers.
   */
  public static UpdateProfilePictureUseCase newInstance(CoroutineDispatcher dispatcher,
      Context context, UserRepository repository) {
    return new UpdateProfilePictureUseCase(dispatcher, context, repository);
  }
}
