package com.selnozo.companion.settingskit.data.model
