package com.selnozo.companion.core.utils.permission;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShadowActivity_Factory implements Factory<ShadowActivity> {
  private Provider<AppSharedPreference> appSharedPreferenceProvider;

  private Provider<INavigator> navigatorProvider;

  private Provider<FLog> loggerProvider;

  private Provider cProvider;

  private Provider kProvider;

  private Provider vProvider;

  private Provider sProvider;

  private Provider k2Provider;

  @Override
  public ShadowActivity get() {
    ShadowActivity instance = newInstance();
    // Eager fields: the providers are called now, so a failing provider makes get() fail.
    HiltActivity_MembersInjector.injectPreference(instance, appSharedPreferenceProvider.get());
    HiltActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    HiltActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // DoubleCheck.lazy calls the provider at most once and then returns the cached value.
    HiltActivity_MembersInjector.injectLazyC2(instance, DoubleCheck.lazy(cProvider));
    HiltActivity_MembersInjector.injectLazyK2(instance, DoubleCheck.lazy(kProvider));
    HiltActivity_MembersInjector.injectLazyV2(instance, DoubleCheck.lazy(vProvider));
    HiltActivity_MembersInjector.injectLazyS3(instance, DoubleCheck.lazy(sProvider));
    HiltActivity_MembersInjector.injectLazyK3(instance, DoubleCheck.lazy(k2Provider));
    return instance;
  }

  public static ShadowActivity newInstance() {
    return new ShadowActivity();
  }
}
