package com.dorbetia.pk.arab;

import com.dorbetia.sawa.im.IMConstantsKt;

import kotlin.ranges.IntRange;

/**
 * Constants shared by the screens.
 */
public final class Constants {
    /**
     * The system (server) accounts: every uid from 1 up to SYSTEM_MAX_UID.
     */
    public static final IntRange SYSTEM_ACCOUNTS_UID = new IntRange(1, IMConstantsKt.SYSTEM_MAX_UID);

    private Constants() {
    }
}
