/*
 * Converts between bytes and standard Base64 text bit by bit. Encode walks the input in groups of
 * three bytes and carries the previous byte to build each 6-bit index. Decode turns each character
 * into a 6-bit binary string, joins these, and cuts the result into 8-bit bytes.
 */
package im.zego.realtimetranslation.util2;

import android.support.v4.media.StringConcat;

public final class Base64Util {

    private static final String mBase64Map = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    public static String encode(byte[] buffer) {
        StringBuilder resultSuid = new StringBuilder();
        int length = buffer.length;
        int stepFlag = 0;
        // 上一个字节
        byte byteValue = 0;
        for (int i = 0; i < length; i++) {
            stepFlag = i % 3;
            if (stepFlag == 0) {
                // Masking with 0x3f after the shift discards the sign bits Java adds to negative
                // bytes; 'M' (77, 01001101) gives 19, which is 'T'.
                resultSuid.append(mBase64Map.charAt((buffer[i] >> 2) & 0x3f));
            } else if (stepFlag == 1) {
                resultSuid.append(mBase64Map.charAt(((byteValue << 4) | (buffer[i] >> 4 & 0x0f)) & 0x3f));
            } else {
                // Completes 24 bits: for "Man", the previous byte 97 with 110 gives index 5 ('F'),
                // and 110's low six bits give 46 ('u'), so the group becomes "TWFu".
                resultSuid.append(mBase64Map.charAt(((byteValue << 2) | ((buffer[i] >> 6) & 0x03)) & 0x3f));
                resultSuid.append(mBase64Map.charAt(buffer[i] & 0x3f));
            }
            byteValue = buffer[i];
        }
        // 按最后一个字节的位置补齐
        if (stepFlag == 0) {
            // One leftover byte: its low two bits form a final index and two '=' follow, so "M"
            // encodes to "TQ==".
            resultSuid.append(mBase64Map.charAt((byteValue << 4) & 0x3c));
            resultSuid.append("==");
        } else if (stepFlag == 1) {
            resultSuid.append(mBase64Map.charAt((byteValue << 2) & 0x3f));
            resultSuid.append("=");
        }
        return resultSuid.toString();
    }

    public static byte[] decode(String msg) {

        byte[] result;
        String pinjie = "";
        for (int i = 0; i < msg.length(); i++) {
            char a = msg.charAt(i);
            if (a != '=') {
                // A character outside the alphabet gives -1, whose 32-bit binary string could
                // never be padded to 6 bits, so it is rejected.
                int index = mBase64Map.indexOf(a);
                if (index < 0) {
                    throw new IllegalArgumentException("Invalid Base64 character: " + a);
                }
                String twoString = Integer.toBinaryString(index);
                // 补齐为 6 位
                while (twoString.length() != 6) {
                    twoString = "0".concat(twoString);
                }
                pinjie = StringConcat.concat(pinjie, twoString);
            }
        }
        String bits8blocks;// 每一份是8位的
        // Padding adds no bits, so bits that do not fill a byte are dropped; "TQ==" yields 12
        // bits, keeps 8, and decodes to the single byte 77.
        int kit8blocks = pinjie.length() % 8;

        bits8blocks = pinjie.substring(0, pinjie.length() - kit8blocks);
        result = new byte[bits8blocks.length() / 8];
        String communal;
        for (int i = 0; i < bits8blocks.length() / 8; i++) {
            communal = bits8blocks.substring(i * 8, i * 8 + 8);
            result[i] = (byte) Integer.parseInt(communal, 2);
        }
        return result;
    }

}
