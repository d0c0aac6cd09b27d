/*
 * Builds PickImageViewModel instances for Dagger. get() constructs through newInstance() and then
 * sets the error manager through the base view model's members injector, so each call returns a
 * new, injected view model.
 */
package com.selnozo.companion.core.utils.imageUtis.pickimage;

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
public final class PickImageViewModel_Factory implements Factory<PickImageViewModel> {
  /**
   * A provider is kept instead of an instance, so the component decides on each call which error
   * manager is supplied.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public PickImageViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public PickImageViewModel get() {
    PickImageViewModel instance = newInstance();
    // Runs after the constructor, so the error manager is still unset while the PickImageViewModel
    // constructor executes.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for the component; it only wraps the given provider.
   */
  public static PickImageViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new PickImageViewModel_Factory(errorManagerProvider);
  }

  public static PickImageViewModel newInstance() {
    return new PickImageViewModel();
  }
}
