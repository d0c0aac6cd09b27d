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
public final class HomeChargerManagerStub_Factory implements Factory<HomeChargerManagerStub> {
  private Provider<Context> contextProvider;

  @Override
  public HomeChargerManagerStub get() {
    // Every call constructs a new stub, and this factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static HomeChargerManagerStub newInstance(Context context) {
    return new HomeChargerManagerStub(context);
  }
}
