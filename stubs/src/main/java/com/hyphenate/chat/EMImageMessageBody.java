// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): image message body; the size is read from the file.
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;

public class EMImageMessageBody extends EMFileMessageBody {
    private int width;
    private int height;
    private String thumbnailUrl;

    EMImageMessageBody(Uri imageLocalUri) {
        super(imageLocalUri);
        String path = imageLocalUri == null ? null : imageLocalUri.getPath();
        if (path != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            width = Math.max(options.outWidth, 0);
            height = Math.max(options.outHeight, 0);
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public String toString() {
        return "image:" + getFileName();
    }
}
