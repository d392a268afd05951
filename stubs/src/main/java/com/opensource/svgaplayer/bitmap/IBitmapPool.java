// Stand-in for the SVGAPlayer library fork API (not served): decoder the app hands in for an
// animation's images, from bytes or from a file.
package com.opensource.svgaplayer.bitmap;

import android.graphics.Bitmap;

public interface IBitmapPool {
    Bitmap load(byte[] data, BitmapOptions options) throws Exception;

    Bitmap load(String file, BitmapOptions options) throws Exception;
}
