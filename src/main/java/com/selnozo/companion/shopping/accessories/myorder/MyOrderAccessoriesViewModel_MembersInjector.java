/*
 * Member injector for MyOrderAccessoriesViewModel. injectMembers is empty, so passing any
 * instance, null included, changes nothing.
 */
package com.selnozo.companion.shopping.accessories.myorder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyOrderAccessoriesViewModel_MembersInjector implements MembersInjector<MyOrderAccessoriesViewModel> {
  @Override
  public void injectMembers(MyOrderAccessoriesViewModel instance) {
  }
}
