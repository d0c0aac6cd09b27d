/*
 * Builds LearMoreTransferOwnerDialogVieModel instances for Dagger in two steps. The remote config
 * manager goes through the constructor, and the error manager is set afterwards through the base
 * view model's members injector. Both create and the constructor take the remote config provider
 * first and the error provider second. newInstance runs only the constructor and skips the error
 * manager.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.dialog;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearMoreTransferOwnerDialogVieModel_Factory implements Factory<LearMoreTransferOwnerDialogVieModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public LearMoreTransferOwnerDialogVieModel_Factory(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public LearMoreTransferOwnerDialogVieModel get() {
    // Each get reads both providers again, so every view model receives whatever instances those
    // bindings supply at that moment. Construction comes before member injection because the error
    // manager is set on the finished object.
    LearMoreTransferOwnerDialogVieModel instance = newInstance(remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static LearMoreTransferOwnerDialogVieModel_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new LearMoreTransferOwnerDialogVieModel_Factory(remoteConfigManagerProvider, errorManagerProvider);
  }

  public static LearMoreTransferOwnerDialogVieModel newInstance(
      IRemoteConfigManager remoteConfigManager) {
    return new LearMoreTransferOwnerDialogVieModel(remoteConfigManager);
  }
}
