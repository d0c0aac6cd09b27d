/*
 * Gives Gson the full List<RemoteControlConfig> type that erasure would otherwise hide.
 */
package com.selnozo.companion.remotecontrolskit.manager

import com.google.gson.reflect.TypeToken
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteControlConfig

class RemoteControlConfigListType : TypeToken<List<RemoteControlConfig>>()
