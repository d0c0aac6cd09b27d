package com.selnozo.companionapp.manager;

import android.content.Context;
import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.base.storage.AppSharedPreference;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.ISessionManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonInit_Factory implements Factory<CommonInit> {
  private final Provider<Context> contextProvider;

  private final Provider<ISessionManager> firstLazyProvider;

  private final Provider<VehicleRepository> secondLazyProvider;

  private final Provider<AppSharedPreference> thirdLazyProvider;

  private final Provider<INavigator> fourthLazyProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public CommonInit_Factory(Provider<Context> contextProvider, Provider<ISessionManager> firstLazyProvider, Provider<VehicleRepository> secondLazyProvider, Provider<AppSharedPreference> thirdLazyProvider, Provider<INavigator> fourthLazyProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.contextProvider = contextProvider;
    this.firstLazyProvider = firstLazyProvider;
    this.secondLazyProvider = secondLazyProvider;
    this.thirdLazyProvider = thirdLazyProvider;
    this.fourthLazyProvider = fourthLazyProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public CommonInit get() {
    // A new Lazy is made per call, so each CommonInit caches its own values. Any scope on the
    // underlying providers still applies.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(firstLazyProvider), DoubleCheck.lazy(secondLazyProvider), DoubleCheck.lazy(thirdLazyProvider), DoubleCheck.lazy(fourthLazyProvider), buildConfigManagerProvider.get());
  }

  public static CommonInit_Factory create(Provider<Context> contextProvider, Provider<ISessionManager> firstLazyProvider, Provider<VehicleRepository> secondLazyProvider, Provider<AppSharedPreference> thirdLazyProvider, Provider<INavigator> fourthLazyProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new CommonInit_Factory(contextProvider, firstLazyProvider, secondLazyProvider, thirdLazyProvider, fourthLazyProvider, buildConfigManagerProvider);
  }

  public static CommonInit newInstance(Context context,
      Lazy firstLazy, Lazy secondLazy,
      Lazy thirdLazy, Lazy fourthLazy,
      BuildConfigManager buildConfigManager) {
    return new CommonInit(context, firstLazy, secondLazy, thirdLazy, fourthLazy, buildConfigManager);
  }
}
