/*
 * Supplies AppInitializeManager objects from three providers of FirebaseInit, CommonInit and
 * LocaleInit. create and the constructor only store the providers. get() resolves all three and
 * passes them through newInstance to the AppInitializeManager constructor. No scope is recorded,
 * so each get() builds a new manager.
 */
package com.selnozo.companionapp.manager;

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
public final class AppInitializeManager_Factory implements Factory<AppInitializeManager> {
  private final Provider<FirebaseInit> firebaseInitProvider;

  private final Provider<CommonInit> commonInitProvider;

  private final Provider<LocaleInit> localeInitProvider;

  public AppInitializeManager_Factory(Provider<FirebaseInit> firebaseInitProvider, Provider<CommonInit> commonInitProvider, Provider<LocaleInit> localeInitProvider) {
    this.firebaseInitProvider = firebaseInitProvider;
    this.commonInitProvider = commonInitProvider;
    this.localeInitProvider = localeInitProvider;
  }

  @Override
  public AppInitializeManager get() {
    // The providers are read in the order FirebaseInit, CommonInit, LocaleInit, which is the
    // constructor's parameter order.
    return newInstance(firebaseInitProvider.get(), commonInitProvider.get(), localeInitProvider.get());
  }

  // Wraps the providers without resolving them, so nothing is built until get() is called.
  public static AppInitializeManager_Factory create(Provider<FirebaseInit> firebaseInitProvider, Provider<CommonInit> commonInitProvider, Provider<LocaleInit> localeInitProvider) {
    return new AppInitializeManager_Factory(firebaseInitProvider, commonInitProvider, localeInitProvider);
  }

  // Static path for callers that already hold the three objects; no provider is involved.
  public static AppInitializeManager newInstance(FirebaseInit firebaseInit, CommonInit commonInit,
      LocaleInit localeInit) {
    return new AppInitializeManager(firebaseInit, commonInit, localeInit);
  }
}
