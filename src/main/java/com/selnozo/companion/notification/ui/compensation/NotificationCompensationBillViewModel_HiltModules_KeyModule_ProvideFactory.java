/*
 * Supplies the Boolean qualified by HiltViewModelMap.KeySet for the view model. get boxes
 * provide's result, and provide forwards to KeyModule.provideEnabled, so the value is always true.
 */
package com.selnozo.companion.notification.ui.compensation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationCompensationBillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationCompensationBillViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationCompensationBillViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared factory, created on first access to InstanceHolder because the JVM
  // initialises nested classes lazily.
  private static final class InstanceHolder {
    static final NotificationCompensationBillViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationCompensationBillViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
