/*
 * Dagger members injector that fills the fragment's remoteEventHandler field: injectMembers takes
 * a value from the provider and passes it to the static injectRemoteEventHandler, which does the
 * assignment.
 */
package com.selnozo.companion.settings.ui.fota.vf89.autodownload;

import com.selnozo.companion.remotecontrolskit.manager.RemoteEventHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AutoDownload89Fragment_MembersInjector implements MembersInjector<AutoDownload89Fragment> {
  private final Provider<RemoteEventHandler> remoteEventHandlerProvider;

  public AutoDownload89Fragment_MembersInjector(Provider<RemoteEventHandler> remoteEventHandlerProvider) {
    this.remoteEventHandlerProvider = remoteEventHandlerProvider;
  }

  @Override
  public void injectMembers(AutoDownload89Fragment instance) {
    // The provider is asked on every call, so each injected fragment receives whatever the
    // RemoteEventHandler binding currently supplies.
    injectRemoteEventHandler(instance, remoteEventHandlerProvider.get());
  }

  public static void injectRemoteEventHandler(AutoDownload89Fragment fragment, RemoteEventHandler handler) {
    // This writes the field directly from another class, so the fragment must keep it non-private.
    fragment.remoteEventHandler = handler;
  }
}
