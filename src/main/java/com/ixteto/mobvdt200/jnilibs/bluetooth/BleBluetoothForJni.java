/*
 * Static entry points that native code calls to exchange data through the ProtocolTask held by
 * BleManager2. Outgoing bytes go to parseResponse, receives return what buildPacket produces, and
 * a disconnect report resets the task. openBlueTooth and closeBlueTooth do nothing but return
 * true.
 */
package com.ixteto.mobvdt200.jnilibs.bluetooth;

import com.ixteto.charge.ble.ProtocolTask;
import com.ixteto.charge.ble.internal.BleManager2;

public class BleBluetoothForJni {

    private static final String TAG = "BleBluetoothForJni";
    public final static int SEND_RECEIVE_SUCCESS = 0;
    public final static int DISCONNECTED = 1;
    public final static int SEND_RECEIVE_FAILED = -1;

    /**
     * Called from native code; always reports success.
     */
    public static boolean openBlueTooth() {
        return true;
    }

    /**
     * Called from native code; always reports success.
     */
    public static boolean closeBlueTooth() {
        return true;
    }


    @SuppressWarnings("unused")
    public static int sendToBlueTooth(byte[] byDataForTransfer) {
        ProtocolTask tp = BleManager2.getInstance().getTransport();
        if (tp != null) {
            return tp.parseResponse(byDataForTransfer);
        }

        // No task is registered; this is the same value as SEND_RECEIVE_FAILED.
        return -1;
    }

    @SuppressWarnings("unused")
    public static byte[] receiveFromBlueTooth() {
        ProtocolTask tp = BleManager2.getInstance().getTransport();
        if (tp != null) {
            return tp.buildPacket(100L);
        }
        return null;
    }


    @SuppressWarnings("unused")
    public static byte[] receiveFromBlueTooth(int btState) {
        ProtocolTask tp = BleManager2.getInstance().getTransport();
        if (tp != null) {
            // Only success asks for a packet, passing 0 where the no-argument overload passes 100.
            // DISCONNECTED resets the task, and both it and any other state return null.
            if (btState == SEND_RECEIVE_SUCCESS) {
                return tp.buildPacket(0L);
            } else if(btState == DISCONNECTED) {
                tp.reset();
            }
        }
        return null;
    }

}
