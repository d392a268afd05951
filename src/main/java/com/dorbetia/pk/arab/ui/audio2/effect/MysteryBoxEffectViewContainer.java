/*
 * Plays a mystery-box gift effect: a downloaded video of the box opening on the AnimView, then a
 * view animation of the gift icon on the ImageView. processMysteryBox returns an interceptor that
 * downloads and plays the video; when playback starts, it loads the icon and, after a fixed delay,
 * runs either the small-gift or the large-gift icon animation. Both paths call unboxingEnd to show
 * the result, then report to the effect chain's notifier. The activity and both views are held
 * weakly and re-read inside callbacks, because they can be gone by the time a later callback
 * fires.
 */
package com.dorbetia.pk.arab.ui.audio2.effect;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.PresentMsg;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.audio2.bean.BigGiftEffectInterceptor;
import com.dorbetia.pk.arab.ui.audio2.bean.GivePresentVisible;
import com.dorbetia.pk.arab.utils.Toasty;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.lorrelix.baselibrary.utils.AppUtils;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.lang.ref.WeakReference;

public class MysteryBoxEffectViewContainer {
    /**
     * Weak references keep pending callbacks and Glide requests from holding the activity and its
     * views alive, so each get() may return null at any later call.
     */
    public final WeakReference<AudioLiveActivity> audioLiveActivityWeakRef;
    public final WeakReference<AnimView> mysteryBoxAnimWeakRef;
    public final WeakReference<ImageView> mysteryBoxImageWeakRef;

    public MysteryBoxEffectViewContainer(AudioLiveActivity audioLiveActivity, AnimView mysteryBoxAnimView, ImageView mysteryBoxImageView) {
        audioLiveActivityWeakRef = new WeakReference<>(audioLiveActivity);
        mysteryBoxAnimWeakRef = new WeakReference<>(mysteryBoxAnimView);
        mysteryBoxImageWeakRef = new WeakReference<>(mysteryBoxImageView);
    }

    /**
     * Builds the large-gift icon animation. With AnimationSet(false), each child keeps its own
     * interpolator and timing. The icon fades in and grows from 0.3x to 1.5x around its center
     * over 0–400 ms, rises 60dp over 0–500 ms, and fades out over 1400–1700 ms.
     */
    public static AnimationSet createMysteryExtraAnimation() {
        // Converts 60dp to pixels with the application context, since this static builder has no
        // activity.
        float translationYPixel = AppUtils.dip2px(BaseApp.sApp, 60);
        AlphaAnimation alphaIn = new AlphaAnimation(0, 1);
        alphaIn.setDuration(400);

        ScaleAnimation scaleIn = new ScaleAnimation(
                0.3F, 1.5F, 0.3F, 1.5F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleIn.setDuration(400);

        TranslateAnimation translatedOver = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -translationYPixel);
        translatedOver.setDuration(500);

        AlphaAnimation alphaOut = new AlphaAnimation(1, 0);
        alphaOut.setDuration(300);
        // The offset of 400 + 1000 puts the fade-out after the 400 ms entry plus a 1000 ms hold,
        // so it runs from 1400 to 1700 ms.
        alphaOut.setStartOffset(400 + 1000);

        AnimationSet good = new AnimationSet(false);
        good.addAnimation(alphaIn);
        good.addAnimation(scaleIn);
        good.addAnimation(translatedOver);
        good.addAnimation(alphaOut);
        return good;
    }

