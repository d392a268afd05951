/*
 * Screen where the user views impression tags for themselves or another user and, when viewing
 * another user, picks one tag to submit. Tags come in two groups, type 1 (good) and type 2 (bad),
 * each shown by a TagInfoAdapter in a flow layout. Each group also has an add box for entering a
 * custom tag. loadData starts the request and shows loading placeholders; on success the lists
 * fill and any existing tag may be preselected. Clicking a tag or entering a custom one goes
 * through changeCurTagInfo, which records mCurTagInfo, picks a color, refreshes the affected rows
 * and enables confirm. Confirm sends addTagRequest, and a successful result finishes the activity
 * with RESULT_OK.
 */
package com.dorbetia.pk.arab.ui.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.TagInfo;
import com.dorbetia.pk.arab.bean.TagInfoData;
import com.dorbetia.pk.arab.manager.SensorsManager;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;
import com.dorbetia.pk.arab.widgets.EditTextDialog;
import com.dorbetia.pk.arab.widgets.LoadingDialog;
import com.dorbetia.pk.arab.widgets.RecycleFlowLayout;
import com.dorbetia.sawa.base.dialog.keyevent.EventDialog;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 印象标签编辑页
 */
public class ImpressionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Palette colors with no alpha byte; setTagInfo and createTagDrawable force them opaque before
     * use. changeCurTagInfo picks one by hashing the tag text, so the same text always gets the
     * same color.
     */
    public static final int[] tagColor = new int[] {
            0x4570ff, 0x00d8c9, 0x26a5ff, 0xffac33, 0x00d8c9, 0x0ae31e, 0x9b0ae3, 0xff33ba
    };
    public CTextView mConfirm;
    public TextView mGoodDivAdd; //比较喜欢自定义标签
    public TextView mBadDivAdd; //比较不喜欢自定义标签
    public TagInfoAdapter mGoodAdapter;
    public TagInfoAdapter mBadAdapter;
    public TextView mGoodEmpty;
    public TextView mBadEmpty;
    /**
     * Stays null until a tag is clicked or a custom tag is entered; confirm does nothing while it
     * is null.
     */
    public TagInfo mCurTagInfo; //当前选择标签

    public boolean mIsMe;
    public int mUid;
	/**
	 * Last successful load result; addTagRequest ignores every request while this is null.
	 */
	public TagInfoData mData;

    public static void launchForResult(Activity activity, int uid, boolean isMe, int requestCode) {
        Intent intent = getLaunchIntent(activity, uid, isMe);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The "isMe" and "uid" extras are read back in onCreate, with defaults false and 0 when they
     * are missing.
     */
    public static Intent getLaunchIntent(Context context, int uid, boolean isMe) {
        Intent intent = new Intent(context, ImpressionActivity.class);
        intent.putExtra("isMe", isMe);
        intent.putExtra("uid", uid);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_impression);
        Intent intent = getIntent();
        mIsMe = intent.getBooleanExtra("isMe", false);
        mUid = intent.getIntExtra("uid", 0);
        TextView title = findViewById(R.id.title);
        title.setText(getString(mIsMe ? R.string.bizai_impression_my_tag : R.string.bizai_impression_others_tag));

        RecycleFlowLayout goodLayout = findViewById(R.id.layout_good);
        RecycleFlowLayout badLayout = findViewById(R.id.layout_bad);
        mGoodDivAdd = findViewById(R.id.div_good_add);
        mBadDivAdd = findViewById(R.id.div_bad_add);
        mGoodEmpty = findViewById(R.id.good_empty);
        mBadEmpty = findViewById(R.id.bad_empty);
        mConfirm = findViewById(R.id.confirm);

        int space = AppUtils.dip2px(this, 4);
        goodLayout.setSupportRtl(true);
        badLayout.setSupportRtl(true);
        goodLayout.setLineSpacing(space * 2);
        badLayout.setLineSpacing(space * 2);
        goodLayout.setItemSpacing(space);
        badLayout.setItemSpacing(space);

        // The numbers 1 and 2 are the type values used across this class: 1 means the good group
        // and 2 means the bad group.
        mGoodAdapter = new TagInfoAdapter(this, 1);
        mBadAdapter = new TagInfoAdapter(this, 2);

        goodLayout.setAdapter(mGoodAdapter);
        badLayout.setAdapter(mBadAdapter);

        // good_empty 和 bad_empty 显示 loading 或 emptyView
        mGoodEmpty.setOnClickListener(this);
        mBadEmpty.setOnClickListener(this);

        mConfirm.setOnClickListener(this);
        // Confirm stays disabled until changeCurTagInfo runs for the first time.
        mConfirm.setEnabled(false);

        if (mIsMe) {
            //自己的标签不能编辑，去掉确定按钮
            mConfirm.setVisibility(View.GONE);
        }

        mGoodDivAdd.setOnClickListener(v -> addCustomTag(1));

        mBadDivAdd.setOnClickListener(v -> addCustomTag(2));

        findViewById(R.id.back).setOnClickListener(this);
        // This must run last, because loadData uses all the views looked up above.
        loadData();
    }

    public final void addCustomTag(int type) {
        // Closes any edit dialog that is already open, so repeated taps never stack two dialogs.
        dismiss(EditTextDialog.class);
        EventDialog dialog = new EditTextDialog.Builder(this)
                .setTitle(getString(R.string.bizai_impression_custom))
                .setAllowEmpty(false)
                .setLines(1)
                .setLimit(10)
                .setEmptyRemind(getString(R.string.bizai_impression_custom_input))
                .setConfirmClickListener(new ImpressionActivityEditTagDialogListener(this, type))
                .create();
        addDialog(dialog);
        dialog.show();
    }

    /**
     * 添加印象标签
     */
    public void addTagRequest(String tag, int type) {
        // Requests made before the first successful load are dropped without notice.
        if (mData != null) {
            TagInfo myTagInfo = mData.myTagInfo;
            if (myTagInfo != null && myTagInfo.tag.equals(tag)) {
                //已选择过该标签不允许重复添加
                AppUtils.showLongToast(this, R.string.bizai_impression_add_repeatedly);
                return;
            }
            // If a tag is already recorded for the user, a confirmation dialog asks whether to
            // replace it instead of adding a second one.
            if (myTagInfo != null) {
                dismiss(ConfirmDialog.class);
                EventDialog dialog = new ConfirmDialog.Builder(this)
                        .config(new ImpressionActivityConfirmDialogSetup(this, myTagInfo, tag))
                        .setClickListener(new ImpressionActivityChangeEmotionListener(this, tag, type, myTagInfo))
                        .create();
                addDialog(dialog);
                dialog.show();
            } else {
                LoadingDialog.showDialog(this);
                ApiTools.Impression.addTag(mUid, tag, type, add(new ImpressionActivityTagResultCallback(this, tag)));
            }
        }
    }

    /**
     * A data value of 0 means success: it shows a toast, sets RESULT_OK and closes the screen. The
     * value 20109 shows the sensitive-keyword tip, and any other value shows the add or change
     * failure message. The tracking event is sent only for adds, with the success flag included.
     */
    public final void handleApiResult(int data, boolean isAdd, String tag) {
        LoadingDialog.dismissDialog(this);
        if (data == 0) {
            if (isAdd) {
                AppUtils.showLongToast(BaseApp.sApp, getString(R.string.bizai_impression_add_success));
            } else {
                AppUtils.showLongToast(BaseApp.sApp, getString(R.string.bizai_settings_success));
            }
            setResult(RESULT_OK);
            finish();
        } else {
            if (data == 20109) {
                AppUtils.showLongToast(BaseApp.sApp, getString(R.string.bizai_sensitive_keyword_tip));
            } else {
                if (isAdd) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.bizai_impression_add_fail);
                } else {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.bizai_impression_change_fail);
                }
            }
        }

        if (isAdd) {
            SensorsManager.get().addEmotion(mUid, data == 0, tag);
        }
    }

    /**
     * 切换当前选择标签，并刷新新旧标签及自定义标签的显示
     */
    public final void changeCurTagInfo(String tag, int type, boolean isCustom) {
        TagInfo old = mCurTagInfo;
        TagInfo info = new TagInfo();
        info.isCustom = isCustom;
        info.tag = tag;
        info.type = type;
        // The low byte of each character is summed modulo the palette size. For "ab": 97 % 8 = 1,
        // then (1 + 98) % 8 = 3, which gives tagColor[3].
        int hash = 0;
        final int length = tagColor.length;
        for (int i = 0; i < tag.length(); i++) {
            hash += tag.charAt(i) & 0xff;
            hash = hash % length;
        }
        info.color = tagColor[hash];
        mCurTagInfo = info;
        // On the first selection there is no previous tag, so the new tag refreshes its own row.
        if (old == null) old = info;
        // The old row is refreshed to drop its highlight. Any type other than 1 is sent to the bad
        // adapter.
        if (old.type == 1) {
            mGoodAdapter.notifyItemChanged(old);
        } else {
            mBadAdapter.notifyItemChanged(old);
        }
        //刷新自定义标签的显示
        initCustomDivTag(info);

        // Here, unlike the old-tag branch, a type that is neither 1 nor 2 refreshes no list row.
        if (info.type == 1) {
            mGoodAdapter.notifyItemChanged(info);
        } else if (info.type == 2){
            mBadAdapter.notifyItemChanged(info);
        }

        mConfirm.setEnabled(true);
    }


    public final void loadData() {
        // Retry clicks are cleared while a request is in flight, so taps can't start a second
        // load; ImpressionActivityTagDataCallback restores them on failure.
        mGoodEmpty.setOnClickListener(null);
        mBadEmpty.setOnClickListener(null);
        mGoodEmpty.setText(R.string.bizai_loading_page);
        mBadEmpty.setText(R.string.bizai_loading_page);
        mGoodEmpty.setVisibility(View.VISIBLE);
        mBadEmpty.setVisibility(View.VISIBLE);
        mGoodDivAdd.setVisibility(View.GONE);
        mBadDivAdd.setVisibility(View.GONE);
        if (mIsMe) {
            ApiTools.Impression.getMyAllTag(add(new ImpressionActivityTagDataCallback(this)));
        } else {
            ApiTools.Impression.getTagInfoList(mUid, add(new ImpressionActivityTagDataCallback(this)));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.good_empty:
            case R.id.bad_empty:
                loadData();
                break;
            case R.id.confirm:
                //提交当前选择的标签
                if (mCurTagInfo != null) {
                    addTagRequest(mCurTagInfo.tag, mCurTagInfo.type);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The selected state comes from the StateListDrawable background: when selected, the text is
     * white on a fill of the tag color; when not selected, the text uses the tag color.
     */
    public final void setTagInfo(TextView textView, TagInfo info, boolean isSelected) {
        textView.setBackground(info.isCustom ? createTagDrawable(info.color, true) : createTagDrawable(info.color, false));
        textView.setSelected(isSelected);
        textView.setText(info.tag);

        int color = info.color;
        // For tagColor entries the top byte is 0, so alpha is forced to 0xff. A color whose top
        // bit is set shifts to a negative value, and OR-ing it leaves it unchanged.
        boolean hasAlpha = color >> 24 > 0;
        if (isSelected) {
            color = getResources().getColor(R.color.white);
        } else if (!hasAlpha) {
            color |= 0xff000000;
        }
        textView.setTextColor(color);
    }

    /**
     * The placeholder uses the grey "custom" label. When the current tag is custom, the add box
     * for its type shows that tag's text highlighted, and the other box shows the placeholder.
     */
    public final void initCustomDivTag(TagInfo curTag) {
        TagInfo tagInfo = new TagInfo();
        tagInfo.color = getResources().getColor(R.color.icon_grey);
        tagInfo.isCustom = true;
        tagInfo.tag = getString(R.string.bizai_impression_custom);

        if (curTag != null && curTag.isCustom) {
            if (curTag.type == 1) {
                //高亮显示比较喜欢自定义标签，比较不喜欢自定义标签正常显示
                setTagInfo(mGoodDivAdd, curTag, true);
                setTagInfo(mBadDivAdd, tagInfo, false);
            } else {
                //高亮显示比较不喜欢自定义标签，比较喜欢自定义标签正常显示
                setTagInfo(mBadDivAdd, curTag, true);
                setTagInfo(mGoodDivAdd, tagInfo, false);
            }
        } else {
            //比较喜欢和比较不喜欢自定义标签正常显示
            setTagInfo(mGoodDivAdd, tagInfo, false);
            setTagInfo(mBadDivAdd, tagInfo, false);
        }
    }

    public final Drawable createTagDrawable(int color, boolean isCustom) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The radius and stroke sizes are converted from dp, using the application context instead
        // of the activity.
        gradientDrawable.setCornerRadius(AppUtils.dip2px(BaseApp.sApp, 4));
        gradientDrawable.setColor(BaseApp.sApp.getResources().getColor(R.color.white));
        //自定义标签使用虚线边框，其他标签使用实线边框
        if (isCustom) {
        // Dashed stroke that is 1dp wide, with 1.5dp dashes and 2dp gaps.
        gradientDrawable.setStroke(AppUtils.dip2px(BaseApp.sApp, 1), BaseApp.sApp.getResources().getColor(R.color.black),
                AppUtils.dip2px(BaseApp.sApp, (float) 1.5), AppUtils.dip2px(BaseApp.sApp, 2));
        } else {
        gradientDrawable.setStroke(AppUtils.dip2px(BaseApp.sApp, 1), BaseApp.sApp.getResources().getColor(R.color.black));
        }

        final GradientDrawable selectDrawable = new GradientDrawable();
        selectDrawable.setShape(GradientDrawable.RECTANGLE);
        selectDrawable.setCornerRadius(AppUtils.dip2px(BaseApp.sApp, 4));
        selectDrawable.setColor(0xff000000 | color);
        // The selected state has to be added before the empty state set, because StateListDrawable
        // uses the first match and an empty set matches every state.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectDrawable);

        stateListDrawable.addState(new int[]{ }, gradientDrawable);
        return stateListDrawable;
    }

    public class TagInfoAdapter extends RecyclerView.Adapter<TagViewHolder> {
        public List<TagInfo> mList;
        public LayoutInflater mInflater;
        public int mType;

        public TagInfoAdapter(Context context, int type) {
            mList = new ArrayList<>();
            mInflater = LayoutInflater.from(context);
            mType = type;
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * Rows are matched by tag text, and only the first match is refreshed. If the tag is not
         * in this list, nothing happens.
         */
        public void notifyItemChanged(TagInfo tag) {
            final int size = mList.size();
            for (int i = 0; i < size; i++) {
                if (mList.get(i).tag.equals(tag.tag)) {
                    notifyItemChanged(i);
                    break;
                }
            }
        }

        /**
         * A null or empty list leaves the current items as they are. Otherwise the contents are
         * replaced and reported as inserted starting at position 0.
         */
        public void setup(List<TagInfo> list) {
            if (list != null && list.size() > 0) {
                mList.clear();
                mList.addAll(list);
                notifyItemRangeInserted(0, list.size());
            }
        }

        @Override
        public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
            holder.setup(mList.get(position));
        }

        @NonNull
        @Override
        public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = mInflater.inflate(R.layout.item_impression, parent, false);
            return new TagViewHolder(view, mType);
        }
    }

    public class TagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TagInfo mInfo;
        public TextView mCount;
        public TextView mValue;
        public int type;

        public TagViewHolder(@NonNull View itemView, int type) {
            super(itemView);
            this.type = type;
            mCount = itemView.findViewById(R.id.tv_count);
            mValue = itemView.findViewById(R.id.tv_tag);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // 查看他人时可点击标签，查看自己时不可点击
            if(!mIsMe) {
                // The holder's group type is used, and the selection is always marked as not
                // custom.
                changeCurTagInfo(mInfo.tag, type, false);
            }
        }

        @SuppressLint("SetTextI18n")
        public void setup(TagInfo info) {
            mInfo = info;
            // The row is highlighted only when viewing another user and its text equals the
            // current tag's text.
            setTagInfo(mValue, info, !mIsMe && mCurTagInfo != null && mCurTagInfo.tag != null && mCurTagInfo.tag.equals(info.tag));
            //只有印象值不为0才显示印象值（印象值为0的隐藏印象值)
            if (info.count == 0) {
                mCount.setVisibility(View.GONE);
            }
            mCount.setText(info.count + "");
            // The count takes the tag color forced opaque.
            mCount.setTextColor(0xff000000 | info.color);
        }
    }

    //Api 请求错误，加载失败处理
    private void handleLoadFail() {
        // This puts back the retry click listeners that loadData removed, so a tap on either
        // placeholder calls loadData again through onClick.
        mGoodEmpty.setText(R.string.clickToTry);
        mGoodEmpty.setOnClickListener(this);
        mBadEmpty.setText(R.string.clickToTry);
        mBadEmpty.setOnClickListener(this);
        mGoodEmpty.setVisibility(View.VISIBLE);
        mBadEmpty.setVisibility(View.VISIBLE);
        initCustomDivTag(null);
        mGoodDivAdd.setVisibility(View.VISIBLE);
        mBadDivAdd.setVisibility(View.VISIBLE);
    }

    // Api 请求成功处理
    private void handleSuccess(TagInfoData data) {
        //处理获取标签成功时的逻辑
        mData = data;
        // The existing tag is preselected only when viewing one's own tags. changeCurTagInfo also
        // enables confirm, which stays hidden in that mode.
        boolean isMyTagInfo = mIsMe && data.myTagInfo != null;
        mGoodEmpty.setVisibility(View.GONE);
        mBadEmpty.setVisibility(View.GONE);
        mGoodDivAdd.setVisibility(View.VISIBLE);
        mBadDivAdd.setVisibility(View.VISIBLE);
        // The lists are filled before any preselection, because changeCurTagInfo finds rows by
        // searching the adapters' lists.
        mGoodAdapter.setup(data.mGoodList);
        mBadAdapter.setup(data.mBadList);
        if (isMyTagInfo) {
            //默认选中已有的印象标签
            changeCurTagInfo(data.myTagInfo.tag, data.myTagInfo.type, false);
        } else {
            //刷新自定义标签的显示
            initCustomDivTag(null);
        }
    }
}
