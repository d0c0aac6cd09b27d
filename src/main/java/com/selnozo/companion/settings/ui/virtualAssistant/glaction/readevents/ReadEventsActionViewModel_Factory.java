package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readevents;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.manager.IGLVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadEventsActionViewModel_Factory implements Factory<ReadEventsActionViewModel> {
  private Provider<IGLVaActionManager> managerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public ReadEventsActionViewModel get() {
    // The constructor takes only the manager. The error manager is set after construction, so it
    // is not available inside the constructor.
    ReadEventsActionViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the view model without the error manager that get() injects afterwards.
   */
  public static ReadEventsActionViewModel newInstance(IGLVaActionManager manager) {
    return new ReadEventsActionViewModel(manager);
  }
}
