package vn.selnozo.paymentkitapi.usecases.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.paymentkitapi.repositories.UserInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserInfoImpl_Factory implements Factory<GetUserInfoImpl> {
  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  @Override
  public GetUserInfoImpl get() {
    // Each call asks the provider again, so whether callers share one repository depends on the
    // provider's scoping.
    return newInstance(userInfoRepositoryProvider.get());
  }

  // Static entry point that takes the repository directly and skips the provider field.
  public static GetUserInfoImpl newInstance(UserInfoRepository userInfoRepository) {
    return new GetUserInfoImpl(userInfoRepository);
  }
}
