package com.dorbetia.pk.arab.ui.chat.call;

import com.dorbetia.pk.arab.base.Action;
import com.dorbetia.pk.arab.manager.SensorsManager;

public final class MinimizeAction implements Action {
    public final CallingActivity activity;
    public final int uid;

    public MinimizeAction(CallingActivity activity, int uid) {
        this.activity = activity;
        this.uid = uid;
    }

    @Override
    public final void action() {
        this.activity.backToChat(this.uid);
        SensorsManager.get().voiceCallMinimize();
    }
}
