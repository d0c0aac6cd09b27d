/*
 * Builds the terms-and-policy view model. get passes a register repository to the constructor
 * through newInstance, then sets the error manager through the base view model's members injector.
 * Each get call asks both providers again, so whether instances are shared depends on those
 * providers.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy;

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;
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
public final class GLTermAndPolicyBottomSheetDialogViewModel_Factory implements Factory<GLTermAndPolicyBottomSheetDialogViewModel> {
  private final Provider<RegisterRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLTermAndPolicyBottomSheetDialogViewModel_Factory(
      Provider<RegisterRepository> repositoryProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLTermAndPolicyBottomSheetDialogViewModel get() {
    GLTermAndPolicyBottomSheetDialogViewModel instance = newInstance(repositoryProvider.get());
    // The error manager is not a constructor argument but a member of the base view model, so it
    // is assigned only after the constructor has run.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * create only stores the two providers; nothing is resolved until get is called.
   */
  public static GLTermAndPolicyBottomSheetDialogViewModel_Factory create(Provider<RegisterRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLTermAndPolicyBottomSheetDialogViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  /**
   * newInstance only calls the constructor, so calling it directly skips the error manager
   * injection that get performs.
   */
  public static GLTermAndPolicyBottomSheetDialogViewModel newInstance(
      RegisterRepository repository) {
    return new GLTermAndPolicyBottomSheetDialogViewModel(repository);
  }
}
