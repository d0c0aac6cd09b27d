package vn.selnozo.chargingkit.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeChargerManagerStub_Factory implements Factory<HomeChargerManagerStub> {
  private final Provider<Context> contextProvider;

  public HomeChargerManagerStub_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeChargerManagerStub get() {
    // Every call constructs a new stub, and this factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static HomeChargerManagerStub_Factory create(Provider<Context> contextProvider) {
    return new HomeChargerManagerStub_Factory(contextProvider);
  }

  public static HomeChargerManagerStub newInstance(Context context) {
    return new HomeChargerManagerStub(context);
  }
}
