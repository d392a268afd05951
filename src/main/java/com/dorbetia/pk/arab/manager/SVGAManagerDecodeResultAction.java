/*
 * Delivers a decoded SVGA entity to the wrapped action at most once per shared flag. The action
 * runs only while finished is false, and the flag is then set, so a later result sharing the same
 * AtomicBoolean is dropped.
 */
package com.dorbetia.pk.arab.manager;

import com.dorbetia.pk.arab.base.Action1;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SVGAManagerDecodeResultAction implements Action1 {
    public final Action1 action;
    public final AtomicBoolean finished;

    public SVGAManagerDecodeResultAction(Action1 action, AtomicBoolean finished) {
        this.action = action;
        this.finished = finished;
    }

    @Override // com.dorbetia.pk.arab.base.Action1
    public final void action(Object entity) {
        SVGAVideoEntity videoEntity = (SVGAVideoEntity) entity;
        if (action != null && !finished.get()) {
            action.action(videoEntity);
        }
        // The flag is set even when action is null.
        finished.set(true);
    }
}
