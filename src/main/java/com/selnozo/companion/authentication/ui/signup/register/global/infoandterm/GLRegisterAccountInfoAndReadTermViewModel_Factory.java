/*
 * Builds GLRegisterAccountInfoAndReadTermViewModel instances for Dagger from four providers. get()
 * fetches the repository, the build-config manager and the remote-config manager, and passes them
 * to the constructor through newInstance. It then sets the error manager on the finished object
 * through BaseViewModel_MembersInjector. Each call asks every provider again and yields a new view
 * model; the factory keeps only the four provider references.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.infoandterm;

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRegisterAccountInfoAndReadTermViewModel_Factory implements Factory<GLRegisterAccountInfoAndReadTermViewModel> {
  private final Provider<RegisterRepository> repositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Not a constructor argument: this provider is used only after construction, in get().
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public GLRegisterAccountInfoAndReadTermViewModel_Factory(Provider<RegisterRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLRegisterAccountInfoAndReadTermViewModel get() {
    // Providers are queried in constructor-argument order: repository, build config, then remote
    // config. If any provider throws, no view model is built.
    GLRegisterAccountInfoAndReadTermViewModel instance = newInstance(repositoryProvider.get(), buildConfigManagerProvider.get(), remoteConfigManagerProvider.get());
    // This runs after construction, so the error manager is still unset while the constructor
    // runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLRegisterAccountInfoAndReadTermViewModel_Factory create(Provider<RegisterRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLRegisterAccountInfoAndReadTermViewModel_Factory(repositoryProvider, buildConfigManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from ready values without providers. Unlike get(), it does not set the
   * error manager.
   */
  public static GLRegisterAccountInfoAndReadTermViewModel newInstance(RegisterRepository repository,
      BuildConfigManager buildConfigManager, IRemoteConfigManager remoteConfigManager) {
    return new GLRegisterAccountInfoAndReadTermViewModel(repository, buildConfigManager, remoteConfigManager);
  }
}
