/*
 * Fragment base that ties weakly wrapped callbacks to the fragment's lifecycle, sends activity
 * results to one-shot callbacks keyed by request code, and forwards lifecycle events to the
 * Sensors Data analytics helper. Callbacks passed to add are strongly held by mReleases until the
 * view or the fragment is destroyed. After that, the wrappers returned by add no longer reach
 * them.
 */
package com.dorbetia.pk.arab.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorbetia.pk.arab.utils.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 主要实现了 基本的 lifecycle 回收 工作
 */
@Deprecated
public class BaseFragment extends Fragment implements Release {
    /**
     * Holds strong references to every added callback; the weak wrappers handed out by add reach
     * them only until clean is called.
     */
    public WeakActionRelease mReleases = WeakActionRelease.Factory.create();

    @Override
    public<T> T add(T action) {
        return mReleases.add(action);
    }

    /**
     * fragment是否安全
     */
    public boolean isSafe() {
        return Utils.isSafe(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mReleases.clean();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here as well as in onDestroy drops callbacks when only the view is torn down,
        // so wrappers made for an earlier view go inert while the fragment itself lives on.
        mReleases.clean();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(BaseFragment.this);
    }

    /**
     * 按 requestCode 保存的结果回调
     */
    public SparseArray<Action2<Integer, Intent>> mCallbacks;

    /**
     * Creates the map lazily; a second registration for the same requestCode replaces the earlier
     * callback.
     */
    public void registerActivityResultCallback(int requestCode, Action2<Integer, Intent> callback) {
        if (mCallbacks == null) {
            mCallbacks = new SparseArray<>();
        }
        mCallbacks.put(requestCode, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mCallbacks != null) {
            Action2<Integer, Intent> callback = mCallbacks.get(requestCode);
            if (callback != null) {
                callback.action(resultCode, data);
                // Removed only after the callback returns, so each registration fires once; a
                // result with no registered callback is ignored.
                mCallbacks.remove(requestCode);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(BaseFragment.this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(BaseFragment.this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(BaseFragment.this, isVisibleToUser);
    }
}
