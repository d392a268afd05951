// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): file checks on content and file URIs.
package com.hyphenate.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public final class UriUtils {
    private UriUtils() {
    }

    /** True when the URI names a readable file: a path on disk, or content that opens. */
    public static boolean isFileExistByUri(Context context, Uri fileUri) {
        if (fileUri == null) {
            return false;
        }
        String scheme = fileUri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            String path = fileUri.getPath();
            return path != null && new File(path).isFile();
        }
        if (context == null) {
            return false;
        }
        try (InputStream in = context.getContentResolver().openInputStream(fileUri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }
}
