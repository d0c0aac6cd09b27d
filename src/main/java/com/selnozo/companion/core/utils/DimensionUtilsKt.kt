package com.selnozo.companion.core.utils
