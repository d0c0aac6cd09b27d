/*
 * A value and label option plus an integer communication type that starts at 0.
 */
package com.selnozo.companion.serviceskit.domain.model.gltestdrive

class GlTestDriveCommunicationMethod : GlTestDriveBaseMetaData() {
    var communicationType: Int = 0
}
