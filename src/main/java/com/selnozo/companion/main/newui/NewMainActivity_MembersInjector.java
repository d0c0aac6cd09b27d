/*
 * Offers one static setter per injected field of the main activity, each assigning the given map
 * manager, navigator or network manager directly to the instance's field.
 */
package com.selnozo.companion.main.newui;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.managers.INetworkConnectionManager;
import com.selnozo.companion.map.manager.HEREManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NewMainActivity_MembersInjector implements MembersInjector<NewMainActivity> {
  /**
   * Has an empty body, so fields are set only through the static setters below.
   */
  @Override
  public void injectMembers(NewMainActivity instance) {
  }

  public static void injectHereManager(NewMainActivity instance, HEREManager hereManager) {
    instance.hereManager = hereManager;
  }

  public static void injectINavigator(NewMainActivity instance, INavigator iNavigator) {
    instance.iNavigator = iNavigator;
  }

  public static void injectNetworkConnectionManager(NewMainActivity instance,
      INetworkConnectionManager networkConnectionManager) {
    instance.networkConnectionManager = networkConnectionManager;
  }
}
