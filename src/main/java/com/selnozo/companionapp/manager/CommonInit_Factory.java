/*
 * Builds CommonInit from a Context, a BuildConfigManager and four deferred dependencies: session
 * manager, vehicle repository, shared preferences and navigator. get() resolves the Context and
 * the BuildConfigManager at once. It wraps the other four providers in DoubleCheck.lazy, so each
 * of those objects is created only when CommonInit first calls get() on its Lazy, and the same
 * object is returned on later calls.
 */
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

/**
 * The Singleton scope is only recorded; get() here constructs a new CommonInit on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonInit_Factory implements Factory<CommonInit> {
  private final Provider<Context> contextProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<AppSharedPreference> prefsProvider;

  private final Provider<INavigator> navigatorProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public CommonInit_Factory(Provider<Context> contextProvider, Provider<ISessionManager> sessionManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<AppSharedPreference> prefsProvider, Provider<INavigator> navigatorProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.navigatorProvider = navigatorProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public CommonInit get() {
    // If CommonInit never reads the navigator, navigatorProvider.get() is never called for that
    // instance. Each get() creates four fresh Lazy wrappers, so a second CommonInit resolves its
    // deferred dependencies separately.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(sessionManagerProvider), DoubleCheck.lazy(vehicleRepositoryProvider), DoubleCheck.lazy(prefsProvider), DoubleCheck.lazy(navigatorProvider), buildConfigManagerProvider.get());
  }

  // create and the constructor take the same six providers in the same order: context, session,
  // vehicle repository, prefs, navigator, build config.
  public static CommonInit_Factory create(Provider<Context> contextProvider, Provider<ISessionManager> sessionManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<AppSharedPreference> prefsProvider, Provider<INavigator> navigatorProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new CommonInit_Factory(contextProvider, sessionManagerProvider, vehicleRepositoryProvider, prefsProvider, navigatorProvider, buildConfigManagerProvider);
  }

  // The Lazy parameters are raw, so the types they wrap are not checked at compile time; argument
  // order must match CommonInit's constructor.
  public static CommonInit newInstance(Context context,
      Lazy sessionManager, Lazy vehicleRepository,
      Lazy prefs, Lazy navigator,
      BuildConfigManager buildConfigManager) {
    return new CommonInit(context, sessionManager, vehicleRepository, prefs, navigator, buildConfigManager);
  }
}