    /**
     * Builds the small-gift icon animation, which enters like the large one, then flies to the
     * recipient's seat and shrinks away. Timeline: entry 0–400 ms with the rise ending at 500 ms,
     * flight 1100–1800 ms, shrink and fade 1800–2300 ms. It reads the view's layout position, so
     * the view must already be laid out. unboxingEnd is called from inside this animation, not by
     * the caller.
     */
    public static AnimationSet createSmallMysteryExtraAnimation(
            @NonNull PresentMsg presentMsg,
            @NonNull GivePresentVisible visible,
            @NonNull AudioLiveActivity activity,
            @NonNull ImageView mysteryBoxImageView
    ) {
        float translationYPixel = AppUtils.dip2px(activity, 60f);
        float mysteryBoxInitSize = AppUtils.dip2px(activity, 50f);
        float mysteryBoxSize = AppUtils.dip2px(activity, 50f);
        float mysteryBoxEndSize = AppUtils.dip2px(activity, 15f);

        // The icon's layout position in its parent, in pixels. It sets the flight's start point
        // and turns the seat point into a pivot local to the view.
        int left = mysteryBoxImageView.getLeft();
        int top = mysteryBoxImageView.getTop();
        int width = mysteryBoxImageView.getWidth();
        int height = mysteryBoxImageView.getHeight();

        AlphaAnimation mysteryBoxAlphaIn = new AlphaAnimation(0, 1);
        mysteryBoxAlphaIn.setDuration(400);

        ScaleAnimation mysteryBoxScaleTo1 = new ScaleAnimation(
                0.3F, 1.5F, 0.3F, 1.5F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        mysteryBoxScaleTo1.setDuration(400);

        TranslateAnimation mysteryBoxTranslatedOver = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -translationYPixel);
        mysteryBoxTranslatedOver.setDuration(500);
        // When the 500 ms rise ends, the result is announced while the icon is still on screen,
        // before it flies off; this is why the caller's set listener only advances the chain for
        // small gifts.
        mysteryBoxTranslatedOver.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                unboxingEnd(presentMsg, visible, activity);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        //神秘宝箱飞入目标画布
        float mysteryBoxScale = mysteryBoxSize / (mysteryBoxInitSize * 1.5F);
        // The ratio mysteryBoxSize / (mysteryBoxInitSize * 1.5), with both sizes at 50dp, is 50 /
        // 75 ≈ 0.667, the reciprocal of the 1.5 factor the entry scale ends at.
        ScaleAnimation mysteryBoxScaleTo2 = new ScaleAnimation(
                1, mysteryBoxScale, 1, mysteryBoxScale,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        mysteryBoxScaleTo2.setDuration(700);
        // Starts at 400 + 700 = 1100 ms, 600 ms after the rise ends, and runs alongside the flight
        // translation for the same 700 ms.
        mysteryBoxScaleTo2.setStartOffset(400 + 700);
        mysteryBoxScaleTo2.setInterpolator(new LinearInterpolator());

        // The flight starts at the icon's center after the rise. For example, left 100, top 200,
        // size 150x150 and a 180 px rise give (175, 95).
        PointF start = new PointF(left + width / 2F, top + height / 2F - translationYPixel);
        PointF end = activity.findSeatPoint(presentMsg.toUid);
        // If no seat point is found for the recipient, end equals start and the flight covers zero
        // distance, so the icon shrinks in place.
        if (end == null) {
            end = start;
        }
        // The translation deltas are end minus start. Continuing the example with a seat at (400,
        // 500), the icon moves by (225, 405).
        TranslateAnimation mysteryBoxTranslateMoving = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, end.x - start.x,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, end.y - start.y
        );
        mysteryBoxTranslateMoving.setDuration(700);
        mysteryBoxTranslateMoving.setStartOffset(400 + 700);
        mysteryBoxTranslateMoving.setInterpolator(new AccelerateDecelerateInterpolator());

        //神秘宝箱飞入扩展
        float mysteryBoxTargetScale = mysteryBoxEndSize / mysteryBoxSize;
        // The ratio is 15dp / 50dp = 0.3. The pivot is in absolute pixels relative to the view's
        // own left and top, which is the seat point in view-local coordinates, so the icon shrinks
        // toward where it landed; with the example values the pivot is (300, 300).
        ScaleAnimation mysteryBoxScaleTo3 = new ScaleAnimation(
                1, mysteryBoxTargetScale, 1, mysteryBoxTargetScale,
                (end.x - left),
                end.y - top);
        mysteryBoxScaleTo3.setDuration(500);
        // 400 + 700 + 700 = 1800 ms, right when the flight ends. The fade below shares this
        // window, so the set finishes at 2300 ms.
        mysteryBoxScaleTo3.setStartOffset(400 + 700 + 700);
        mysteryBoxScaleTo3.setInterpolator(new LinearInterpolator());
        AlphaAnimation mysteryBoxAlphaOut = new AlphaAnimation(1, 0);
        mysteryBoxAlphaOut.setDuration(500);
        mysteryBoxAlphaOut.setStartOffset(400 + 700 + 700);
        mysteryBoxAlphaOut.setInterpolator(new DecelerateInterpolator());

        // Children play in sequence only because of their own start offsets; the set imposes no
        // shared interpolator.
        AnimationSet bad = new AnimationSet(false);
        bad.addAnimation(mysteryBoxAlphaIn);
        bad.addAnimation(mysteryBoxScaleTo1);
        bad.addAnimation(mysteryBoxTranslatedOver);
        bad.addAnimation(mysteryBoxScaleTo2);
        bad.addAnimation(mysteryBoxTranslateMoving);
        bad.addAnimation(mysteryBoxScaleTo3);
        bad.addAnimation(mysteryBoxAlphaOut);
        return bad;
    }

