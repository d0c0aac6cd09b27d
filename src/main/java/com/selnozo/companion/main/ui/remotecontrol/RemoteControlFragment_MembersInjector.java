/*
 * Supplies RemoteControlFragment with its RemoteEventHandler by writing straight into the
 * fragment's field.
 */
package com.selnozo.companion.main.ui.remotecontrol;

import com.selnozo.companion.remotecontrolskit.manager.RemoteEventHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RemoteControlFragment_MembersInjector implements MembersInjector<RemoteControlFragment> {
  @Override
  public void injectMembers(RemoteControlFragment instance) {
  }

    /**
     * Assigns with no null check, so any handler passed, null included, replaces the fragment's
     * current one.
     */
    public static void injectRemoteEventHandler(RemoteControlFragment fragment, RemoteEventHandler handler) {
        fragment.remoteEventHandler = handler;
    }
}
