package com.selnozo.companion.authentication.ui.signup.register.global.infoandterm;

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRegisterAccountInfoAndReadTermViewModel_Factory implements Factory<GLRegisterAccountInfoAndReadTermViewModel> {
  private Provider<RegisterRepository> repositoryProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GLRegisterAccountInfoAndReadTermViewModel get() {
    GLRegisterAccountInfoAndReadTermViewModel instance = newInstance(repositoryProvider.get(), buildConfigManagerProvider.get(), remoteConfigManagerProvider.get());
    // Runs after the constructor, so code in the constructor cannot use the error manager yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * The three arguments go to the constructor in this order; the error manager is left unset.
   */
  public static GLRegisterAccountInfoAndReadTermViewModel newInstance(RegisterRepository repository,
      BuildConfigManager buildConfigManager, IRemoteConfigManager remoteConfigManager) {
    return new GLRegisterAccountInfoAndReadTermViewModel(repository, buildConfigManager, remoteConfigManager);
  }
}
