/*
 * Lists the members of one union in a mode taken from the intent, and lets the founder hand the
 * union over to another member. The intent carries the union id, the founder's uid and the mode,
 * and a missing or zero value closes the screen. The mode sets the title and the data source:
 * modes 1 and 2 load through UnionDetailActivity.loadUnionMember, and mode 3 loads the black list
 * from ApiManager. Both sources report to mCallback, which fills MemberAdapter.
 * transferUnionFounder confirms the choice in a dialog, sends the request held in mTransferCall
 * and, on success, returns the updated union as this activity's result. finish cancels a pending
 * transfer and drops mCallback, so late list replies are not applied.
 */
package com.dorbetia.pk.arab.ui.union;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiConstants;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.ListBean;
import com.dorbetia.pk.arab.bean.SingleUnion;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.EventReporter;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;
import com.dorbetia.sawa.base.dialog.keyevent.EventDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnionMembersActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    public SwipeRefreshLayout mRefreshLayout;
    public RecyclerView mUserList;
    public TextView mMsg;
    public MemberAdapter mMemberAdapter;
    public int mGid;
    public int mFounderUid;
    public int mMode;
    /**
     * Rebuilt on every refresh. The black-list request holds it only through a weak reference, so
     * this field is what keeps it reachable until finish or onDestroy sets it to null.
     */
    public Action2<Integer, List<AccountInfo>> mCallback;
    /**
     * The latest transfer request, kept so finish can cancel it.
     */
    public Call<ApiResult<SingleUnion>> mTransferCall;

    /**
     * A requestCode of -1 starts the screen without expecting a result; any other value uses
     * startActivityForResult. The extra keys must match the ones onCreate reads.
     */
    public static void startUnionMembers(Activity activity, int gid, int founderUid, int mode, int requestCode) {
        Intent intent = new Intent(activity, UnionMembersActivity.class);
        intent.putExtra("gid", gid);
        intent.putExtra("founder", founderUid);
        intent.putExtra("mode", mode);
        if (requestCode == -1) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Cancelling makes the transfer callback's onFailure return at once, so it shows no toast
        // and does not touch the dialog after the screen has closed.
        if (mTransferCall != null) {
            mTransferCall.cancel();
        }
        mCallback = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_union_members);
        ImageView back = findViewById(R.id.back_view);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mUserList = findViewById(R.id.members_list);
        mMsg = findViewById(R.id.message);
        ImageView action = findViewById(R.id.action);
        TextView title = findViewById(R.id.title);
        back.setOnClickListener(this);
        mGid = getIntent().getIntExtra("gid", 0);
        mFounderUid = getIntent().getIntExtra("founder", 0);
        mMode = getIntent().getIntExtra("mode", 0);
        // Extras read with 0 as the default, so any missing value closes the screen before the
        // listeners are set and before the first load.
        if (mGid == 0 || mFounderUid == 0 || mMode == 0) {
            finish();
            return;
        }
        mRefreshLayout.setOnRefreshListener(this);
        action.setOnClickListener(this);
        // The action button stays hidden except in mode 1 when the current user is the founder. It
        // then opens this screen again in mode 3.
        action.setVisibility(View.INVISIBLE);
        if (mMode == 1) {
            title.setText(R.string.select_new_founder);
            if (AccountManager.get().getUid() == mFounderUid) {
                action.setVisibility(View.VISIBLE);
            }
        } else if (mMode == 3) {
            title.setText(R.string.union_black_list);
        } else if (mMode == 2) {
            title.setText(R.string.union_add_administrator);
        }
        mUserList.setLayoutManager(new LinearLayoutManager(this));
        mMemberAdapter = new MemberAdapter(this, mMode);
        mUserList.setAdapter(mMemberAdapter);
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCallback = null;
    }

    @Override
    public void onRefresh() {
        if (!mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(true);
        }
        // The result codes are traced like this: RESULT_SUCCEEDED fills the list; -2, sent by the
        // black-list onFailure, shows the get-members-failed text; any other value, such as -1 for
        // a null body, shows the error text. The spinner stops in every case.
        mCallback = (result, members) -> {
            if (result == ApiConstants.RESULT_SUCCEEDED) {
                mMemberAdapter.clear();
                // A success with a null list still clears the adapter and then shows the
                // empty-list message.
                if (members != null) {
                    mMemberAdapter.setup(members, mFounderUid, mGid);
                }

                mMemberAdapter.notifyDataSetChanged();
                if (members == null || members.size() <= 0) {
                    mMsg.setVisibility(View.VISIBLE);
                    mMsg.setText(R.string.union_members_list_empty);
                } else {
                    mMsg.setVisibility(View.GONE);
                }
            } else if (result == -2) {
                mMsg.setVisibility(View.VISIBLE);
                mMsg.setText(R.string.union_get_members_failed);
            } else {
                mMsg.setVisibility(View.VISIBLE);
                mMsg.setText(R.string.union_get_members_error);
            }
            mRefreshLayout.setRefreshing(false);
        };
        if (mMode == 1 || mMode == 2) {
            UnionDetailActivity.loadUnionMember(mGid, 100, mCallback);
        } else if (mMode == 3) {
            String sessionKey = AccountManager.get().getSessionKey();
            Call<ApiResult<ListBean<AccountInfo>>> call = ApiManager.get().getUnionBlackList(sessionKey, mGid);
            // Only a weak reference reaches the network callback. Once mCallback is cleared or
            // replaced by a newer refresh, this lambda may be collected, and its reply is then
            // dropped without touching the views.
            WeakReference<Action2<Integer, List<AccountInfo>>> reference = new WeakReference<>(mCallback);
            call.enqueue(new Callback<ApiResult<ListBean<AccountInfo>>>() {
                @Override
                public void onResponse(@NonNull Call<ApiResult<ListBean<AccountInfo>>> call, @NonNull Response<ApiResult<ListBean<AccountInfo>>> response) {
                    ApiResult<ListBean<AccountInfo>> result = response.body();
                    Action2<Integer, List<AccountInfo>> callback = reference.get();
                    List<AccountInfo> members = null;
                    if (result != null && result.data != null) {
                        members = result.data.mList;
                    }
                    if (callback != null) {
                        // A missing body is reported as -1, with any list found left as null.
                        callback.action(result != null ? result.result : -1, members);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ApiResult<ListBean<AccountInfo>>> call, @NonNull Throwable t) {
                    Action2<Integer, List<AccountInfo>> callback = reference.get();
                    if (callback != null) {
                        callback.action(-2, null);
                    }
                }
            });
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.back_view) {
            finish();
        } else if (v.getId() == R.id.action) {
            // Passing -1 starts the black-list screen as a plain activity, so nothing comes back
            // to this one.
            startUnionMembers(this, mGid, mFounderUid, 3, -1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void transferUnionFounder(AccountInfo accountInfo) {
        dismiss(ConfirmDialog.class);

        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
        builder.config(dialog -> {
            TextView content = dialog.explain;
            // The dialog text is built from an HTML string resource filled with the chosen
            // member's nickname.
            com.lorrelix.baselibrary.utils.AppUtils.INSTANCE.setHtmlText(content, R.string.transfer_union_content, accountInfo.nickName);
            TextView confirm = dialog.confirm;
            confirm.setText(R.string.confirm);
        });
        builder.setClickListener((dialog, which) -> {
            if (which == ConfirmDialog.WHICH_CONFIRM) {
                // The confirm button is hidden and the spinner shown while the request runs, so it
                // cannot be pressed twice. Both are restored on a reply or on a failure that was
                // not cancelled.
                ProgressBar progressBar = dialog.progressBar;
                progressBar.setVisibility(View.VISIBLE);
                TextView confirm = dialog.confirm;
                confirm.setVisibility(View.INVISIBLE);
                String sessionKey = AccountManager.get().getSessionKey();
                EventReporter.get()
                        .create("GuildDetail_click_SelectConfirm")
                        .int1(accountInfo.getUid())
                        .report();
                // Stored in the field, so finish can cancel this request if the screen closes
                // first.
                mTransferCall = ApiManager.get().transferUnion(sessionKey, mGid, accountInfo.getUid());
                mTransferCall.enqueue(new Callback<ApiResult<SingleUnion>>() {
                    @Override
                    public void onResponse(@NotNull Call<ApiResult<SingleUnion>> call, @NotNull Response<ApiResult<SingleUnion>> response) {
                        progressBar.setVisibility(View.INVISIBLE);
                        confirm.setVisibility(View.VISIBLE);
                        if (!response.isSuccessful() || response.body() == null || !response.body().isSucceed()) {
                            onFailure(call, new Exception("request transfer failed"));
                        } else {
                            // On success the account's union is updated and the same union is
                            // returned under the key "union" with RESULT_OK. After that, the
                            // dialog and the screen close.
                            AccountManager.get().updateUserUnion(response.body().data.union);
                            Intent intent = new Intent();
                            intent.putExtra("union", response.body().data.union);
                            setResult(Activity.RESULT_OK, intent);
                            dialog.dismiss();
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ApiResult<SingleUnion>> call, @NotNull Throwable t) {
                        // A call cancelled by finish stops here and leaves the dialog and its
                        // controls alone.
                        if (call.isCanceled()) {
                            return;
                        }
                        progressBar.setVisibility(View.INVISIBLE);
                        confirm.setVisibility(View.VISIBLE);
                        AppUtils.showLongToast(BaseApp.sApp, R.string.request_failed);
                    }
                });
            } else {
                // The dialog never closes itself, so cancel and close dismiss it here.
                dialog.dismiss();
            }
        });
        EventDialog dialog = builder.create();
        addDialog(dialog);
        dialog.show();
    }
}
