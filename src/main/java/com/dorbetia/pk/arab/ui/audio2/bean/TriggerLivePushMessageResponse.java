/*
 * Response type whose only content is the sid string field.
 */
package com.dorbetia.pk.arab.ui.audio2.bean;

import com.dorbetia.sawa.base.others.Keep;

@Keep
public class TriggerLivePushMessageResponse {
    public String sid;
}
