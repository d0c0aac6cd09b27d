/*
 * Holds nine nullable Validity values, one per named operation from check to schedule. Each starts
 * null until assigned, and the star projection lets each hold a Validity of any type.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.fota

import com.selnozo.companion.core.extensions.validity.Validity

class FotaInfo {
    var checkValidity: Validity<*>? = null
    var installValidity: Validity<*>? = null
    var downloadValidity: Validity<*>? = null
    var rollbackValidity: Validity<*>? = null
    var verifyValidity: Validity<*>? = null
    var activateValidity: Validity<*>? = null
    var statusValidity: Validity<*>? = null
    var resultValidity: Validity<*>? = null
    var scheduleValidity: Validity<*>? = null
}
