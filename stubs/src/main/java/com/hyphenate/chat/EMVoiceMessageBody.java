// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): voice message body with its length in seconds.
package com.hyphenate.chat;

import android.net.Uri;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    EMVoiceMessageBody(Uri localUri, int timeLength) {
        super(localUri);
        this.length = timeLength;
    }

    public int getLength() {
        return length;
    }

    @Override
    public String toString() {
        return "voice:" + getFileName() + "," + length + "s";
    }
}
