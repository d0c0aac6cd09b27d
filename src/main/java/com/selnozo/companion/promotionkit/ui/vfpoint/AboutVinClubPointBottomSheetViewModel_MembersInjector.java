/*
 * Members injector for AboutVinClubPointBottomSheetViewModel. Its injectMembers assigns no fields,
 * because the factory passes the use case by constructor and sets the error manager through the
 * base view model's injector.
 */
package com.selnozo.companion.promotionkit.ui.vfpoint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AboutVinClubPointBottomSheetViewModel_MembersInjector implements MembersInjector<AboutVinClubPointBottomSheetViewModel> {
  @Override
  public void injectMembers(AboutVinClubPointBottomSheetViewModel instance) {
  }
}
