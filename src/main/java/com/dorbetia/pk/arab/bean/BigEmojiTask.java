/*
 * Pairs a Runnable with a View, both set in the constructor and left publicly mutable.
 */
package com.dorbetia.pk.arab.bean;

import android.view.View;

/**
 * 大表情任务
 */
public class BigEmojiTask {
    public Runnable runnable;
    public View view;

    public BigEmojiTask(Runnable r, View v) {
        runnable = r;
        view = v;
    }
}
