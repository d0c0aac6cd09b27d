/*
 * injectMembers leaves the instance unchanged. The BaseViewModel error manager is set in
 * ShoppingViewModel_Factory.get instead.
 */
package com.selnozo.companion.main.ui.shopping;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShoppingViewModel_MembersInjector implements MembersInjector<ShoppingViewModel> {
  @Override
  public void injectMembers(ShoppingViewModel instance) {
    // Nothing to inject.
  }
}
