package vn.selnozo.chargingkit.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkit.util.ResourceUtil;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourceUtilModule_ProvideResourceUtilFactory implements Factory<ResourceUtil> {
  private ResourceUtilModule module;

  private Provider<Application> applicationProvider;

  @Override
  public ResourceUtil get() {
    // The Application is resolved on every call. The module instance stored here builds the
    // result.
    return provideResourceUtil(module, applicationProvider.get());
  }

  public static ResourceUtil provideResourceUtil(ResourceUtilModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceUtil(application));
  }
}
