/*
 * Chat-list item that wraps a system notification message and maps it to the system notify layout.
 */
package com.dorbetia.pk.arab.ui.audio2.bean;

import com.dorbetia.pk.arab.bean.SysNotifyMsg;

public class SysNotifyMessageVisible implements Visible {
    public SysNotifyMsg message;

    public SysNotifyMessageVisible(SysNotifyMsg message){
        this.message = message;
    }

    public SysNotifyMsg getMessage() {
        return message;
    }

    @Override
    public int getType() {
        return ItemType.TYPE_SYSNOTIFY_MESSAGE;
    }
}
