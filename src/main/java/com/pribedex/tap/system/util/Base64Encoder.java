package com.pribedex.tap.system.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 encoding (RFC 2045 alphabet, with '=' padding), as used for HTTP Basic authentication
 * headers.
 */
public class Base64Encoder {

    private Base64Encoder() {
    }

    /**
     * Encodes the ISO-8859-1 bytes of the string, the charset of HTTP Basic credentials.
     * For example "Aladdin:open sesame" gives "QWxhZGRpbjpvcGVuIHNlc2FtZQ==".
     */
    public static String encode(String s) {
        // Characters outside ISO-8859-1 become '?' before encoding; a null string throws
        // NullPointerException.
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
