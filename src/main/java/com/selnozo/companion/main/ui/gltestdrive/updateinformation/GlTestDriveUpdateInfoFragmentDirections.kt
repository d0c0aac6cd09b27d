/*
 * Empty holder whose private constructor blocks instances; its companion object declares nothing.
 */
package com.selnozo.companion.main.ui.gltestdrive.updateinformation

class GlTestDriveUpdateInfoFragmentDirections private constructor() {
  companion object
}
