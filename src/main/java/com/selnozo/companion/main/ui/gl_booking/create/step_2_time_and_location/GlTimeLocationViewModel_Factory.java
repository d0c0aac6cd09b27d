package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.map.manager.IFavoritePlaceManager;
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
  private Provider<GlServiceBookingRepository> repositoryProvider;

  private Provider<IFavoritePlaceManager> favoritePlaceManagerProvider;

  private Provider<HEREManager> hereManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  // Every call creates a new view model and calls get() on every provider again. Nothing is cached
  // here.
  @Override
  public GlTimeLocationViewModel get() {
    // The four constructor dependencies are passed first. errorManager is injected afterwards, so
    // the GlTimeLocationViewModel constructor cannot use it.
    GlTimeLocationViewModel instance = newInstance(repositoryProvider.get(), favoritePlaceManagerProvider.get(), hereManagerProvider.get(), remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // The argument order must match the GlTimeLocationViewModel constructor: repository, favorite
  // places, HEREManager, then remote config.
  public static GlTimeLocationViewModel newInstance(GlServiceBookingRepository repository,
      IFavoritePlaceManager favoritePlaceManager, HEREManager hereManager,
      IRemoteConfigManager remoteConfigManager) {
    return new GlTimeLocationViewModel(repository, favoritePlaceManager, hereManager, remoteConfigManager);
  }
}
