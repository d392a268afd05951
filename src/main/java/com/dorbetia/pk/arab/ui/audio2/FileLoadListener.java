/*
 * Turns a file that Glide has downloaded into a parsed SVGA animation and hands the result to the
 * stored callback. A null result means failure. A failed download reports null at once. A ready
 * file is opened and decoded by the shared SVGA parser, and a ParseCompletionListener later
 * reports back through the entity field. Both callbacks return false, so Glide goes on with its
 * own handling.
 */
package com.dorbetia.pk.arab.ui.audio2;

import androidx.annotation.Nullable;

import com.dorbetia.pk.arab.base.Action1;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileLoadListener implements RequestListener<File> {
    public Action1<SVGAVideoEntity> entity;

    public FileLoadListener(Action1<SVGAVideoEntity> action) {
        this.entity = action;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        entity.action(null);
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(resource);
            // The stream is closed here only when setup throws. On the normal path the trailing
            // true asks the parser to close it.
            SVGAParser.Companion.shareParser().decodeFromInputStream(in, resource.getAbsolutePath(), new ParseCompletionListener(this), true);
        } catch (Exception e) {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            entity.action(null);
        }

        return false;
    }
}
