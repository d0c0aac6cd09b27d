/*
 * Provides IUserGuideManager by asking the stored provider for a UserGuideManager at get() time
 * and passing it through the module method, with a null check on the way out. The factory keeps no
 * instance of its own, so calling get() twice runs the provider and the module method twice.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.manager.IUserGuideManager;
import com.selnozo.companion.serviceskit.manager.UserGuideManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds IUserGuideManager to UserGuideManager. Like the other manager factories, it uses the
 * static ManagerModule.INSTANCE.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideUserGuideManagerFactory
    implements Factory<IUserGuideManager> {
  private final Provider<UserGuideManager> userGuideManagerProvider;

  public ManagerModule_ProvideUserGuideManagerFactory(Provider<UserGuideManager> userGuideManagerProvider) {
    this.userGuideManagerProvider = userGuideManagerProvider;
  }

  @Override
  public IUserGuideManager get() {
    // Delegates to the static method so the null check lives in one place for both paths.
    return provideUserGuideManager(userGuideManagerProvider.get());
  }

  public static ManagerModule_ProvideUserGuideManagerFactory create(Provider<UserGuideManager> userGuideManagerProvider) {
    return new ManagerModule_ProvideUserGuideManagerFactory(userGuideManagerProvider);
  }

  public static IUserGuideManager provideUserGuideManager(UserGuideManager userGuideManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideUserGuideManager(userGuideManager));
  }
}
