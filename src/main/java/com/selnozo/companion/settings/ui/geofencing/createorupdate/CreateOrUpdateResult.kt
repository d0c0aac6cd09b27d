/*
 * Declares an empty class that holds no state or behavior.
 */
package com.selnozo.companion.settings.ui.geofencing.createorupdate

class CreateOrUpdateResult
