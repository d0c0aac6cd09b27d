package vn.selnozo.chargingkit.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeChargerManager_Factory implements Factory<HomeChargerManager> {
  private final Provider<Context> contextProvider;

  public HomeChargerManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeChargerManager get() {
    // Every call constructs a new manager, and this factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static HomeChargerManager_Factory create(Provider<Context> contextProvider) {
    return new HomeChargerManager_Factory(contextProvider);
  }

  public static HomeChargerManager newInstance(Context context) {
    return new HomeChargerManager(context);
  }
}
