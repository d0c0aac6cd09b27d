/*
 * Marker type with no members, used as the binding type for the prototype factory.
 */
package com.selnozo.companion.remotecontrolskit.factory

interface IRemoteControlPrototypeFactory
