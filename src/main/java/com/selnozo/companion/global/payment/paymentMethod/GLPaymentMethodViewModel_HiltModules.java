package com.selnozo.companion.global.payment.paymentMethod;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Modules for GLPaymentMethodViewModel. The binds module is empty, and the key module only answers
 * true.
 */
@OriginatingElement(
    topLevelClass = GLPaymentMethodViewModel.class
)
public final class GLPaymentMethodViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; nothing else is computed here.
     */
    public static boolean provide() {
      return true;
    }
  }
}
