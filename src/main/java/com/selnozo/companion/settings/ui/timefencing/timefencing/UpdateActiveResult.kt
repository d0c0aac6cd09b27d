/*
 * Reports whether an entry's active-state update succeeded, and for which tag.
 */
package com.selnozo.companion.settings.ui.timefencing.timefencing

class UpdateActiveResult(val isSuccess: Boolean, val tagItem: String, val isTargetActive: Boolean)
