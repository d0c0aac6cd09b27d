/*
 * injectMembers is empty. OrderDetailViewModel receives its error manager in
 * OrderDetailViewModel_Factory.get() instead.
 */
package com.selnozo.companion.shopping.trackorder.orderdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OrderDetailViewModel_MembersInjector implements MembersInjector<OrderDetailViewModel> {
  @Override
  public void injectMembers(OrderDetailViewModel instance) {
  }
}
