package com.selnozo.companion.main.ui.gltestdrive.confirmstep.planpurchasebottomsheet;

import android.content.Context;

import com.selnozo.companion.serviceskit.data.repository.TestDriveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlPlanPurchaseViewModel_Factory implements Factory<GlPlanPurchaseViewModel> {
  private Provider contextProvider;

  private Provider repositoryProvider;

  @Override
  public GlPlanPurchaseViewModel get() {
    return newInstance((Context) contextProvider.get(), (TestDriveRepository) repositoryProvider.get());
  }

  public static GlPlanPurchaseViewModel newInstance(Context context,
      TestDriveRepository repository) {
    return new GlPlanPurchaseViewModel(context, repository);
  }
}
