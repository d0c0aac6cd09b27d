/*
 * Builds SelectServiceLocationActivity and fills fields declared on its base activity class. get
 * creates the instance with the no-argument constructor. It then passes the preference, navigator
 * and logger straight from their providers. The remote-config provider is wrapped by
 * DoubleCheck.lazy, so that dependency is resolved on first use and then cached for the activity.
 * The providers are held from construction on, and each get call makes a new activity.
 */
package com.selnozo.companion.main.ui.rsa.global.selectservicelocation;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectServiceLocationActivity_Factory implements Factory<SelectServiceLocationActivity> {
  private Provider<AppSharedPreference> preferenceProvider;

  private Provider<INavigator> navigatorProvider;

  private Provider<FLog> loggerProvider;

  // This is a raw Provider, unlike the three typed fields above; its value only reaches the
  // activity through DoubleCheck.lazy, so no cast is made here.
  private Provider remoteConfigManagerProvider;

  private Provider buildConfigManagerProvider;

  private Provider vehicleManagerProvider;

  private Provider vehicleComponentManagerProvider;

  private Provider errorManagerProvider;

  public SelectServiceLocationActivity_Factory(Provider<AppSharedPreference> preferenceProvider,
      Provider<INavigator> navigatorProvider, Provider<FLog> loggerProvider,
      Provider remoteConfigManagerProvider, Provider buildConfigManagerProvider,
      Provider vehicleManagerProvider, Provider vehicleComponentManagerProvider,
      Provider errorManagerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggerProvider = loggerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SelectServiceLocationActivity get() {
    // A new activity is built on every call; this factory caches nothing.
    SelectServiceLocationActivity instance = newInstance();
    // These base-class fields are set through the base activity's static helpers; this activity's
    // own members injector sets nothing.
    HiltActivity_MembersInjector.injectPreference(instance, preferenceProvider.get());
    HiltActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    HiltActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The remaining five go through DoubleCheck.lazy instead of get(), matching the Lazy-named
    // setters.
    HiltActivity_MembersInjector.injectRemoteConfig(instance, DoubleCheck.lazy(remoteConfigManagerProvider));
    return instance;
  }

  // This builds a bare activity with no fields set; a caller using it directly must fill the base
  // fields itself, as get does.
  public static SelectServiceLocationActivity newInstance() {
    return new SelectServiceLocationActivity();
  }
}
