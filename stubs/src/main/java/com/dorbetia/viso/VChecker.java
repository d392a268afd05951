// Stand-in for the native app-integrity checker (its library can't be had): validation always fails, and it holds no key or certificate.
package com.dorbetia.viso;

import android.content.Context;

public class VChecker {
    /** Result of a failed check that is not worth retrying (-2 would ask for a retry, 0 is success). */
    public static final int RESULT_FAILED = -1;

    public int validate(Context context) {
        return RESULT_FAILED;
    }

    public String getKey() {
        return null;
    }

    public String getCert() {
        return null;
    }
}
