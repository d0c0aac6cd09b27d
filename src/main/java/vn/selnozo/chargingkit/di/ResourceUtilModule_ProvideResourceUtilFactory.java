package vn.selnozo.chargingkit.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkit.util.ResourceUtil;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourceUtilModule_ProvideResourceUtilFactory implements Factory<ResourceUtil> {
  private final ResourceUtilModule module;

  private final Provider<Application> applicationProvider;

  public ResourceUtilModule_ProvideResourceUtilFactory(ResourceUtilModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResourceUtil get() {
    // The Application is resolved on every call. The module instance stored here builds the
    // result.
    return provideResourceUtil(module, applicationProvider.get());
  }

  public static ResourceUtilModule_ProvideResourceUtilFactory create(ResourceUtilModule module, Provider<Application> applicationProvider) {
    return new ResourceUtilModule_ProvideResourceUtilFactory(module, applicationProvider);
  }

  public static ResourceUtil provideResourceUtil(ResourceUtilModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceUtil(application));
  }
}
