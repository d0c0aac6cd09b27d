package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle
