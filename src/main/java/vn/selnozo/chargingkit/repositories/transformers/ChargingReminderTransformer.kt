package vn.selnozo.chargingkit.repositories.transformers
