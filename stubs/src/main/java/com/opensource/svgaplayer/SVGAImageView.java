// Stand-in for the SVGAPlayer library (not served): image view that plays an SVGA animation.
// Nothing renders the frames, so a started animation ends at once: onFinished is posted to the
// main thread, and reaches a callback set right after startAnimation().
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable finishRunnable = this::finish;
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private boolean isAnimating;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public SVGAVideoEntity getVideoItem() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? ((SVGADrawable) drawable).getVideoItem() : null;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        stopAnimation(false);
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    /** Plays the SVGADrawable set on this view; without one there is nothing to play. */
    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        mainHandler.removeCallbacks(finishRunnable);
        ((SVGADrawable) drawable).setCleared(false);
        isAnimating = true;
        mainHandler.post(finishRunnable);
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        mainHandler.removeCallbacks(finishRunnable);
        isAnimating = false;
        if (clear) {
            clear();
        }
    }

    public void clear() {
        Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable) {
            ((SVGADrawable) drawable).setCleared(true);
            setImageDrawable(null);
        }
    }

    private void finish() {
        if (!isAnimating) {
            return;
        }
        isAnimating = false;
        SVGAVideoEntity videoItem = getVideoItem();
        if (clearsAfterStop) {
            clear();
        }
        SVGACallback current = callback;
        if (current != null) {
            if (videoItem != null && videoItem.getFrames() > 0) {
                current.onStep(videoItem.getFrames() - 1, 1.0);
            }
            current.onFinished();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
    }
}
