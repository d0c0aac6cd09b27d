/*
 * Produces GetUserInfoImpl objects for Dagger, each wrapping a UserInfoRepository taken from the
 * held provider. create and the constructor just store the provider, get fetches a repository per
 * call and forwards it to newInstance, and newInstance calls the constructor, so no instance is
 * reused.
 */
package vn.selnozo.paymentkitapi.usecases.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.repositories.UserInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserInfoImpl_Factory implements Factory<GetUserInfoImpl> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public GetUserInfoImpl_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public GetUserInfoImpl get() {
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static GetUserInfoImpl_Factory create(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new GetUserInfoImpl_Factory(userInfoRepositoryProvider);
  }

  // Builds directly from a given repository, bypassing the provider.
  public static GetUserInfoImpl newInstance(UserInfoRepository userInfoRepository) {
    return new GetUserInfoImpl(userInfoRepository);
  }
}
