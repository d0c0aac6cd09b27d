/*
 * Builds GLWebCheckingLocationViewModel instances. The view model has a no-argument constructor,
 * and its error manager is assigned after construction through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.webtracking;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GLWebCheckingLocationViewModel_Factory implements Factory<GLWebCheckingLocationViewModel> {
   private final Provider<IErrorManager> errorManagerProvider;

  public GLWebCheckingLocationViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static GLWebCheckingLocationViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new GLWebCheckingLocationViewModel_Factory(errorManagerProvider);
  }

   public static GLWebCheckingLocationViewModel newInstance() {
      return new GLWebCheckingLocationViewModel();
   }

   @Override
   public GLWebCheckingLocationViewModel get() {
      // Construction comes before injection, so the constructor runs before errorManager is
      // assigned and cannot rely on it; each get() makes a new view model and asks the provider
      // again.
      GLWebCheckingLocationViewModel instance = newInstance();
      BaseViewModel_MembersInjector.injectErrorManager(instance, this.errorManagerProvider.get());
      return instance;
   }
}
