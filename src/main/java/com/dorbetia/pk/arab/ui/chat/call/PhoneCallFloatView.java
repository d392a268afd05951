package com.dorbetia.pk.arab.ui.chat.call;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.cocos.CocosGameActivity;
import com.dorbetia.pk.arab.manager.FloatWindowManager;
import com.dorbetia.pk.arab.manager.SensorsManager;
import com.dorbetia.pk.arab.manager.call.PhoneCallManager;
import com.dorbetia.pk.arab.ui.chat.IMChatActivity;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.TouchProxy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.Locale;

public class PhoneCallFloatView implements FloatWindowManager.FloatView {
    public WindowManager.LayoutParams mLp;
    public View mRoot;
    public WindowManager mWm;
    public Context mContext;
    public PhoneCallManager mManager;
    public TextView mDuration;
    public Runnable mRunnable;

    public PhoneCallFloatView(Context context) {
        this.mContext = context;
        this.mManager = PhoneCallManager.get();
    }

    @Override
    public boolean filters(Activity activity) {
        Class cls = activity.getClass();
        return cls != CallingActivity.class && cls != CocosGameActivity.class;
    }

    @Override
    public View getView(WindowManager wm) {
        if (mWm == null) {
            mWm = wm;
        }
        if (mRoot == null || mLp == null) {
            mLp = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mLp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                mLp.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            mLp.format = PixelFormat.TRANSPARENT;
            mLp.gravity = Gravity.RIGHT | Gravity.BOTTOM;

            /**
             * FLAG_NOT_FOCUSABLE：该浮动窗口不会成为focus窗口而获取焦点（它会参加剩下的事件处理，比如：在该浮动窗口有MotionEvent.ACTION_OUTSIDE事件，其它下层窗口也能收到）
             */
            mLp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

            mLp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mLp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mLp.y = 200;

            mRoot = LayoutInflater.from(mContext).inflate(R.layout.layout_phone_call_float_view, null, false);
            mDuration = mRoot.findViewById(R.id.popup_room_tv);
            mRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int uid = mManager.getEstablishUid();
                    Activity topActivity = BaseApp.sTopActivity;
                    PhoneCallManager.State state = mManager.getState();
                    if (topActivity != null) {
                        if (state == PhoneCallManager.State.CONNECTING) {
                            Intent intent = IMChatActivity.getIntent(topActivity, uid, null);
                            if (Utils.isIntentAvailable(topActivity, intent)) {
                                topActivity.startActivity(intent);
                            }
                        } else if (state == PhoneCallManager.State.CONNECTED) {
                            if (!(topActivity instanceof CallingActivity)) {
                                Intent intent = new Intent(topActivity, CallingActivity.class);
                                if (Utils.isIntentAvailable(topActivity, intent)) {
                                    topActivity.startActivity(intent);
                                    SensorsManager.get().voiceCallReturn("float_window");
                                }
                            }
                        }
                    } else {
                        Application app = BaseApp.sApp;
                        AppUtils.launcher(app, app.getPackageName());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            mRoot.setOnTouchListener(new TouchProxy(new TouchProxy.OnTouchEventListener() {
                @Override
                public void onUp(int upX, int upY) {
                    // snap back to the right edge
                    lp().x = 0;
                    if (mWm != null) {
                        mWm.updateViewLayout(mRoot, lp());
                    }
                }

                @Override
                public void onMove(int moveX, int moveY, int dx, int dy) {
                    mLp.x -= dx;
                    mLp.y -= dy;
                    if (mWm != null) {
                        mWm.updateViewLayout(mRoot, lp());
                    }
                }

                @Override
                public void onDown(int downX, int downY) {

                }
            }));
        }
        return mRoot;
    }

    @Override
    public WindowManager.LayoutParams lp() {
        return mLp;
    }

    @Override
    public void onHide() {
        mDuration.removeCallbacks(mRunnable);
    }

    @Override
    public void onShow() {
        mRunnable = new Runnable() {
            @Override
            public void run() {
                PhoneCallManager.State state = PhoneCallManager.get().getState();
                if (state == PhoneCallManager.State.CONNECTING) {
                    mDuration.setText(R.string.call_connecting);
                }
                else if (state == PhoneCallManager.State.CONNECTED) {
                    long duration = PhoneCallManager.get().getDuration();
                    int seconds = (int) (duration / 1000);
                    mDuration.setText(String.format(Locale.ENGLISH, "%02d:%02d",
                            seconds / 60, seconds % 60));
                }
                mDuration.postDelayed(this, 1000);
            }
        };
        mDuration.post(mRunnable);
    }
}
