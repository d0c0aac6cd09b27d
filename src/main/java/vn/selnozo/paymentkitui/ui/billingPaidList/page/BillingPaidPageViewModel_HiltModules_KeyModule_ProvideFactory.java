package vn.selnozo.paymentkitui.ui.billingPaidList.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingPaidPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    // Delegates so the key module stays the single source of this value, which is always true.
    return BillingPaidPageViewModel_HiltModules.KeyModule.provideEnabled();
  }

  private static final class InstanceHolder {
    private static final BillingPaidPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingPaidPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
