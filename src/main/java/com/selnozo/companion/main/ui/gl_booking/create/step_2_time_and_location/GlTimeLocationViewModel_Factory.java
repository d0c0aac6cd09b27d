/*
 * Creates GlTimeLocationViewModel for Dagger from five providers. Four of them feed the
 * constructor; the fifth, the error manager, is applied afterwards through
 * BaseViewModel_MembersInjector. get() resolves every provider on each call and returns a new view
 * model. create() just wraps the providers, and newInstance() is the bare constructor call that
 * leaves the error manager unset.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.map.manager.IFavoritePlaceManager;
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GlTimeLocationViewModel_Factory implements Factory<GlTimeLocationViewModel> {
  // All five providers are held unresolved; none is asked for a value until get() runs.
  private final Provider<GlServiceBookingRepository> repositoryProvider;

  private final Provider<IFavoritePlaceManager> favoritePlaceManagerProvider;

  private final Provider<HEREManager> hereManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  // Only stores the providers; they are not checked or resolved here.
  public GlTimeLocationViewModel_Factory(Provider<GlServiceBookingRepository> repositoryProvider, Provider<IFavoritePlaceManager> favoritePlaceManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.favoritePlaceManagerProvider = favoritePlaceManagerProvider;
    this.hereManagerProvider = hereManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlTimeLocationViewModel get() {
    // Java evaluates arguments left to right, so the repository, favorite-place manager, HERE
    // manager and remote config are fetched in that order, all before the error manager.
    GlTimeLocationViewModel instance = newInstance(repositoryProvider.get(), favoritePlaceManagerProvider.get(), hereManagerProvider.get(), remoteConfigManagerProvider.get());
    // Applied after construction, so GlTimeLocationViewModel's constructor and initializers cannot
    // depend on the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Static entry point that Dagger's component code uses to obtain this factory; it adds nothing
  // beyond the constructor.
  public static GlTimeLocationViewModel_Factory create(Provider<GlServiceBookingRepository> repositoryProvider, Provider<IFavoritePlaceManager> favoritePlaceManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlTimeLocationViewModel_Factory(repositoryProvider, favoritePlaceManagerProvider, hereManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  // The parameter order mirrors the view model's constructor and must change with it; get() passes
  // the providers' values in this same order.
  public static GlTimeLocationViewModel newInstance(GlServiceBookingRepository repository,
      IFavoritePlaceManager favoritePlaceManager, HEREManager hereManager,
      IRemoteConfigManager remoteConfigManager) {
    return new GlTimeLocationViewModel(repository, favoritePlaceManager, hereManager, remoteConfigManager);
  }
}
