/*
 * Holds the transfer owner web view model's class name as a public static string; any package move
 * must update this and the KeyModule twin together.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.transfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLTransferOwnerControlWebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified name of the view model, used as a lazy map key.
  @KeepFieldType
  static GLTransferOwnerControlWebViewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.global.transferowner.transfer.GLTransferOwnerControlWebViewViewModel";
}
