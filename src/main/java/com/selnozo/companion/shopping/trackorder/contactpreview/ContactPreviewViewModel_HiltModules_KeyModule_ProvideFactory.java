/*
 * Supplies the Boolean key-set entry for ContactPreviewViewModel as a Dagger Factory. Both get()
 * and the static provide() delegate to KeyModule.provide(), so every call yields true. create()
 * returns one shared instance kept in a nested holder class.
 */
package com.selnozo.companion.shopping.trackorder.contactpreview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ContactPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactPreviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads the holder only when create() first reads INSTANCE, which gives lazy,
   * thread-safe creation without locking.
   */
  private static final class InstanceHolder {
    private static final ContactPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
