package vn.selnozo.chargingkit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkit.data.HomeChargerManager;
import vn.selnozo.chargingkit.data.IHCManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideHomeChargerManagerFactory implements Factory<IHCManager> {
  private final Provider<HomeChargerManager> managerProvider;

  public ManagerModule_ProvideHomeChargerManagerFactory(Provider<HomeChargerManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public IHCManager get() {
    // The manager is resolved on every call, so whether it is shared depends on its provider.
    return provideHomeChargerManager(managerProvider.get());
  }

  public static ManagerModule_ProvideHomeChargerManagerFactory create(Provider<HomeChargerManager> managerProvider) {
    return new ManagerModule_ProvideHomeChargerManagerFactory(managerProvider);
  }

  public static IHCManager provideHomeChargerManager(HomeChargerManager manager) {
    // This uses the static ManagerModule.INSTANCE rather than a module held by the factory.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideHomeChargerManager(manager));
  }
}
