package com.selnozo.companion.globalkit.data
