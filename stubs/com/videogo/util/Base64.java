// Stand-in for the EZVIZ open SDK's (com.videogo) Base64 helper, on java.util.Base64 (MIME form,
// so line breaks in the text are skipped).
package com.videogo.util;

public class Base64 {
    public static byte[] decode(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
