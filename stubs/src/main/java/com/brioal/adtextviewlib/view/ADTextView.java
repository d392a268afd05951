// Stand-in for brioal ADTextView (not served): a text view; the one layout that holds it only
// shows it, so it has no more than the plain view.
package com.brioal.adtextviewlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ADTextView extends TextView {

    public ADTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ADTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
