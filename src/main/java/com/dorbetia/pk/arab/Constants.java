package com.dorbetia.pk.arab;

import android.util.SparseIntArray;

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

    /**
     * A game rank level's icon and name resources; 0 (no entry) hides them. The tree names no
     * game levels, so no level has an entry yet.
     */
    public static final SparseIntArray LEVEL_ICON_RESOURCE = new SparseIntArray();
    public static final SparseIntArray LEVEL_NAME_RESOURCE = new SparseIntArray();

    private Constants() {
    }
}
