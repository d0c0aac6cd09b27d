/*
 * Builds RsaRequestDetailDialogViewModel for Dagger. get() constructs it through newInstance with
 * a BuildConfigManager from managerProvider, then sets its error manager through
 * BaseViewModel_MembersInjector using errorManagerProvider.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.dialog;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RsaRequestDetailDialogViewModel_Factory implements Factory<RsaRequestDetailDialogViewModel> {
  private final Provider<BuildConfigManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public RsaRequestDetailDialogViewModel_Factory(Provider<BuildConfigManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RsaRequestDetailDialogViewModel get() {
    RsaRequestDetailDialogViewModel instance = newInstance(managerProvider.get());
    // Field injection runs only after the constructor returns, so the error manager is not yet set
    // while the constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static RsaRequestDetailDialogViewModel_Factory create(Provider<BuildConfigManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new RsaRequestDetailDialogViewModel_Factory(managerProvider, errorManagerProvider);
  }

  /**
   * Constructor-only creation with no member injection; a caller that needs the error manager must
   * set it as get() does.
   */
  public static RsaRequestDetailDialogViewModel newInstance(BuildConfigManager manager) {
    return new RsaRequestDetailDialogViewModel(manager);
  }
}
