/*
 * A cancel reason option that adds nothing to the inherited value and label.
 */
package com.selnozo.companion.serviceskit.domain.model.gltestdrive

class GlTestDriveCancelReason : GlTestDriveBaseMetaData()
