package com.selnozo.companion.map.utils
