package vn.selnozo.chargingkit.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeChargerManager_Factory implements Factory<HomeChargerManager> {
  private Provider<Context> contextProvider;

  @Override
  public HomeChargerManager get() {
    // Every call constructs a new manager, and this factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static HomeChargerManager newInstance(Context context) {
    return new HomeChargerManager(context);
  }
}
