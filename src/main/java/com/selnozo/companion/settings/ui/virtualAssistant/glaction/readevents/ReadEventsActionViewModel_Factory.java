/*
 * Builds ReadEventsActionViewModel objects for Dagger: the constructor receives an action manager,
 * and the error manager from the base view model is set by field injection right after
 * construction. create wraps the two providers in a factory, and each get call reads one value
 * from each provider.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readevents;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.settingskit.manager.IGLVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadEventsActionViewModel_Factory implements Factory<ReadEventsActionViewModel> {
  private final Provider<IGLVaActionManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ReadEventsActionViewModel_Factory(Provider<IGLVaActionManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ReadEventsActionViewModel get() {
    // The view model is built first and the error manager is injected second, so this factory has
    // not yet set the error manager while the constructor body runs.
    ReadEventsActionViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ReadEventsActionViewModel_Factory create(Provider<IGLVaActionManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ReadEventsActionViewModel_Factory(managerProvider, errorManagerProvider);
  }

  public static ReadEventsActionViewModel newInstance(IGLVaActionManager manager) {
    return new ReadEventsActionViewModel(manager);
  }
}
