package com.selnozo.companion.settings.ui.fota.vf89.termandcondition;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.repository.FotaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FotaTermAndCondition89ViewModel_Factory implements Factory<FotaTermAndCondition89ViewModel> {
  private Provider<FotaRepository> repositoryProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  // Runs the constructor only and leaves the error manager unset.
  public static FotaTermAndCondition89ViewModel newInstance(FotaRepository repository,
      BuildConfigManager buildConfigManager) {
    return new FotaTermAndCondition89ViewModel(repository, buildConfigManager);
  }

  @Override
  public FotaTermAndCondition89ViewModel get() {
    FotaTermAndCondition89ViewModel instance = newInstance(repositoryProvider.get(), buildConfigManagerProvider.get());
    // The error manager is set after construction, so it is not yet available inside the
    // constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
