/*
 * Plan-purchase option that adds no members to GlTestDriveBaseMetaData.
 */
package com.selnozo.companion.serviceskit.domain.model.gltestdrive

class GlTestDrivePlanPurchase : GlTestDriveBaseMetaData()
