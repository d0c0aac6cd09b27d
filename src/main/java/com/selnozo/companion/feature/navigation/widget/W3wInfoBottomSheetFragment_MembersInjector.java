/*
 * Sets the w3wRepository field of a W3wInfoBottomSheetFragment. injectMembers gets a repository
 * from the provider on each call and passes it to the static setter.
 */
package com.selnozo.companion.feature.navigation.widget;

import com.selnozo.companion.map.repository.W3wRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class W3wInfoBottomSheetFragment_MembersInjector implements MembersInjector<W3wInfoBottomSheetFragment> {
  private Provider<W3wRepository> w3wRepositoryProvider;

  @Override
  public void injectMembers(W3wInfoBottomSheetFragment instance) {
    injectW3wRepository(instance, w3wRepositoryProvider.get());
  }

  public static void injectW3wRepository(W3wInfoBottomSheetFragment instance, W3wRepository w3wRepository) {
    // A direct write, so w3wRepository must be visible from this package.
    instance.w3wRepository = w3wRepository;
  }
}
