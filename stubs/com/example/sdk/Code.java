// Stand-in for the Welmelio label-printer SDK (a device, not served): the bytes for the printer's wire; with no printer here they go as they are.
package com.example.sdk;

public final class Code {
    public static byte[] code(byte[] data) {
        return data;
    }
}
