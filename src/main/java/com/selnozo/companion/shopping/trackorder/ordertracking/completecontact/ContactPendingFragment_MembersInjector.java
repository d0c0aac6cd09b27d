/*
 * Member injector for ContactPendingFragment whose injectMembers leaves the fragment untouched, so
 * calling it has no effect.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completecontact;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContactPendingFragment_MembersInjector implements MembersInjector<ContactPendingFragment> {
  @Override
  public void injectMembers(ContactPendingFragment instance) {
  }
}
