package com.selnozo.companion.core.utils.imageUtis.pickimage;

import com.selnozo.companion.core.base.activity.HiltActivity_MembersInjector;
import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.logger.firebase.FLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickImageActivity_Factory implements Factory<PickImageActivity> {
  private Provider<AppSharedPreference> appSharedPreferenceProvider;

  private Provider<INavigator> navigatorProvider;

  private Provider<FLog> flogProvider;

  private Provider buildConfigManagerProvider;

  private Provider networkManagerProvider;

  private Provider cacheStorageProvider;

  private Provider secureStorageProvider;

  private Provider biometricKeyManagerProvider;

  /**
   * Builds a new activity and fills its base class fields in a fixed order: three values fetched
   * now, then five passed through DoubleCheck.
   */
  @Override
  public PickImageActivity get() {
    PickImageActivity instance = newInstance();
    // These three providers are read on every call, even if the activity never uses the values.
    HiltActivity_MembersInjector.injectPreference(instance, appSharedPreferenceProvider.get());
    HiltActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    HiltActivity_MembersInjector.injectLogger(instance, flogProvider.get());
    HiltActivity_MembersInjector.injectLazyBuildConfigManager(instance, DoubleCheck.b(buildConfigManagerProvider));
    HiltActivity_MembersInjector.injectLazyNetworkManager(instance, DoubleCheck.b(networkManagerProvider));
    HiltActivity_MembersInjector.injectLazyCacheStorage(instance, DoubleCheck.b(cacheStorageProvider));
    HiltActivity_MembersInjector.injectLazySecureStorage(instance, DoubleCheck.b(secureStorageProvider));
    HiltActivity_MembersInjector.injectLazyBiometricKeyManager(instance, DoubleCheck.b(biometricKeyManagerProvider));
    return instance;
  }

  public static PickImageActivity newInstance() {
    // Plain construction only, so the fields stay null until get() injects them; a caller that
    // uses newInstance alone must inject them itself.
    return new PickImageActivity();
  }
}
