package vn.selnozo.chargingkit.datasources.remote.models
