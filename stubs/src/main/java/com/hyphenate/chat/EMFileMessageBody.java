// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): body that carries a local file and its remote copy.
package com.hyphenate.chat;

import android.net.Uri;

public abstract class EMFileMessageBody extends EMMessageBody {
    private Uri localUri;
    private String remoteUrl;
    private String fileName;

    protected EMFileMessageBody(Uri localUri) {
        this.localUri = localUri;
        this.fileName = localUri == null ? null : localUri.getLastPathSegment();
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    String getFileName() {
        return fileName;
    }

    void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
