/*
 * Builds FotaTermAndCondition89ViewModel for Dagger. get() pulls the repository and the
 * build-config manager from their providers and constructs the ViewModel with them. It then sets
 * the error manager through BaseViewModel_MembersInjector before returning. create() only stores
 * the three providers, so nothing is resolved until get(), and each get() returns a new instance.
 */
package com.selnozo.companion.settings.ui.fota.vf89.termandcondition;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.repository.FotaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FotaTermAndCondition89ViewModel_Factory implements Factory<FotaTermAndCondition89ViewModel> {
  private final Provider<FotaRepository> repositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public FotaTermAndCondition89ViewModel_Factory(Provider<FotaRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static FotaTermAndCondition89ViewModel_Factory create(Provider<FotaRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new FotaTermAndCondition89ViewModel_Factory(repositoryProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  // Runs the constructor only. The error manager is not set here, so a caller using newInstance
  // directly must inject it as get() does.
  public static FotaTermAndCondition89ViewModel newInstance(FotaRepository repository,
      BuildConfigManager buildConfigManager) {
    return new FotaTermAndCondition89ViewModel(repository, buildConfigManager);
  }

  @Override
  public FotaTermAndCondition89ViewModel get() {
    FotaTermAndCondition89ViewModel instance = newInstance(repositoryProvider.get(), buildConfigManagerProvider.get());
    // Runs after construction, so the error manager is not yet set while the ViewModel's
    // constructor executes.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
