/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.selnozo.companion.settings.ui.geofencing.createorupdate

class DeleterResult
