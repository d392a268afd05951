/*
 * Lets the user view and change the administrators of one audio room through three kinds of
 * network calls. On start it reads the room id from the launching intent, wires the search box and
 * list, and loads the current admins into an inner RecyclerView adapter. A keyword search shows a
 * single result card whose button, like each list row's button, calls setAdmin to grant or revoke
 * admin rights. The server's answer flips the shared RoomAdmin flag and refreshes the card or the
 * row. Every pending retrofit call is tracked in mCalls so release() can cancel it when the screen
 * finishes or is destroyed.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.ListBean;
import com.dorbetia.pk.arab.bean.RoomAdmin;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;
import com.dorbetia.pk.arab.widgets.LoadingDialog;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.profile.ProfileSource;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoomAdminSettingActivity extends BaseActivity {

    /**
     * Passes the room under the "room_id" extra; onCreate rejects a missing or zero id, so callers
     * must pass a nonzero roomId.
     */
    public static void launch(Activity activity, int roomId) {
        Intent intent = new Intent(activity, RoomAdminSettingActivity.class);
        intent.putExtra("room_id", roomId);
        activity.startActivity(intent);
    }

    /**
     * Room whose admins are managed; read once in onCreate and sent with every request.
     */
    public int mRoomId;
    public EditText mSearchInput;
    public FrameLayout mSearchResult;
    public ImageView mIcon;
    public TextView mName;
    public TextView mId;
    public TextView mMsg;
    public TextView mSetAdmin;
    public TextView mAdminLabel;
    public Adapter mAdminAdapter;
    /**
     * Calls still in flight: each is added before it is enqueued and removed first thing in its
     * callback, so release() cancels only pending ones.
     */
    public List<Call> mCalls = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default of 0 also means the extra was absent, so a missing id crashes here instead
        // of sending requests for room 0.
        mRoomId = getIntent().getIntExtra("room_id", 0);
        if (mRoomId == 0) {
            throw new IllegalStateException("room id can't be zero");
        }
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        setContentView(R.layout.activity_my_wallet);
        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mSearchInput = findViewById(R.id.search_input);
        // The keyboard's search key runs the same search as the button; only that action is
        // consumed, and other editor actions fall through.
        mSearchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        findViewById(R.id.search).setOnClickListener(v -> {
            search();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mSearchResult = findViewById(R.id.search_result);
        mIcon = findViewById(com.facebook.R.id.icon);
        mName = findViewById(R.id.name);
        mId = findViewById(R.id.id);
        mSetAdmin = findViewById(R.id.set_admin);
        RecyclerView adminList = findViewById(R.id.admin_list);
        mAdminLabel = findViewById(R.id.admin_label);
        mMsg = findViewById(R.id.msg);

        adminList.setLayoutManager(new LinearLayoutManager(this));
        adminList.setHasFixedSize(true);
        mAdminAdapter = new Adapter(this);
        adminList.setAdapter(mAdminAdapter);

        // The list loads once here; afterwards it reloads only when the user taps the error label.
        fetchAdmins();
    }

    /**
     * Shows a loading dialog, requests the room's admins and fills the adapter. Any failure turns
     * the label into a retry button that calls this method again. An empty result shows the "none"
     * text instead.
     */
    public final void fetchAdmins() {
        LoadingDialog.showDialog(this);
        String session = AccountManager.get().getSessionKey();
        Call<ApiResult<ListBean<RoomAdmin>>> call = ApiManager.get().getRoomAdmins(session, mRoomId);
        mCalls.add(call);
        call.enqueue(new Callback<ApiResult<ListBean<RoomAdmin>>>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult<ListBean<RoomAdmin>>> call, @NotNull Response<ApiResult<ListBean<RoomAdmin>>> response) {
                mCalls.remove(call);
                // When isSafe() returns false the callback stops after leaving mCalls, without
                // dismissing the dialog or touching any view.
                if (!isSafe()) {
                    return;
                }
                LoadingDialog.dismissDialog(RoomAdminSettingActivity.this);
                ApiResult<ListBean<RoomAdmin>> result = response.body();
                if (!response.isSuccessful() || result == null || !result.isSucceed()) {
                    mAdminLabel.setVisibility(View.VISIBLE);
                    mAdminLabel.setText(R.string.admin_list_label);
                    mAdminLabel.setOnClickListener(v -> {
                        fetchAdmins();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    return;
                }
                // A null list is treated as empty, so it takes the "none" label branch below.
                List<RoomAdmin> data = result.data.mList;
                if (data == null) {
                    data = new ArrayList<>();
                }
                if (data.size() == 0) {
                    mAdminLabel.setVisibility(View.VISIBLE);
                    mAdminLabel.setText(R.string.admin_none_label);
                } else {
                    mAdminLabel.setVisibility(View.INVISIBLE);
                    // If rows already exist, the new ones are appended after them instead of
                    // replacing them.
                    if (mAdminAdapter.getItemCount() > 0) {
                        mAdminAdapter.addData(data);
                    } else {
                        mAdminAdapter.setData(data);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult<ListBean<RoomAdmin>>> call, @NotNull Throwable t) {
                mCalls.remove(call);
                if (!isSafe()) {
                    return;
                }
                LoadingDialog.dismissDialog(RoomAdminSettingActivity.this);
                mAdminLabel.setVisibility(View.VISIBLE);
                mAdminLabel.setText(R.string.admin_list_label);
                mAdminLabel.setOnClickListener(v -> {
                    fetchAdmins();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        });

    }

    /**
     * Looks up one user in this room by the trimmed keyword; blank input only shows a toast and
     * sends nothing. A hit fills the result card, whose button calls setAdmin with fromSearch
     * true.
     */
    public final void search() {
        String keyword = mSearchInput.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.search_keyword_empty);
            return;
        }
        String session = AccountManager.get().getSessionKey();
        Call<ApiResult<RoomAdmin>> call = ApiManager.get().searchUserInRoom(session, keyword, mRoomId);
        mCalls.add(call);
        LoadingDialog.showDialog(this);
        call.enqueue(new Callback<ApiResult<RoomAdmin>>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult<RoomAdmin>> call, @NotNull Response<ApiResult<RoomAdmin>> response) {
                mCalls.remove(call);
                if (!isSafe()) {
                    return;
                }
                LoadingDialog.dismissDialog(RoomAdminSettingActivity.this);
                ApiResult<RoomAdmin> result = response.body();
                if (!response.isSuccessful() || result == null || !result.isSucceed()) {
                    // Only this result code gets the user-not-found toast; any other refusal shows
                    // the generic failure message.
                    if (result != null && result.result == 10001) {
                        //用户不存在
                        AppUtils.showLongToast(BaseApp.sApp, R.string.user_not_found);
                    } else {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.admin_set_failed);
                    }
                    return;
                }
                RoomAdmin data = result.data;
                if (data == null) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.user_not_found);
                    return;
                }
                // The signed-in user's own uid stops here with a toast, so it never reaches the
                // admin button.
                if (data.uid == AccountManager.get().getUid()) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.admin_cannot_set_self);
                    return;
                }
                // The input is cleared and mMsg hidden before the card is shown, so only one of
                // the message and the card is visible.
                mSearchInput.setText("");
                mMsg.setVisibility(View.INVISIBLE);
                mSearchResult.setVisibility(View.VISIBLE);
                Glide.with(BaseApp.sApp).load(data.icon).into(mIcon);
                mIcon.setOnClickListener(v -> {
                    ProfileActivity.Companion.launch(RoomAdminSettingActivity.this, data.uid, ProfileSource.PROFILE_OTHER);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                mName.setText(data.nickname);
                // Example: displayUid 1234 renders as "1234:ID"; Locale.US keeps ASCII digits on
                // any device locale.
                mId.setText(String.format(Locale.US, "%d:ID", data.displayUid));
                mSetAdmin.setSelected(data.isAdmin);
                mSetAdmin.setText(data.isAdmin ? R.string.admin_remove : R.string.admin_set);
                // The lambda holds this same data object, so after setAdmin flips isAdmin the next
                // tap sends the opposite request.
                mSetAdmin.setOnClickListener(v -> {
                    setAdmin(data, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult<RoomAdmin>> call, @NotNull Throwable t) {
                mCalls.remove(call);
                if (!isSafe()) {
                    return;
                }
                LoadingDialog.dismissDialog(RoomAdminSettingActivity.this);
                AppUtils.showLongToast(BaseApp.sApp, R.string.admin_set_failed);
            }
        });
    }

    /**
     * Sends delRoomAdmin when data.isAdmin is true and setRoomAdmin otherwise, so each request
     * toggles the current flag. On success it flips data.isAdmin locally instead of refetching.
     * fromSearch chooses whether the result card or a list row is refreshed.
     */
    public final void setAdmin(RoomAdmin data, boolean fromSearch) {
        String session = AccountManager.get().getSessionKey();
        Call<ApiResult> call;
        if (data.isAdmin) {
            call = ApiManager.get().delRoomAdmin(session, mRoomId, data.uid);
        } else {
            call = ApiManager.get().setRoomAdmin(session, mRoomId, data.uid);
        }
        mCalls.add(call);
        LoadingDialog.showDialog(this);
        call.enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(@NotNull Call<ApiResult> call, @NotNull Response<ApiResult> response) {
                mCalls.remove(call);
                if (!isSafe()) {
                    return;
                }
                LoadingDialog.dismissDialog(RoomAdminSettingActivity.this);
                ApiResult result = response.body();
                if (response.isSuccessful() && result != null && result.isSucceed()) {
                    // Flipping in place updates every holder of this object: the search card's
                    // lambda, or for list rows the adapter's own entry.
                    data.isAdmin = !data.isAdmin;
                    if (fromSearch) {
                        RoomAdmin d = null;
                        // The search returns its own object, so the matching list entry is found
                        // by uid rather than by reference.
                        for (RoomAdmin admin : mAdminAdapter.getData()) {
                            if (admin.uid == data.uid) {
                                d = admin;
                                break;
                            }
                        }
                        // Example: uid 42 is not listed and the grant succeeds, so isAdmin becomes
                        // true, a row is appended at the end and the card is hidden. Revoking a
                        // user who is not listed changes only the card.
                        if (d == null && data.isAdmin) {
                            // show adder to mAdminList
                            mMsg.setVisibility(View.VISIBLE);
                            mSearchResult.setVisibility(View.INVISIBLE);
                            mAdminLabel.setVisibility(View.INVISIBLE);
                            mAdminAdapter.addData(Collections.singletonList(data));
                        } else if (d != null) {
                            // sync status
                            d.isAdmin = data.isAdmin;
                            // d was taken from the list, so indexOf finds its row for redraw.
                            mAdminAdapter.notifyItemChanged(mAdminAdapter.indexOf(d));
                        }
                        mSetAdmin.setSelected(data.isAdmin);
                        mSetAdmin.setText(data.isAdmin ? R.string.admin_remove : R.string.admin_set);
                    } else {
                        // On this path data is the row's own object, so its index locates the row
                        // to rebind; the bounds check skips -1.
                        int index = mAdminAdapter.indexOf(data);
                        if (index >= 0 && index < mAdminAdapter.getData().size()) {
                            mAdminAdapter.notifyItemChanged(index);
                        }
                    }
                } else {
                    if (result != null && result.result == 20087) {
                        // the server refused the change; show a notice dialog
                        new ConfirmDialog.Builder(RoomAdminSettingActivity.this)
                                .config(dialog -> {
                                    dialog.title.setText(R.string.level_explain_title);
                                    dialog.close.setVisibility(View.INVISIBLE);
                                    dialog.cancel.setVisibility(View.GONE);
                                    dialog.explain.setVisibility(View.GONE);
                                    dialog.confirm.setText(R.string.ok);
                                })
                                .setClickListener((d, which) -> {
                                    d.dismiss();
                                })
                                .create().show();
                    } else {
                        // Refusals other than the code above take the transport-failure path, so
                        // both end with the same toast.
                        onFailure(call, new Exception("request failed"));
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ApiResult> call, @NotNull Throwable t) {
                mCalls.remove(call);
                if (!isSafe()) {
                    return;
                }
                LoadingDialog.dismissDialog(RoomAdminSettingActivity.this);
                AppUtils.showLongToast(BaseApp.sApp, data.isAdmin ? R.string.admin_removed : R.string.admin_added);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    /**
     * Cancels each pending call and empties the list. Both finish() and onDestroy() run it, and
     * the second run finds the list empty.
     */
    public final void release() {
        if (mCalls.size() > 0) {
            for (Call call : mCalls) {
                call.cancel();
            }
            mCalls.clear();
        }
    }

    @Override
    public void finish() {
        super.finish();
        release();
    }

    /**
     * Holds the admin rows in mData, which getData hands out directly so setAdmin can search and
     * change the same objects the rows show.
     */
    public class Adapter extends RecyclerView.Adapter<ViewHolder> {
        public LayoutInflater mInflater;
        public List<RoomAdmin> mData;

        public Adapter(Activity activity) {
            mInflater = LayoutInflater.from(activity);
            mData = new ArrayList<>();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_room_admin_setting, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            RoomAdmin data = mData.get(position);
            // Name, icon, id and selection are rebound only when the holder gets a different uid,
            // so redrawing the same user after a flag change skips reloading the image. The button
            // text is refreshed from the flag on every bind.
            if (holder.mData == null || holder.mData.uid != data.uid) {
                // image loading times optimization
                holder.mName.setText(data.nickname);
                Glide.with(BaseApp.sApp).load(data.icon).into(holder.mIcon);
                holder.mId.setText(String.format(Locale.US, "%d:ID", data.displayUid));
                holder.mSetAdmin.setSelected(data.isAdmin);
            }
            holder.mData = data;
            holder.mSetAdmin.setText(holder.mData.isAdmin ? R.string.admin_remove : R.string.admin_set);
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public List<RoomAdmin> getData() {
            return mData;
        }

        /**
         * Appends and notifies only the inserted range; example: 3 rows plus 2 new notifies
         * positions 3 and 4. Null or empty input does nothing.
         */
        public void addData(List<RoomAdmin> data) {
            if (data != null && data.size() > 0) {
                int start = mData.size();
                mData.addAll(data);
                notifyItemRangeInserted(start, data.size());
            }
        }

        /**
         * Replaces all rows, but a null or empty list leaves the old rows in place.
         */
        public void setData(List<RoomAdmin> data) {
            if (data != null && data.size() > 0) {
                mData.clear();
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        /**
         * Returns -1 when the object is not in mData.
         */
        public int indexOf(RoomAdmin data) {
            return mData.indexOf(data);
        }
    }

    /**
     * Inner, not static, so its click handlers can call the activity's setAdmin and launch
     * profiles from it. mData is set by onBindViewHolder to the row's current item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RoomAdmin mData;
        public ImageView mIcon;
        public TextView mName;
        public TextView mId;
        public TextView mSetAdmin;

        public ViewHolder(View view) {
            super(view);
            mIcon = view.findViewById(com.facebook.R.id.icon);
            mName = view.findViewById(R.id.name);
            mId = view.findViewById(R.id.id);
            mSetAdmin = view.findViewById(R.id.set_admin);
            TextView label = view.findViewById(R.id.label);
            label.setVisibility(View.VISIBLE);
            // Reads mData at click time, so a recycled holder acts on the user it now shows, with
            // fromSearch false.
            mSetAdmin.setOnClickListener(v -> {
                setAdmin(mData, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            mIcon.setOnClickListener(v -> {
                if (mData != null) {
                    ProfileActivity.Companion.launch(RoomAdminSettingActivity.this, mData.uid, ProfileSource.PROFILE_OTHER);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
