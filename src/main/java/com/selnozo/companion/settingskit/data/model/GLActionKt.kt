/*
 * Exposes a GLAction's id and name as actionId and actionName.
 */
package com.selnozo.companion.settingskit.data.model

val GLAction.actionId: String? get() = id

val GLAction.actionName: String? get() = name
