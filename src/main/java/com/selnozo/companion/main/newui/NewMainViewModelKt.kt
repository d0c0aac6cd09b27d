package com.selnozo.companion.main.newui
