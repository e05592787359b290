// Stand-in for the EZVIZ open SDK's (com.videogo) media scanner: hands a saved picture or video to
// the system's MediaScannerConnection so that it shows in the gallery.
package com.videogo.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.webkit.MimeTypeMap;

public class MediaScanner {
    private final Context context;

    public MediaScanner(Context context) {
        this.context = context;
    }

    public void scanFile(String path, String extension) {
        if (context == null || path == null) return;
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mime}, null);
    }
}
