/*
 * Drives a spinning 3D earth: on GLES 3.0 devices it sets up the texture view and loads the model
 * off the main thread, and otherwise it shows the fallback view. A looping ValueAnimator sweeps 0
 * to 360 and feeds setRotateAngle, which turns absolute angles into relative Y-rotation steps for
 * the model and reports them to the angle callback. A horizontal drag on whichever view is visible
 * cancels the animator and rotates the earth by hand, and lifting the finger restarts the animator
 * from the dragged angle. Touches are handled only between onResume and onPause.
 */
package com.dorbetia.sawa.growth.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import com.dorbetia.opengl3d.ModelTextureView
import com.dorbetia.opengl3d.ObjBinParser
import com.dorbetia.opengl3d.ObjInfo
import com.dorbetia.opengl3d.ObjModelGroup
import com.dorbetia.sawa.AppScope
import com.dorbetia.sawa.base.utils.ScreenShot
import com.dorbetia.utils.ModelCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 *  地球渲染视图控制者
 */
class EarthViewer (
    private val textureView : ModelTextureView,
    private val backImgView: View,
    private val supportGles30: Boolean = true
) {
    /**
     * One full auto-rotation takes 7000 ms, which is about 19.4 ms per degree.
     */
    private val animateDuration = 7000L
    private var earthModel : ObjModelGroup? = null
    /**
     * Set only by onResume and cleared by onPause; while it is false, the touch listener returns
     * false and consumes nothing.
     */
    private var onRender = false

    private var moveX = 0f
    private var moveY = 0f
    private var downX = 0f
    private var downY = 0f
    /**
     * Last applied angle, kept in [0, 360) by setRotateAngle; the animator is seeked from it when
     * it restarts.
     */
    private var currentAngle = 0f
    private var mTouchSlop = ViewConfiguration.get(textureView.context).scaledTouchSlop

    /**
     * Id of the one pointer being followed, so extra fingers do not move the earth.
     */
    private var currentActionId = 0
    private var isTouching = false

    private val animatorOut = ValueAnimator.ofFloat(0f,360f)
    private var captureCallback : CaptureCallback ? = null

    private var angleChangeCallback : AngleChangeCallback ? = null

    init {
        val view : View = if(supportGles30) {
            textureView
        } else {
            backImgView
        }
        view.setOnTouchListener { _, event: MotionEvent ->
            if(onRender) {
                when(event.actionMasked) {
                    MotionEvent.ACTION_DOWN ->  {
                        val index = event.actionIndex
                        currentActionId = event.getPointerId(index)
                        moveX = event.getX(index)
                        moveY = event.getY(index)
                        downX = moveX
                        downY = moveY
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        val index = event.actionIndex
                        if(event.getPointerId(index) == currentActionId) {
                            // When the followed finger lifts, tracking moves to index 0, or to
                            // index 1 if index 0 is the one lifting, and the down point is reset
                            // so the slop is measured from the new finger.
                            val nextIndex = if (index > 0) 0 else 1
                            currentActionId = event.getPointerId(nextIndex)
                            moveX = event.getX(nextIndex)
                            moveY = event.getY(nextIndex)
                            downX = moveX
                            downY = moveY
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        // Lets the parent intercept touches again once the drag ends.
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        // Example: with currentAngle 90, the play time is 90 × 7000 / 360 + 0.5 =
                        // 1750.5, truncated to 1750 ms, so the animator carries on from 90°
                        // without a jump.
                        val range = animateDuration.toFloat()
                        // resume auto-rotation from the angle the user dragged to, rounded to the nearest ms
                        animatorOut.currentPlayTime = (currentAngle * range / 360f + 0.5f).toLong()
                        animatorOut.start()
                        isTouching = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val pointerCount  = event.pointerCount
                        for( pointIndex in 0 until pointerCount) {
                            val pointId = event.getPointerId(pointIndex)
                            if(currentActionId == pointId) {
                                val nowMoveX = event.getX(pointIndex)
                                val nowMoveY = event.getY(pointIndex)
                                val rotateXOffset = nowMoveX - moveX
                                val yOffset = nowMoveY - moveY
                                moveX = nowMoveX
                                moveY = nowMoveY
                                // The drag is claimed only once the horizontal distance from the
                                // down point is larger than the vertical one and passes the touch
                                // slop; the parent is then blocked from stealing it and
                                // auto-rotation stops.
                                if(abs(moveY - downY) < abs(moveX - downX)
                                    && abs(moveX - downX) > mTouchSlop) {
                                    view.parent.requestDisallowInterceptTouchEvent(true)
                                    animatorOut.cancel()
                                    isTouching = true
                                }
                                if(isTouching && abs(rotateXOffset) > abs(yOffset)) {
                                    // Five pixels of drag make one degree: a move of -20 px
                                    // subtracts 4°, and the flag is true because the finger moved
                                    // left.
                                    setRotateAngle(currentAngle + (rotateXOffset / 5f), rotateXOffset < 0f)
                                }
                                break
                            }
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        // Only clears the drag state; it does not restart the animator.
                        isTouching = false
                    }
                }
                true
            } else {
                false
            }
        }
        backImgView.visibility = if(supportGles30) View.GONE else View.VISIBLE
        textureView.visibility = if(supportGles30) View.VISIBLE else View.GONE
        textureView.setTouchable(false)
        // On the GLES path, the captured bitmap arrives here and goes to the callback that
        // capture() stored last.
        textureView.setCaptureCallBack {
            captureCallback?.onCapture(it)
        }
    }

    fun capture(captureCallback: CaptureCallback) {
        if(supportGles30) {
            textureView.captureDraw()
            this.captureCallback = captureCallback
        } else {
            // The fallback path captures at once, and it delivers nothing if no bitmap is
            // returned.
            ScreenShot.getBitmapByView(backImgView)?.let {
                captureCallback.onCapture(it)
            }
        }
    }

    /**
     * Does nothing when GLES 3.0 is not used; the fallback view needs no setup.
     */
    fun init(context: Context) {
        if(supportGles30){
            textureView.setOpaque(false)
            textureView.setRender()
            textureView.setShadowFactor(0.5f)
            textureView.setFar(50f)
            textureView.setCamera(0.0f, 0.0f, 6.2f)
            textureView.setLight(2.0f,2.0f,20.0f)
            textureView.setTarget(0.0f, 0.0f, 0.0f)
            textureView.setCaculateDepthPerFrame(true)
            textureView.setDepthMapSideLength(2.0f)
            loadModel(context)
        }
    }

    fun loadModel(context: Context) {
        AppScope.launch {
            earthModel = withContext(Dispatchers.IO) {
                // A parsed object list cached at index 0 is rebuilt into a group; if there is
                // none, the model is parsed from the asset files.
                val list = ModelCache.objListCache[0] as MutableList<ObjInfo>?;
                if(list!= null) {
                    ObjBinParser.makeObjGroup(context, list)
                } else {
                    ObjBinParser().load(context,
                        0,
                        "models/earth_1012_fina3/earth_1012_fina3.info",
                        "models/earth_1012_fina3/earth_1012_fina3.vertex",
                        "models/earth_1012_fina3/tex/")
                }
            }
            // Until the model is loaded, rotations update only currentAngle and the callback.
            earthModel?.let {
                textureView.showModel(it)
            }
        }
    }

    fun onPause() {
        if(supportGles30) {
            textureView.onPause()
        }
        // currentAngle is kept, so onResume carries on from the same angle.
        animatorOut.cancel()
        onRender = false
    }

    fun onResume() {
        if(supportGles30) {
            textureView.onResume()
        }
        animatorOut.interpolator = LinearInterpolator()
        animatorOut.duration = animateDuration
        animatorOut.repeatMode = ValueAnimator.RESTART
        animatorOut.repeatCount = ValueAnimator.INFINITE
        // Clearing old listeners stops repeated onResume calls from stacking duplicate rotation
        // updates.
        animatorOut.removeAllUpdateListeners()
        animatorOut.addUpdateListener { animation ->
            setRotateAngle(animation.animatedValue as Float, false)
        }
        // Seeks to the stored angle, for example 180° gives 3500 ms.
        animatorOut.currentPlayTime = (currentAngle / 360.toDouble() * animateDuration).toLong()
        animatorOut.start()
        onRender = true
    }

    fun setAngleChangeCallback(callback: AngleChangeCallback) {
        this.angleChangeCallback = callback
    }

    fun setRotateAngle(nextAngle: Float, fromLeftToRight:Boolean) {
        // Brings the angle into [0, 360) for inputs from -360 upward, for example -10 becomes 350
        // and 370 becomes 10.
        val skipAnimationPlayTime = (nextAngle + 360f) % 360f
        var rotateOffset = skipAnimationPlayTime - currentAngle
        // Picks the direction of the step: with the flag false, going from 350 to 10 gives -340 +
        // 360 = +20; with it true, going from 10 to 350 gives 340 - 360 = -20. The animator passes
        // false, so wrapping from 359 to 0 is a small forward step.
        if(rotateOffset < 0  &&  !fromLeftToRight) {
            rotateOffset += 360f
        }
        if(rotateOffset > 0 && fromLeftToRight) {
            rotateOffset -= 360f
        }
        currentAngle = skipAnimationPlayTime
        earthModel?.let {
            // The model receives the step since the last angle, not the absolute angle.
            earthModel?.setRotateY(rotateOffset)
            textureView.requestRender()
        }
        angleChangeCallback?.angleChange(currentAngle, rotateOffset)
    }

    fun interface CaptureCallback {
        fun onCapture(bitmap: Bitmap)
    }

    interface AngleChangeCallback {
        fun angleChange(finalAngle: Float, offsetAngle : Float)
    }

    companion object

}
