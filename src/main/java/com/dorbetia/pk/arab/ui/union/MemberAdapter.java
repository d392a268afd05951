/*
 * Holds the member list of a group and binds each row through MemberViewHolder, in one of three
 * modes fixed at construction. setup replaces the list and records the founder and group ids that
 * every bind passes on. In view mode it also observes a contact LiveData for each member other
 * than the current user. onChanged copies the follow flags into the matching account and rebinds
 * that row. The request callbacks call removeItem after a member is acted on.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.sawa.contact.ContactManager;
import com.dorbetia.sawa.contact.entity.ContactInfo;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberViewHolder> implements Observer<ContactInfo> {

    /**
     * Row modes for viewing, transfer and blacklist; the holder picks its button label and click
     * handling from them.
     */
    public static final int MODE_VIEW = 1;
    public static final int MODE_TRANS = 2;
    public static final int MODE_BLACKLIST = 3;

    /**
     * 工会创始人id
     */
    public int mFounderUid;
    public int mGid;
    public List<AccountInfo> mAccounts;
    public LayoutInflater mInflater;
    public int mMode;
    public FragmentActivity mActivity;
    public MemberAdapter(FragmentActivity activity, int type) {
        mMode = type;
        mAccounts = new ArrayList<>();
        mInflater = LayoutInflater.from(activity);
        mActivity = activity;
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_union_member, parent, false);
        return new MemberViewHolder(mActivity, this, itemView, mMode);
    }

    @Override
    public int getItemCount() {
        return mAccounts.size();
    }

    /**
     * Matches by AccountInfo equality and removes only the first match; a null or absent account
     * leaves the list unchanged.
     */
    public void removeItem(AccountInfo user) {
        if (user == null) return;
        int index = mAccounts.indexOf(user);
        if (index >= 0) {
            mAccounts.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Clears without notifying, so rows on screen stay until the adapter is told of the change.
     */
    public void clear() {
        mAccounts.clear();
    }

    public void setup(List<AccountInfo> list, int fuid, int gid) {
        mGid = gid;
        mFounderUid = fuid;
        // A null or empty list keeps the old rows, though mGid and mFounderUid are still updated.
        if (list != null && list.size() > 0) {
            if (mMode == MODE_VIEW) {
                for (AccountInfo user : list) {
                    if (user.getUid() == AccountManager.get().getUid()) {
                        continue;
                        //本人，跳过本人的liveData创建
                    }
                    // Observers are bound to mActivity's lifecycle, so they stop when that
                    // activity is destroyed.
                    ContactManager.INSTANCE.createContactLiveData(user.getUid()).observe(mActivity, this);
                }

            }
            mAccounts.clear();
            mAccounts.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        holder.setup(mAccounts.get(position), mFounderUid, mGid);
    }

    @Override
    public void onChanged(ContactInfo contactInfo) {
        // Only the first account with the same uid is updated, and then only that row is rebound.
        if (contactInfo == null) return;
        for (int i = 0; i < mAccounts.size(); i++) {
            AccountInfo accountInfo = mAccounts.get(i);
            if (accountInfo.getUid() == contactInfo.getUid()) {
                accountInfo.isFans = contactInfo.isFans();
                accountInfo.isStar = contactInfo.isStar();
                accountInfo.isFollow = contactInfo.isFollow();
                notifyItemChanged(i);
                return;
            }
        }
    }
}
