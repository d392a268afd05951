/*
 * Shows the local playlist with search and a bulk delete mode. Playlist data from
 * LocalMusicManager feeds MusicAdapter.setup; the adapter's selection data drives the delete
 * button label and the select-all icon, and its filter callback toggles the empty view. The edit
 * button switches the adapter into select mode and swaps the add button for the edit bar, and one
 * click handler routes every button by view id.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.adapter.TextWatchAdapter;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.bean.MusicBean;
import com.dorbetia.pk.arab.manager.LocalMusicManager;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MusicListActivity extends BaseActivity implements View.OnClickListener {
    public TextView mEditMenu;
    public TextView mEmptyView;
    public MusicAdapter mMusicAdapter;
    public EditText mSearchEdit;
    public TextView mAddMusic;
    public View mEditContainer;
    public TextView mDelete;
    public ImageView mSelectAllIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_list);

        // Makes the status bar translucent and lets the layout extend under it, which is why the
        // action bar is enlarged below.
        StatusBarUtils.setRootViewFitsSystemWindows(this, false);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, false);
        View actionBar = findViewById(R.id.action_bar);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // The status bar height is added both to the top padding and to the bar height, so the bar
        // keeps its content area under the translucent status bar. For example, padding 8 and a
        // status bar of 24 give a top of 32, and the height grows by 24.
        int top = actionBar.getPaddingTop() + statusBarHeight;
        actionBar.setPadding(actionBar.getPaddingLeft(), top, actionBar.getPaddingRight(), actionBar.getPaddingBottom());
        ViewGroup.LayoutParams layoutParams = actionBar.getLayoutParams();
        layoutParams.height = layoutParams.height + statusBarHeight;
        actionBar.setLayoutParams(layoutParams);

        mEditMenu = findViewById(R.id.edit_tx);
        ImageView back = findViewById(R.id.put_away);

        mSearchEdit = findViewById(R.id.search_edit);
        ImageView search = findViewById(R.id.magnifier);
        RecyclerView musicList = findViewById(R.id.music_list);
        mEmptyView = findViewById(R.id.empty_view);

        mAddMusic = findViewById(R.id.add_music);
        mEditContainer = findViewById(R.id.edit_container);
        mDelete = findViewById(R.id.delete);
        TextView selectAllTx = findViewById(R.id.select_all_tx);
        mSelectAllIcon = findViewById(R.id.select_all_icon);

        mEditMenu.setOnClickListener(this);
        back.setOnClickListener(this);

        mAddMusic.setOnClickListener(this);
        mDelete.setOnClickListener(this);
        selectAllTx.setOnClickListener(this);
        mSelectAllIcon.setOnClickListener(this);
        search.setOnClickListener(this);

        // Starts out of select mode; the edit button turns it on.
        mMusicAdapter = new MusicAdapter(this, false);
        musicList.setLayoutManager(new LinearLayoutManager(this));
        musicList.setAdapter(mMusicAdapter);

        // Every playlist change goes through setup, which clears the selection, so the delete
        // label returns to its plain text.
        LocalMusicManager.get(this).getPlayList().observe(this, new Observer<List<MusicBean>>() {
            @Override
            public void onChanged(List<MusicBean> musicBeans) {
                mMusicAdapter.setup(musicBeans);
            }
        });
        mMusicAdapter.getSelected().observe(this, new Observer<List<MusicBean>>() {
            @Override
            public void onChanged(List<MusicBean> selectedMusics) {
                if (selectedMusics == null) {
                    return;
                }
                // With 2 selected the label reads the delete string followed by (2) and the button
                // is enabled; with none it is disabled.
                if (selectedMusics.size() > 0) {
                    mDelete.setEnabled(true);
                    mDelete.setText(String.format("%s(%d)",
                            getResources().getString(R.string.delete), selectedMusics.size()));
                } else {
                    mDelete.setText(R.string.delete);
                    mDelete.setEnabled(false);
                }
                // Re-evaluated on each selection change because isSelectAll compares against the
                // whole playlist.
                mSelectAllIcon.setSelected(mMusicAdapter.isSelectAll());
            }
        });
        mMusicAdapter.setFilterListener(new MusicAdapter.FilterListener() {
            @Override
            public void onFiltered(List<MusicBean> musics, String query) {
                // Called after every filter run, so the empty view also appears when a search
                // matches nothing.
                if (musics.size() <= 0) {
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mEmptyView.setVisibility(View.GONE);
                }
            }
        });

        mSearchEdit.addTextChangedListener(new TextWatchAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field resets the list at once; other text is applied only on Enter
                // or the magnifier.
                if (s.toString().isEmpty()) {
                    mMusicAdapter.filter("");
                }
            }
        });
        mSearchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter filters, so one press runs the filter once;
                // returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    mMusicAdapter.filter(mSearchEdit.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.put_away) {
            finish();
        } else if (id == R.id.edit_tx) {
            // Leaving edit mode hides the select icons but keeps the current selection in the
            // adapter.
            if (mMusicAdapter.isSelectMode()) {
                mMusicAdapter.enableSelectMode(false);
                mEditMenu.setText(R.string.edit);
                mAddMusic.setVisibility(View.VISIBLE);
                mEditContainer.setVisibility(View.INVISIBLE);
            } else {
                // Edit mode opens only when rows are visible, so a search with no matches blocks
                // it.
                if (mMusicAdapter.getItemCount() > 0) {
                    mMusicAdapter.enableSelectMode(true);
                    mEditMenu.setText(R.string.cancel);
                    mAddMusic.setVisibility(View.INVISIBLE);
                    mEditContainer.setVisibility(View.VISIBLE);
                }
            }
        } else if (id == R.id.add_music) {
            Intent intent = new Intent(this, ScanMusicActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.stay);
        } else if (id == R.id.delete) {
            // Removal is handled by the manager; any resulting playlist update reaches setup,
            // which clears the selection.
            LocalMusicManager.get(this).deletePlayList(mMusicAdapter.getSelected().getValue());
        } else if (id == R.id.select_all_tx || id == R.id.select_all_icon) {
            mMusicAdapter.switchSelectAll();
        } else if (id == R.id.magnifier) {
            // Same trimmed query as the Enter key path.
            mMusicAdapter.filter(mSearchEdit.getText().toString().trim());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so the exit slide plays on every finish call, including the back
        // arrow.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_to_right);
    }
}
