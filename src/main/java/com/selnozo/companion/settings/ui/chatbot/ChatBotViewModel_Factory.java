package com.selnozo.companion.settings.ui.chatbot;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a ChatBotViewModel from three constructor dependencies, then sets the error manager as a
 * field once the object exists.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ChatBotViewModel_Factory implements Factory<ChatBotViewModel> {
  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<AppSharedPreference> preferenceProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public ChatBotViewModel get() {
    ChatBotViewModel instance = newInstance(remoteConfigManagerProvider.get(), preferenceProvider.get(), vehicleManagerProvider.get());
    // This runs after the constructor returns, so the ChatBotViewModel constructor must not rely
    // on the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Constructor call only. The error manager stays unset unless the caller injects it afterwards.
   */
  public static ChatBotViewModel newInstance(IRemoteConfigManager remoteConfigManager,
      AppSharedPreference preference, IVehicleManager vehicleManager) {
    return new ChatBotViewModel(remoteConfigManager, preference, vehicleManager);
  }
}
