/*
 * Creates GlPlanPurchaseViewModel from a context provider and a TestDriveRepository provider. get
 * resolves both on every call and passes them to newInstance, so each call yields a new view
 * model. create only stores the providers.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep.planpurchasebottomsheet;

import android.content.Context;

import com.selnozo.companion.serviceskit.data.repository.TestDriveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlPlanPurchaseViewModel_Factory implements Factory<GlPlanPurchaseViewModel> {
  /**
   * Held as a provider so the context is resolved only when get runs, not when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TestDriveRepository> repositoryProvider;

  public GlPlanPurchaseViewModel_Factory(Provider<Context> contextProvider, Provider<TestDriveRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GlPlanPurchaseViewModel get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static GlPlanPurchaseViewModel_Factory create(Provider<Context> contextProvider, Provider<TestDriveRepository> repositoryProvider) {
    return new GlPlanPurchaseViewModel_Factory(contextProvider, repositoryProvider);
  }

  /**
   * A constructor call with already resolved values; it works without any providers.
   */
  public static GlPlanPurchaseViewModel newInstance(Context context,
      TestDriveRepository repository) {
    return new GlPlanPurchaseViewModel(context, repository);
  }
}
