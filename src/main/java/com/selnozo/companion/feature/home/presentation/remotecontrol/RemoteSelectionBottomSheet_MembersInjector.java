package com.selnozo.companion.feature.home.presentation.remotecontrol;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RemoteSelectionBottomSheet_MembersInjector implements MembersInjector<RemoteSelectionBottomSheet> {
  @Override
  public void injectMembers(RemoteSelectionBottomSheet instance) {
    injectINavigator(instance, (INavigator)null);
  }

  /**
   * This assigns the iNavigator field directly, so that field must stay non-private and visible
   * within this package.
   */
  public static void injectINavigator(RemoteSelectionBottomSheet instance, INavigator navigator) {
    instance.iNavigator = navigator;
  }
}
