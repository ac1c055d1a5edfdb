/*
 * Static text helpers: gzip conversion between a String and bytes through UTF-8, a char-by-char
 * XOR, an emoji test on code points, and a mapping from empty to null. compressGzip and
 * decompressGzip undo each other, and applying xorString twice with the same key returns the
 * input.
 */
package com.galririo.common;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Gzip, XOR and emoji helpers for text
 */

public class MessageStore {

    public static final int DEFAULT_BUFFER_SIZE = 8192;

    /**
     * Both bounds are inclusive: 0x1F9FF passes and 0x1FA00 fails.
     */
    public static boolean isEmojiCodePoint(int cp) {
        return 0x1F000 <= cp && cp <= 0x1F9FF;
    }

    /**
     * Gzip-compresses the UTF-8 bytes of the given text
     */
    public static byte[] compressGzip(String str) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        OutputStream gzipOs = null;
        try {
            gzipOs = new GZIPOutputStream(os);
            gzipOs.write(str.getBytes("UTF-8"));
        } finally {
            // GZIPOutputStream writes its trailer only when finished or closed, so this close has
            // to come before os.toByteArray.
            IoUtils.closeQuietly(gzipOs);
        }
        return os.toByteArray();
    }

    /**
     * Decompresses gzip data into a UTF-8 string
     */
    public static String decompressGzip(byte[] data) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        InputStream gzipIs = null;
        try {
            gzipIs = new GZIPInputStream(new ByteArrayInputStream(data));
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];

            int len;
            // read returns -1 at the end of the data; all bytes are gathered before one decode, so
            // a multibyte character split across two reads stays whole.
            while ((len = gzipIs.read(buffer)) > 0) {
                os.write(buffer, 0, len);
            }
        } finally {
            IoUtils.closeQuietly(gzipIs);
        }
        return new String(os.toByteArray(), "UTF-8");
    }

    public static String xorString(String string, int xor) {
        if (TextUtils.isEmpty(string))
            throw new java.lang.RuntimeException();

        char[] xored = string.toCharArray();
        for (int i = 0; i < xored.length; i++) {
            // The compound XOR keeps only the low 16 bits of xor; for example 'B' (0x42) with key
            // 1 becomes 'C' (0x43).
            xored[i] ^= xor;
        }
        return String.valueOf(xored);
    }

    public static boolean isEmojiString(String text) {
        // A supplementary character takes two UTF-16 chars, so this matches one such character in
        // range; "ab" fails because its first code point is 0x61.
        return text != null
                && text.length() == 2
                && isEmojiCodePoint(text.codePointAt(0));
    }

    public static String nullIfEmpty(String s) {
        return TextUtils.isEmpty(s) ? null : s;
    }
}
