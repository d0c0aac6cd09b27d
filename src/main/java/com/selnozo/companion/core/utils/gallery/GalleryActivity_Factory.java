package com.selnozo.companion.core.utils.gallery;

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

/**
 * Creates the activity with its no-argument constructor. Its HiltActivity fields are then set one
 * by one after construction.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GalleryActivity_Factory implements Factory<GalleryActivity> {
  private Provider<AppSharedPreference> appSharedPreferenceProvider;

  private Provider<INavigator> navigatorProvider;

  private Provider<FLog> logProvider;

  private Provider c2LogProvider;

  private Provider k2LogProvider;

  private Provider v2LogProvider;

  private Provider s3LogProvider;

  private Provider k3LogProvider;

  @Override
  public GalleryActivity get() {
    GalleryActivity instance = newInstance();
    // get() is called on these three providers for every new activity, in this order, before the
    // instance is returned.
    HiltActivity_MembersInjector.injectPreference(instance, appSharedPreferenceProvider.get());
    HiltActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    HiltActivity_MembersInjector.injectLogger(instance, logProvider.get());
    // These five providers are passed through DoubleCheck.b, and get() is not called on them here.
    HiltActivity_MembersInjector.injectLazyC2(instance, DoubleCheck.b(c2LogProvider));
    HiltActivity_MembersInjector.injectLazyK2(instance, DoubleCheck.b(k2LogProvider));
    HiltActivity_MembersInjector.injectLazyV2(instance, DoubleCheck.b(v2LogProvider));
    HiltActivity_MembersInjector.injectLazyS3(instance, DoubleCheck.b(s3LogProvider));
    HiltActivity_MembersInjector.injectLazyK3(instance, DoubleCheck.b(k3LogProvider));
    return instance;
  }

  public static GalleryActivity newInstance() {
    return new GalleryActivity();
  }
}
