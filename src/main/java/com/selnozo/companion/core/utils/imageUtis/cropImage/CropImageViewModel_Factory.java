/*
 * Builds CropImageViewModel instances for Dagger. get() constructs through newInstance() and then
 * sets the error manager through the base view model's members injector, so each call returns a
 * new, injected view model.
 */
package com.selnozo.companion.core.utils.imageUtis.cropImage;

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
public final class CropImageViewModel_Factory implements Factory<CropImageViewModel> {
  /**
   * A provider is stored rather than a value, so the component decides per call which error
   * manager comes back.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public CropImageViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public CropImageViewModel get() {
    CropImageViewModel instance = newInstance();
    // Injection happens after construction, so the error manager is not yet set while the
    // CropImageViewModel constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point used by the component; it only wraps the provider.
   */
  public static CropImageViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new CropImageViewModel_Factory(errorManagerProvider);
  }

  public static CropImageViewModel newInstance() {
    return new CropImageViewModel();
  }
}
