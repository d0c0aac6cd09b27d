package com.selnozo.companion.settings.ui.virtualAssistant;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualAssistantViewModel_Factory implements Factory<VirtualAssistantViewModel> {
  private Provider errorManagerProvider;

  /**
   * Creates the view model with no arguments, then sets the base class error manager before the
   * instance is handed out.
   */
  @Override
  public VirtualAssistantViewModel get() {
    VirtualAssistantViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager) errorManagerProvider.get());
    return instance;
  }

  public static VirtualAssistantViewModel newInstance() {
    return new VirtualAssistantViewModel();
  }
}
