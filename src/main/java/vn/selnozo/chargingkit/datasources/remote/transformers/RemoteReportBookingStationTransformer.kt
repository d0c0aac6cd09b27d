package vn.selnozo.chargingkit.datasources.remote.transformers
