/*
 * Builds ChatBotViewModel instances for dependency injection. The constructor stores four
 * providers. Each get() call pulls a remote-config manager, a preference store and a vehicle
 * manager from them and passes those to the constructor through newInstance. It then sets the
 * error manager on the new object through BaseViewModel_MembersInjector. Because newInstance
 * always calls new, every get() returns a fresh view model, while whether its dependencies are
 * shared depends on the providers. create() is a static wrapper around the constructor.
 */
package com.selnozo.companion.settings.ui.chatbot;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ChatBotViewModel_Factory implements Factory<ChatBotViewModel> {
  /**
   * Providers are kept instead of resolved values, so each dependency is looked up again on every
   * get() call.
   */
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ChatBotViewModel_Factory(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChatBotViewModel get() {
    // Constructor arguments are resolved first, because the error manager can only be set on an
    // object that already exists.
    ChatBotViewModel instance = newInstance(remoteConfigManagerProvider.get(), preferenceProvider.get(), vehicleManagerProvider.get());
    // Member injection must follow construction; returning before this line would hand out a view
    // model whose error manager was never supplied by this factory.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ChatBotViewModel_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ChatBotViewModel_Factory(remoteConfigManagerProvider, preferenceProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from values that are already resolved. The error manager is not applied
   * here, so a direct caller must inject it separately.
   */
  public static ChatBotViewModel newInstance(IRemoteConfigManager remoteConfigManager,
      AppSharedPreference preference, IVehicleManager vehicleManager) {
    return new ChatBotViewModel(remoteConfigManager, preference, vehicleManager);
  }
}
