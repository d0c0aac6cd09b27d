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

  private Provider notificationDisplayManagerProvider;

  private Provider inAppUpdateProvider;

  private Provider sessionManagerProvider;

  private Provider appStateManagerProvider;

  private Provider remoteConfigProvider;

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
    HiltActivity_MembersInjector.injectNotificationDisplayManager(instance, DoubleCheck.lazy(notificationDisplayManagerProvider));
    HiltActivity_MembersInjector.injectInAppUpdate(instance, DoubleCheck.lazy(inAppUpdateProvider));
    HiltActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    HiltActivity_MembersInjector.injectAppStateManager(instance, DoubleCheck.lazy(appStateManagerProvider));
    HiltActivity_MembersInjector.injectRemoteConfig(instance, DoubleCheck.lazy(remoteConfigProvider));
    return instance;
  }

  public static PickImageActivity newInstance() {
    // Plain construction only, so the fields stay null until get() injects them; a caller that
    // uses newInstance alone must inject them itself.
    return new PickImageActivity();
  }
}
