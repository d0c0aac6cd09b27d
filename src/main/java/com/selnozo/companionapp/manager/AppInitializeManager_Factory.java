package com.selnozo.companionapp.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory, so each get() builds a new AppInitializeManager. The init objects are passed
 * in Firebase, common, locale order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppInitializeManager_Factory implements Factory<AppInitializeManager> {
  private Provider<FirebaseInit> firebaseInitProvider;

  private Provider<CommonInit> commonInitProvider;

  private Provider<LocaleInit> localeInitProvider;

  @Override
  public AppInitializeManager get() {
    return newInstance(firebaseInitProvider.get(), commonInitProvider.get(), localeInitProvider.get());
  }

  public static AppInitializeManager newInstance(FirebaseInit firebaseInit, CommonInit commonInit,
      LocaleInit localeInit) {
    return new AppInitializeManager(firebaseInit, commonInit, localeInit);
  }
}
