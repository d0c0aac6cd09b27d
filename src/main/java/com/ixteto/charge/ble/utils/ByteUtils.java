/*
 * Converts a hex string to bytes, two characters per byte and in either case; an empty string
 * yields null.
 */
package com.ixteto.charge.ble.utils;

public class ByteUtils {

    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    public static byte[] hexToBytes(String hex) {
        if (hex.equals("")) {
            return null;
        }

        hex = hex.toUpperCase();
        int len = (hex.length() / 2);
        byte[] result = new byte[len];

        char[] achar = hex.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            // Shifts the high digit left four bits and ORs in the low one, so "3f" gives (3<<4)|15
            // = 0x3F. An odd trailing character is dropped because len rounds down.
            result[i] = (byte) ((charToByte(achar[pos]) << 4) | charToByte(achar[pos + 1]));
        }
        return result;
    }
}
