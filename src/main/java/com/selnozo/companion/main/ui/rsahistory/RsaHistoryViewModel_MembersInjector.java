package com.selnozo.companion.main.ui.rsahistory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RsaHistoryViewModel_MembersInjector implements MembersInjector<RsaHistoryViewModel> {
  public void injectMembers(RsaHistoryViewModel instance) {
    // Nothing is injected here; the factory sets the members.
  }
}
