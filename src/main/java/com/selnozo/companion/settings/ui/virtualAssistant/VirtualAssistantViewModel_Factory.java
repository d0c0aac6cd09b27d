/*
 * Builds VirtualAssistantViewModel for Dagger. The view model takes no constructor arguments, so
 * get() calls newInstance() and then sets the error manager through BaseViewModel_MembersInjector.
 * Each get() returns a new object and fetches the error manager from its provider again.
 */
package com.selnozo.companion.settings.ui.virtualAssistant;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualAssistantViewModel_Factory implements Factory<VirtualAssistantViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public VirtualAssistantViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public VirtualAssistantViewModel get() {
    VirtualAssistantViewModel instance = newInstance();
    // The error manager is set only after construction, so the constructor cannot rely on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static VirtualAssistantViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new VirtualAssistantViewModel_Factory(errorManagerProvider);
  }

  public static VirtualAssistantViewModel newInstance() {
    return new VirtualAssistantViewModel();
  }
}
