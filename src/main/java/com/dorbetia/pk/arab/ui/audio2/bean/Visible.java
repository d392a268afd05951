/*
 * Declares the layout-type contract that message items implement.
 */
package com.dorbetia.pk.arab.ui.audio2.bean;

public interface Visible {
    /**
     * 消息类型
     */
    int getType();
}
