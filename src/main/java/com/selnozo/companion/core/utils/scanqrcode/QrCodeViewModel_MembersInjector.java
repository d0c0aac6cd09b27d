/*
 * injectMembers is a no-op for QrCodeViewModel; its error manager is set by
 * QrCodeViewModel_Factory instead of here.
 */
package com.selnozo.companion.core.utils.scanqrcode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class QrCodeViewModel_MembersInjector implements MembersInjector<QrCodeViewModel> {
  @Override
  public void injectMembers(QrCodeViewModel instance) {
  }
}
