/*
 * Maps a RecentLocationSearchManager onto the IRecentLocationSearchManager interface. get()
 * fetches the concrete manager from its provider and hands it to
 * provideRecentLocationSearchManager on the ManagerModule INSTANCE. Nothing is stored between
 * calls.
 */
package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.map.manager.IRecentLocationSearchManager;
import com.selnozo.companion.map.manager.RecentLocationSearchManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideRecentLocationSearchManagerFactory implements Factory<IRecentLocationSearchManager> {
  private final Provider<RecentLocationSearchManager> recentLocationSearchManagerProvider;

  public ManagerModule_ProvideRecentLocationSearchManagerFactory(Provider<RecentLocationSearchManager> recentLocationSearchManagerProvider) {
    this.recentLocationSearchManagerProvider = recentLocationSearchManagerProvider;
  }

  @Override
  public IRecentLocationSearchManager get() {
    // The provider runs again for every get(), so one shared instance exists only if the concrete
    // manager's binding keeps one.
    return provideRecentLocationSearchManager(recentLocationSearchManagerProvider.get());
  }

  public static ManagerModule_ProvideRecentLocationSearchManagerFactory create(Provider<RecentLocationSearchManager> recentLocationSearchManagerProvider) {
    return new ManagerModule_ProvideRecentLocationSearchManagerFactory(recentLocationSearchManagerProvider);
  }

  public static IRecentLocationSearchManager provideRecentLocationSearchManager(
      RecentLocationSearchManager recentLocationSearchManager) {
    // If ManagerModule returns null, checkNotNullFromProvides throws a NullPointerException, so
    // dependents never receive a null IRecentLocationSearchManager.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideRecentLocationSearchManager(recentLocationSearchManager));
  }
}
