/*
 * Builds RecentSearchViewModel instances from two providers. The recent-location search manager is
 * passed to the constructor, and the error manager is then set through the base view-model member
 * injector. Each get call asks both providers again and returns a new instance.
 */
package com.selnozo.companion.map.search.recentsearch;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.IRecentLocationSearchManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RecentSearchViewModel_Factory implements Factory<RecentSearchViewModel> {
    @Override
    public RecentSearchViewModel get() {
        // The constructor has to run first, because the error manager can only be assigned to an
        // instance that already exists.
        RecentSearchViewModel instance = newInstance(recentSearchManagerProvider.get());
        BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
        return instance;
    }

  /**
   * Does the same as the public constructor, wrapping the two providers unchanged.
   */
  public static RecentSearchViewModel_Factory create(Provider<IRecentLocationSearchManager> recentSearchManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new RecentSearchViewModel_Factory(recentSearchManagerProvider, errorManagerProvider);
  }

    /**
     * Builds the view model only; get follows it with injectErrorManager, so a direct caller
     * receives an instance whose error manager is not set.
     */
    public static RecentSearchViewModel newInstance(IRecentLocationSearchManager recentSearchManager) {
        return new RecentSearchViewModel(recentSearchManager);
    }

    /**
     * Providers are held rather than resolved values, so each get call goes back to them.
     */
    private final Provider<IRecentLocationSearchManager> recentSearchManagerProvider;
    private final Provider<IErrorManager> errorManagerProvider;

  public RecentSearchViewModel_Factory(Provider<IRecentLocationSearchManager> recentSearchManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }
}
