/*
 * Builds AddNewHomeChargerViewMode instances for Dagger. get() takes the onboarding use case and
 * the remote config manager from their providers and constructs the view model through
 * newInstance. Only then does it set the error manager on the built object through
 * BaseViewModel_MembersInjector, so the error manager is not yet set while the constructor runs.
 */
package vn.selnozo.charginguikit.ui.homecharger.addnew;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.homecharger.OnBoardDeviceUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddNewHomeChargerViewMode_Factory implements Factory<AddNewHomeChargerViewMode> {
  // Providers are held rather than values, so each get() asks them afresh; whether that yields a
  // shared or a new object depends on their bindings.
  private final Provider<OnBoardDeviceUseCase> onBoardDeviceUseCaseProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public AddNewHomeChargerViewMode_Factory(
      Provider<OnBoardDeviceUseCase> onBoardDeviceUseCaseProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.onBoardDeviceUseCaseProvider = onBoardDeviceUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AddNewHomeChargerViewMode get() {
    AddNewHomeChargerViewMode instance = newInstance(onBoardDeviceUseCaseProvider.get(), remoteConfigManagerProvider.get());
    // This must follow construction, because the error manager is a member of BaseViewModel and
    // not a constructor argument.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static AddNewHomeChargerViewMode_Factory create(Provider<OnBoardDeviceUseCase> onBoardDeviceUseCaseProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AddNewHomeChargerViewMode_Factory(onBoardDeviceUseCaseProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  // Constructs with only the two constructor dependencies, so callers using this directly must set
  // the error manager themselves.
  public static AddNewHomeChargerViewMode newInstance(OnBoardDeviceUseCase onBoardDeviceUseCase,
      IRemoteConfigManager remoteConfigManager) {
    return new AddNewHomeChargerViewMode(onBoardDeviceUseCase, remoteConfigManager);
  }
}
