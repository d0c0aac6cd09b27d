package com.ixteto.charge.ble;

public final class BuildConfig {
}
