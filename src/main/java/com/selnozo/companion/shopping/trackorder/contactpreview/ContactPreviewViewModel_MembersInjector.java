/*
 * injectMembers does nothing. ContactPreviewViewModel gets its error manager from
 * ContactPreviewViewModel_Factory.get() instead.
 */
package com.selnozo.companion.shopping.trackorder.contactpreview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContactPreviewViewModel_MembersInjector implements MembersInjector<ContactPreviewViewModel> {
  @Override
  public void injectMembers(ContactPreviewViewModel instance) {
  }
}
