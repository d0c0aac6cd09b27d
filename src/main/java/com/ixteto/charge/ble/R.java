package com.ixteto.charge.ble;

public final class R {
}
