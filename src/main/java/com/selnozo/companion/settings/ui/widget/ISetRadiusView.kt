/*
 * Marker interface with no members, implemented by SetRadiusView.
 */
package com.selnozo.companion.settings.ui.widget

interface ISetRadiusView
