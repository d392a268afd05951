package com.dorbetia.pk.arab.ui.audio2.bean;

import android.net.Uri;

/**
 * An image of a room message: where to load it from and the size to show it at, in pixels.
 */
public class ImageInfo {
    public Uri uri;
    public int width;
    public int height;

    public ImageInfo(Uri uri, int width, int height) {
        this.uri = uri;
        this.width = width;
        this.height = height;
    }
}
