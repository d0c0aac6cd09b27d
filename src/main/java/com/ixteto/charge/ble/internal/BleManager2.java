/*
 * Holds the ProtocolTask that BleBluetoothForJni and ChargerForJni fetch through
 * getInstance().getTransport(). Until setTransport runs, those callers see null and skip the task
 * or report failure.
 */
package com.ixteto.charge.ble.internal;

import com.ixteto.charge.ble.ProtocolTask;

/**
 * desc: 保存供 Jni 回调使用的事务对象
 */
public class BleManager2 {
    public static BleManager2 instance;

    public static BleManager2 getInstance() {
        if (instance == null) {
            synchronized (BleManager2.class) {
                if (instance == null) {
                    instance = new BleManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Static, so every instance shares one value. Volatile, so a task set on one thread is visible
     * to the threads that run the native callbacks.
     */
    public volatile static ProtocolTask transport;

    public void setTransport(ProtocolTask bleCharge) {
        transport = bleCharge;
    }

    public ProtocolTask getTransport() {
        return transport;
    }
}
