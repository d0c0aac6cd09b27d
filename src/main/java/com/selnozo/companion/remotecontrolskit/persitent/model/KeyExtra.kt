/*
 * Singleton object that currently declares no members at all.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model

object KeyExtra {
}
