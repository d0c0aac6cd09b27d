/*
 * Member-injection helper for GlATDetailFragment: injectNavigator assigns the given INavigator
 * straight to the fragment's navigator field, which is written from this other class and so cannot
 * be private.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlATDetailFragment_MembersInjector implements MembersInjector<GlATDetailFragment> {
  @Override
  public void injectMembers(GlATDetailFragment instance) {
  }

  public static void injectNavigator(GlATDetailFragment instance, INavigator navigator) {
    instance.navigator = navigator;
  }
}
