/*
 * Fills FotaVf89Fragment's remoteEventHandler field: injectMembers takes one handler from the
 * provider on each call and passes it to the static injectRemoteEventHandler, which assigns it.
 */
package com.selnozo.companion.settings.ui.fota.vf89;

import com.selnozo.companion.remotecontrolskit.manager.RemoteEventHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FotaVf89Fragment_MembersInjector implements MembersInjector<FotaVf89Fragment> {
  /**
   * Asked again on every injectMembers call; whether each call yields the same handler depends on
   * how the provider is bound.
   */
  private final Provider<RemoteEventHandler> remoteEventHandlerProvider;

  public FotaVf89Fragment_MembersInjector(Provider<RemoteEventHandler> remoteEventHandlerProvider) {
    this.remoteEventHandlerProvider = remoteEventHandlerProvider;
  }

  @Override
  public void injectMembers(FotaVf89Fragment instance) {
    injectRemoteEventHandler(instance, remoteEventHandlerProvider.get());
  }

  public static void injectRemoteEventHandler(FotaVf89Fragment fragment, RemoteEventHandler handler) {
    // Assigns the field directly, so remoteEventHandler must stay visible to this package; a later
    // call replaces the earlier handler.
    fragment.remoteEventHandler = handler;
  }
}
