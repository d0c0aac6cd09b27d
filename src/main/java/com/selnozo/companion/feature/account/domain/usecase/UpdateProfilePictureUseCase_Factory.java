package com.selnozo.companion.feature.account.domain.usecase;

import android.content.Context;

import com.selnozo.companion.authenticationkit.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateProfilePictureUseCase_Factory implements Factory<UpdateProfilePictureUseCase> {
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<Context> contextProvider;

  private Provider<UserRepository> repositoryProvider;

  @Override
  public UpdateProfilePictureUseCase get() {
    return newInstance(dispatcherProvider.get(), contextProvider.get(), repositoryProvider.get());
  }

  public static UpdateProfilePictureUseCase newInstance(CoroutineDispatcher dispatcher,
      Context context, UserRepository repository) {
    return new UpdateProfilePictureUseCase(dispatcher, context, repository);
  }
}
