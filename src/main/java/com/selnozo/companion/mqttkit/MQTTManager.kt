package com.selnozo.companion.mqttkit
