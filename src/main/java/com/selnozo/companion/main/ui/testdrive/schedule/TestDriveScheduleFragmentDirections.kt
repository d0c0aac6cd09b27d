/*
 * Declares no navigation actions; it cannot be instantiated and its companion is empty.
 */
package com.selnozo.companion.main.ui.testdrive.schedule

class TestDriveScheduleFragmentDirections private constructor() {
  companion object
}
