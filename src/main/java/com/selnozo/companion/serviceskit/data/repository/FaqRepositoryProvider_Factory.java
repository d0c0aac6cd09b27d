/*
 * Supplies FaqRepositoryProvider objects to a Dagger graph. get() asks the stored FaqApi provider
 * for its value and passes it through newInstance to the repository constructor, so every call
 * returns a new repository.
 */
package com.selnozo.companion.serviceskit.data.repository;

import com.selnozo.companion.serviceskit.data.api.FaqApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaqRepositoryProvider_Factory implements Factory<FaqRepositoryProvider> {
  // Held for the factory's lifetime and read once per get() call.
  private final Provider<FaqApi> faqApiProvider;

  public FaqRepositoryProvider_Factory(Provider<FaqApi> faqApiProvider) {
    this.faqApiProvider = faqApiProvider;
  }

  @Override
  public FaqRepositoryProvider get() {
    return newInstance(faqApiProvider.get());
  }

  public static FaqRepositoryProvider_Factory create(Provider<FaqApi> faqApiProvider) {
    return new FaqRepositoryProvider_Factory(faqApiProvider);
  }

  public static FaqRepositoryProvider newInstance(FaqApi faqApi) {
    return new FaqRepositoryProvider(faqApi);
  }
}
