/*
 * Builds GlShowroomProvinceViewModel in two steps. The constructor gets a MasterDataRepository,
 * and then BaseViewModel's errorManager is set from a separate provider. Each get call pulls fresh
 * values from both providers and returns a new instance.
 */
package com.selnozo.companion.main.ui.glcomplaint.showroom;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.MasterDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlShowroomProvinceViewModel_Factory implements Factory<GlShowroomProvinceViewModel> {
  private final Provider<MasterDataRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GlShowroomProvinceViewModel_Factory(Provider<MasterDataRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlShowroomProvinceViewModel get() {
    // The constructor finishes before errorManager is assigned, so constructor code and
    // initialisers in the view model cannot use errorManager.
    GlShowroomProvinceViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GlShowroomProvinceViewModel_Factory create(Provider<MasterDataRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlShowroomProvinceViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  /**
   * Passes only the repository and does not set errorManager; callers that bypass get must inject
   * errorManager themselves.
   */
  public static GlShowroomProvinceViewModel newInstance(MasterDataRepository repository) {
    return new GlShowroomProvinceViewModel(repository);
  }
}
