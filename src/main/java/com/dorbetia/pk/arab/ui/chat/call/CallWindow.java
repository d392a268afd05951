/*
 * Popup shown for an incoming call, displaying the caller's name with accept and decline buttons.
 * Accept first makes sure the microphone permission is held, then asks PhoneCallManager to accept
 * the call. While it waits, it shows a spinner and disables the button. The result action and the
 * decline handling live in separate listener classes, which receive the same call, manager, button
 * and spinner references.
 */
package com.dorbetia.pk.arab.ui.chat.call;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.manager.call.PhoneCallManager;
import com.dorbetia.pk.arab.widgets.IosProgressBar;
import com.dorbetia.sawa.regularization.PermissionHelper;
import com.lorrelix.baselibrary.utils.AppUtils;

public class CallWindow extends BasePopupWindow {

    public CallWindow(FragmentActivity context, PhoneCallManager.ReceiveCall call, String name) {
        super(context);
        enableDarkTheme(false);

        // Outside touches are ignored, so the popup stays up until one of its buttons acts. The
        // width is fixed at 224 dp, converted to pixels for the given context.
        setOutsideTouchable(false);
        setAnimationStyle(R.style.DialActivityWindow);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(AppUtils.dip2px(context, 224f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        final View contentView = LayoutInflater.from(context).inflate(R.layout.window_call, null, false);
        setContentView(contentView);

        final TextView nameView = contentView.findViewById(R.id.name);
        nameView.setText(name);

        final ImageView accept = contentView.findViewById(R.id.accept);
        final ImageView decline = contentView.findViewById(R.id.decline);
        final IosProgressBar acceptProgress = contentView.findViewById(R.id.accept_progress);
        final IosProgressBar declineProgress = contentView.findViewById(R.id.decline_progress);
        final PhoneCallManager manager = PhoneCallManager.get();
        accept.setOnClickListener(v -> {
            // without the microphone permission, ask for it first; the callback clicks again once granted
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                PermissionHelper.INSTANCE.requestAudio(context, new AcceptPermissionCallBack(this, accept));
                return;
            }
            // The result action receives the accept button and its spinner, so it can act on them
            // when the call attempt completes. add wraps it before it is passed on.
            manager.acceptCall(call, add(new AcceptCallResultAction(this, acceptProgress, accept)));
            // Disabling the button right after the request keeps repeated taps from sending a
            // second accept while the first is pending.
            accept.setEnabled(false);
            acceptProgress.setVisibility(View.VISIBLE);
        });
        decline.setOnClickListener(new RefuseCallClickListener(this, call, manager, decline, declineProgress));
    }


}
