/*
 * Builds a lookup from leading file-signature hex strings to image extensions, filled once at
 * class load, and names UTF-8 for reads and writes.
 */
package com.ixteto.charge.ble.utils;

import java.util.HashMap;

public class FileUtils {

    public final static HashMap magicToExtension = new HashMap();
    public static String readEncoding = "UTF-8";
    public static String writeEncoding = "UTF-8";


    static {

        magicToExtension.put("FFD8FF", "jpg");
        magicToExtension.put("89504E47", "png");
        // A shorter PNG prefix is also mapped, so a three-byte signature matches too.
        magicToExtension.put("89504E", "png");
        magicToExtension.put("47494638", "gif");
    }

}
