// Stand-in for DoraemonKit (DoKit, not served): the base of a debug-panel tool; there is no panel.
package com.didichuxing.doraemonkit.kit;

import android.app.Activity;
import android.content.Context;

public abstract class AbstractKit {

    /** String resource of the tool's name. */
    public abstract int getName();

    /** Drawable resource of the tool's icon. */
    public abstract int getIcon();

    /** Runs the tool from the given activity; true when it handled the click. */
    public abstract boolean onClickWithReturn(Activity activity);

    public abstract void onAppInit(Context context);
}
