package com.selnozo.companionapp.di.persistent.db
