/*
 * Members injection for RemoteParkingInDialogFragment. injectMembers itself leaves the instance
 * unchanged. The two static helpers write the navigator and the positioning provider straight into
 * the fragment's fields.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkin;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.map.HEREPositioningProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteParkingInDialogFragment_MembersInjector implements MembersInjector<RemoteParkingInDialogFragment> {
  public RemoteParkingInDialogFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(RemoteParkingInDialogFragment instance) {
  }

  // Plain field assignment with no null check, so it needs appNavigator to be reachable from this
  // package; a null argument is stored as is.
  public static void injectAppNavigator(RemoteParkingInDialogFragment instance, INavigator navigator) {
    instance.appNavigator = navigator;
  }

  // Same as injectAppNavigator, but for herePositioningProvider: a direct write that overwrites
  // any earlier value.
  public static void injectHerePositioningProvider(RemoteParkingInDialogFragment instance,
      HEREPositioningProvider positioningProvider) {
    instance.herePositioningProvider = positioningProvider;
  }
}