    /**
     * Announces a finished unboxing. The toast with the box result name shows only to the sender,
     * and a uid of 0 is excluded so an unset sender never matches a current uid of 0. The gift
     * message then goes to the public screen, and the order id goes to the top announcement
     * container.
     */
    public static void unboxingEnd(@NonNull PresentMsg presentMsg, @NonNull GivePresentVisible visible, @NonNull AudioLiveActivity activity) {
        if (presentMsg.uid != 0 && presentMsg.uid == AccountManager.get().getUid()) {
            Toasty.showShort(activity.getString(R.string.audio2_mystery_box_toast, presentMsg.mysteryBoxes.resultName));
        }
        //神秘宝箱内容放出来了
        activity.getPublicScreenViewContainer().insertMessage(visible);
        //神秘宝箱顶部转盘播报
        activity.getTopAnnouncementViewContainer().markMysteryOrderId(presentMsg.orderId);
    }

    /**
     * Wraps one mystery-box message as an interceptor for the big-effect chain. Nothing runs until
     * onIntercept is called with a notifier, and every path below that cannot play calls
     * notifyNext, except the first check.
     */
    public BigGiftEffectInterceptor processMysteryBox(@NonNull PresentMsg presentMsg, @NonNull GivePresentVisible visible) {
        return new BigGiftEffectInterceptor() {
            @Override
            public void onIntercept(@NonNull LiveBigEffectViewContainer.Notifier notifier) {
                // If the activity is gone or not safe, it returns without calling the notifier at
                // all.
                if (audioLiveActivityWeakRef.get() == null || !audioLiveActivityWeakRef.get().isSafe()) {
                    return;
                }

                //神秘宝箱处理
                //校验资源
                AnimView mysteryBoxAnimView = mysteryBoxAnimWeakRef.get();
                // With no animation view, it skips to the next effect at once.
                if (mysteryBoxAnimView == null) {
                    notifier.notifyNext();
                    return;
                }

                {
                    //Anim 播放
                    mysteryBoxAnimView.setAnimListener(new IAnimListener() {
                        // The listener is set before the download below starts, so it is in place
                        // when startPlay is called.
                        @Override
                        public boolean onVideoConfigReady(@NotNull AnimConfig animConfig) {
                            // Returning true accepts the video config and lets playback go on.
                            return true;
                        }

                        @Override
                        public void onVideoStart() {
                            // The icon animation is driven from video start, not completion, so
                            // the reveal overlaps the playing video.
                            if ((audioLiveActivityWeakRef.get() == null || !audioLiveActivityWeakRef.get().isSafe())) {
                                return;
                            }

                            //神秘宝箱处理
                            //校验资源
                            ImageView mysteryBoxImageView = mysteryBoxImageWeakRef.get();
                            if (mysteryBoxImageView == null) {
                                notifier.notifyNext();
                                //跳过后续逻辑
                                return;
                            }

                            // A one-element array lets the Glide callback and the posted runnable,
                            // both anonymous classes, share a mutable flag. Both run on the main
                            // thread, so no synchronization is used.
                            boolean[] mysteryBoxImageViewReady = {false};
                            //5. 资源同步就绪
                            {
                                // Waits 400 + 20 + 800 + 30 = 1250 ms after video start. The icon
                                // load below races this delay; if it has not finished, the
                                // animation still runs and every notifier call still happens, but
                                // the icon stays hidden.
                                mysteryBoxImageView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Views are re-read because 1250 ms have passed; a missing
                                        // view or activity skips to the next effect.
                                        ImageView mysteryBoxImageView = mysteryBoxImageWeakRef.get();
                                        AudioLiveActivity activity = audioLiveActivityWeakRef.get();
                                        if (mysteryBoxImageView == null || activity == null) {
                                            notifier.notifyNext();
                                            return;
                                        }

                                        // Small gifts fly to the recipient's seat and announce
                                        // mid-animation, while large gifts stay in place and
                                        // announce at the end.
                                        boolean isSmallGift = presentMsg.isSmallGift();

                                        //动画及事件
                                        AnimationSet animationSet;//开箱效果
                                        if (isSmallGift) {
                                            animationSet = createSmallMysteryExtraAnimation(presentMsg, visible, activity, mysteryBoxImageView);
                                        } else {
                                            animationSet = createMysteryExtraAnimation();
                                        }

                                        animationSet.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {
                                                if (mysteryBoxImageViewReady[0]) {//有的话再显示，防止没有图片时显示白框
                                                    mysteryBoxImageView.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {
                                                // INVISIBLE keeps the view laid out, so its left,
                                                // top, width and height stay usable for the next
                                                // small-gift animation.
                                                mysteryBoxImageView.setVisibility(View.INVISIBLE);
                                                // Small gifts already called unboxingEnd from their
                                                // rise listener, so here they only advance the
                                                // chain; large gifts announce now and call
                                                // notifyContinue instead.
                                                if (isSmallGift) {
                                                    notifier.notifyNext();
                                                } else {
                                                    unboxingEnd(presentMsg, visible, activity);
                                                    //6. 神秘宝箱开箱效果启动
                                                    notifier.notifyContinue();
                                                }
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {

                                            }
                                        });
                                        mysteryBoxImageView.startAnimation(animationSet);
                                    }
                                }, 400 + 20 + 800 + 30);
                            }
                            {
                                //加载Gift资源
                                Glide.with(mysteryBoxImageView)
                                        .load(presentMsg.icon)
                                        .into(new CustomTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                // Re-reads through the weak reference, since the
                                                // load may finish after the view is released.
                                                ImageView imageView = mysteryBoxImageWeakRef.get();
                                                if (imageView == null) {
                                                    return;
                                                }
                                                imageView.setImageDrawable(resource);
                                                // The flag is set only after the drawable is in
                                                // place, so onAnimationStart shows the view only
                                                // when it has an image.
                                                mysteryBoxImageViewReady[0] = true;
                                            }

                                            @Override
                                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onVideoRender(int frameIndex, @Nullable AnimConfig config) {

                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onVideoDestroy() {

                        }

                        @Override
                        public void onFailed(int errorType, @Nullable String errorMsg) {
                            // A playback failure skips to the next effect.
                            notifier.notifyNext();
                        }
                    });

                    //神秘宝箱开箱Anim
                    String mysteryBoxAnim = presentMsg.mysteryBoxes.animation;
                    //1. 加载 神秘宝箱开箱Anim 资源
                    Glide.with(mysteryBoxAnimView)
                            .downloadOnly()
                            .load(mysteryBoxAnim)
                            .listener(new RequestListener<File>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                    notifier.notifyNext();
                                    // Returning false lets Glide carry on with its normal failure
                                    // handling for the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                    // The view may have been released during the download, so it
                                    // is fetched again.
                                    AnimView mysteryBoxAnimView = mysteryBoxAnimWeakRef.get();
                                    if (mysteryBoxAnimView == null) {
                                        notifier.notifyNext();
                                    } else {
                                        // Plays the downloaded file on the AnimView; the listener
                                        // set above then receives onVideoStart or onFailed.
                                        mysteryBoxAnimView.startPlay(resource);
                                    }
                                    // Returning false leaves delivery to Glide; preload() below
                                    // keeps the file in Glide's cache without binding it to a
                                    // view.
                                    return false;
                                }
                            })
                            .preload();
                }
            }
        };
    }

}
