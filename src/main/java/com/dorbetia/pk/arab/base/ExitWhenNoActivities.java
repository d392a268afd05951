/*
 * Callback that ends the process with status 0 when it is told the activity count is zero and the
 * flag argument is true.
 */
package com.dorbetia.pk.arab.base;

public final class ExitWhenNoActivities implements Action2<Integer, Boolean> {
    public static final ExitWhenNoActivities INSTANCE = new ExitWhenNoActivities();

    public ExitWhenNoActivities() {
    }

    public final void action(Integer totalCount, Boolean isMainActivityIncluded) {
        if (totalCount.intValue() == 0 && isMainActivityIncluded.booleanValue()) {
            System.exit(0);
        }
    }
}
