// Stand-in for the Sensors Analytics SDK (not served): the calls its build plugin inserts; clicks and page views are logged.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

public class SensorsDataAutoTrackHelper {
    private static final String TAG = "SA.AutoTrack";

    private static String describe(View view) {
        if (view == null) {
            return "null";
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = String.valueOf(view.getId());
            }
        }
        return view.getClass().getSimpleName() + "#" + id;
    }

    public static void trackViewOnClick(View view) {
        Log.d(TAG, "$AppClick " + describe(view));
    }

    public static void trackDialog(DialogInterface dialogInterface, int whichButton) {
        Log.d(TAG, "$AppClick dialog " + dialogInterface + " button " + whichButton);
    }

    public static void trackListView(AdapterView<?> adapterView, View view, int position) {
        Log.d(TAG, "$AppClick " + describe(adapterView) + " position " + position);
    }

    public static void trackExpandableListViewOnChildClick(ExpandableListView expandableListView, View view,
            int groupPosition, int childPosition) {
        Log.d(TAG, "$AppClick " + describe(expandableListView) + " child " + groupPosition + "/" + childPosition);
    }

    public static void trackRadioGroup(RadioGroup view, int checkedId) {
        Log.d(TAG, "$AppClick " + describe(view) + " checked " + checkedId);
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle bundle) {
        Log.d(TAG, "fragment view created " + fragment.getClass().getName());
    }

    public static void trackFragmentResume(Object fragment) {
        Log.d(TAG, "$AppViewScreen " + fragment.getClass().getName());
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser) {
            Log.d(TAG, "$AppViewScreen " + fragment.getClass().getName());
        }
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        if (!hidden) {
            Log.d(TAG, "$AppViewScreen " + fragment.getClass().getName());
        }
    }

    /** Inserted after each WebView.loadUrl call; the page is already loading, so it is only logged. */
    public static void loadUrl2(View webView, String url) {
        Log.d(TAG, "loadUrl " + describe(webView) + " " + url);
    }
}
