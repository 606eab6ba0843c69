/*
 * Turns a Serializable into a string and back through Java serialization. Each byte is written as
 * two letters from 'a' to 'p', one per 4-bit half, high half first. serialize returns "" for null,
 * and deserialize returns null for null or empty input, so null survives a round trip.
 */
package com.talronia.emodal.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectSerializer {
    public static String serialize(Serializable sObject) throws IOException {
        if (sObject == null) return "";
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(sObject);
        oos.close();
        return encodeBytes(baos.toByteArray());
    }

    public static Object deserialize(String sObject) throws IOException,
            ClassNotFoundException {
        if ((sObject == null) || (sObject.length() == 0)) return null;

        ByteArrayInputStream bais = new ByteArrayInputStream(decodeBytes(sObject));
        ObjectInputStream ois = new ObjectInputStream(bais);
        return ois.readObject();
    }

    private static String encodeBytes(byte[] bytes) {
        StringBuilder strBuf = new StringBuilder();
        for (byte aByte : bytes) {
            // Example: byte 0x3C has high half 3, giving 'd', and low half 12, giving 'm', so it
            // becomes "dm". The & 0xF drops the sign-extension bits of negative bytes.
            strBuf.append((char) (((aByte >> 4) & 0xF) + ((int) 'a')));
            strBuf.append((char) (((aByte) & 0xF) + ((int) 'a')));
        }
        return strBuf.toString();
    }

    private static byte[] decodeBytes(String str) {
        // The input must have even length: with an odd length, charAt(i + 1) reads past the end on
        // the last pair.
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < str.length(); i += 2) {
            char c = str.charAt(i);
            bytes[i / 2] = (byte) ((c - 'a') << 4);
            c = str.charAt(i + 1);
            // Adds the low half to the shifted high half. For "dm" this is 48 + 12 = 60, which is
            // 0x3C.
            bytes[i / 2] += (c - 'a');
        }
        return bytes;
    }
}
