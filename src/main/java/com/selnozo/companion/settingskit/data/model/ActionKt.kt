/*
 * Exposes an Action's id and name under actionId and actionName.
 */
package com.selnozo.companion.settingskit.data.model

val Action.actionId: String? get() = id

val Action.actionName: String? get() = name
