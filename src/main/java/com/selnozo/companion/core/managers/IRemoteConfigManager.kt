/*
 * Exposes the network module's remote config manager interface under this package.
 */
package com.selnozo.companion.core.managers

/**
 * An alias adds no new type, so both names interchange freely.
 */
typealias IRemoteConfigManager = com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
