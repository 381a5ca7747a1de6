/*
 * Turns a Serializable object into a string of letters and back: Java serialization produces
 * bytes, and each byte becomes two letters, one per 4-bit half, high half first.
 * deserializeFromHex reverses both steps, so it reads only strings made by serializeToHex or with
 * the same letter scheme. A null object serializes to an empty string, and a null or empty string
 * deserializes to null, so null survives the round trip. A failure in either direction is rethrown
 * through WrappedIOException.wrap, with a decoded prefix before the cause's message.
 */
package com.beltera.mcs.utils;

import com.beltera.mcs.IntKeyStringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class HexSerializer {
     static String serializeToHex(Serializable serializable)
            throws IOException {
        if (serializable == null) {
            return "";
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream=        new ByteArrayOutputStream();
            ObjectOutputStream os = new ObjectOutputStream(byteArrayOutputStream);
            os.writeObject(serializable);
            // Closing flushes the object stream's buffered bytes into the byte array before
            // toByteArray reads it.
            os.close();
            return toHex(byteArrayOutputStream.toByteArray());
        } catch (Exception e) {

            throw WrappedIOException.wrap(IntKeyStringDecoder.decode(23, "")
                    + e.getMessage(), e);
        }
    }

    // Encodes each nibble as a letter from 'a' to 'p'
    private static String toHex(byte buf[])     {
        StringBuilder result = new StringBuilder();
        for (byte b : buf) {
            // Example: byte 0xC3 (-61) shifts to -4, and the mask removes the copied sign bits to
            // leave 12, giving 'm'; its low nibble 3 gives 'd', so the pair is "md".
            result.append((char) (((b >> 4) & 0xF) + 'a'));
            result.append((char) (((b) & 0xF) + 'a'));
        }
        return result.toString();
    }



    private static byte[] fromHex(String hex)
    {
        // Two letters make one byte, so an odd-length string makes charAt(i + 1) throw on the last
        // pair, and deserializeFromHex wraps that exception.
        byte[] bytes = new byte[hex.length() / 2];

        for (int i = 0; i < hex.length(); i += 2) {
            bytes[i / 2] = (byte) ((hex.charAt(i) - 'a') << 4);
            // Adding gives the same result as OR because the low nibble (0 to 15) never overlaps
            // the shifted high nibble: "md" gives (byte)(12 << 4) = -64, plus 3 = -61, which is
            // 0xC3.
            bytes[i / 2] += (byte) (hex.charAt(i + 1) - 'a');
        }

        return bytes;
    }

    static Object deserializeFromHex(
            String serializedString) throws IOException {
        if ((serializedString == null) || (serializedString.length() == 0)) {
            return null;
        }

        try {

            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(fromHex(serializedString));
            ObjectInputStream oin = new ObjectInputStream(byteArrayInputStream);
            return oin.readObject();
        } catch (Exception e) {
            throw WrappedIOException.wrap(IntKeyStringDecoder.decode(551, "")
                    + e.getMessage(), e);
        }
    }
}
