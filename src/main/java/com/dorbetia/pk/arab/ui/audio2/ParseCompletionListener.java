/*
 * Passes the SVGA parser's outcome to the callback held by the given FileLoadListener: the entity
 * on success, null on error.
 */
package com.dorbetia.pk.arab.ui.audio2;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

public class ParseCompletionListener implements SVGAParser.ParseCompletion {
    @Override
    public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
        //加载并解析SVGA文件成功
        listener.entity. action(svgaVideoEntity);
    }

    /**
     * Both callbacks read listener.entity, so it must be set before the parser reports back.
     */
    public FileLoadListener listener;

    public ParseCompletionListener(FileLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError() {
        listener.entity.action(null);
    }
}
