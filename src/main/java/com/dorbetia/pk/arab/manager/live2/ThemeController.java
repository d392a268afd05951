/*
 * Keeps the room's current Theme in LiveData for observers, starting from PURPLE. joinRoom
 * replaces it with the room's custom theme or its local preset. changeTheme lets only the owner of
 * a joined room switch themes, and it sends the id through the room controller. loadOnlineThemes
 * fetches and converts the server theme list once and caches it until release.
 */
package com.dorbetia.pk.arab.manager.live2;

import android.graphics.Color;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.bean.ThemeBean;

import java.util.ArrayList;
import java.util.List;

public class ThemeController extends ApiLiveController {
    public MutableLiveData<Theme> theme;

    public List<Theme> mOnlineThemes;

    public ThemeController(ControllerChain chain) {
        super(chain);
        theme = new MutableLiveData<>();
        // postValue delivers the value on the main thread later, so observers receive PURPLE only
        // after that runs.
        theme.postValue(Theme.PURPLE);
    }

    @Override
    public CONTROLLER controller() {
        return CONTROLLER.THEME;
    }

    public LiveData<Theme> getTheme() {
        return theme;
    }


    /**
     * A cached list answers at once with code 0. A nonzero code leaves the cache null, so the
     * callback gets null and the next call retries. A success with a null list caches an empty
     * list.
     */
    public void loadOnlineThemes(Action2<Integer, List<Theme>> action) {
        if (mOnlineThemes != null) {
            action.action(0, mOnlineThemes);
            return;
        }
        ApiTools.AudioLive.getThemeList((code, list) -> {
            if (code == 0) {
                mOnlineThemes = new ArrayList<>();
                if (list != null) {
                    for (ThemeBean themeBean : list) {
                        Theme theme = covert(themeBean);
                        mOnlineThemes.add(theme);
                    }
                }
            }
            action.action(code, mOnlineThemes);
        });
    }

    @Override
    public void release() {
        super.release();
        // Clearing the cache makes the next loadOnlineThemes call go to the server again.
        mOnlineThemes = null;
    }

    @Override
    public void joinRoom(int roomId, RoomInfo roomInfo) {
        super.joinRoom(roomId, roomInfo);
        //如果有自定义主题 直接使用自定义的主题
        if (roomInfo.theme != null) {
            theme.postValue(covert(roomInfo.theme));
            return;
        }
        //获取本地预设主题
        Theme preset = Theme.findThemeInLocal(roomInfo.themeId);
        if (preset != null) {
            theme.postValue(preset);
        }
    }

    public void changeTheme(Theme theme) {
        if (!isJoined()) {
            return;
        }
        // Calls from non-owners are ignored. The new value is posted locally without waiting for
        // the server.
        if (chain.room().isSelfRoom()) {
            chain.room().changeTheme(theme.themeId);
            this.theme.postValue(theme);
        }
    }

    /**
     * placeholder becomes localThemeId, which chooses the preset whose drawables the remote theme
     * uses.
     */
    public final Theme covert(ThemeBean themeBean) {
        Theme convert = new Theme(themeBean.themeId
                , parse(themeBean.itemColor)
                , parse(themeBean.msgColor)
                , parse(themeBean.labelColor)
                , parse(themeBean.textColor)
                , parse(themeBean.seatBg)
                , parse(themeBean.seatTint)
                , parse(themeBean.iconBg)
                , themeBean.backgroundUrl
                , themeBean.backgroundSvga
                , themeBean.backgroundMp4
                , themeBean.iconUrl
                , themeBean.placeholder);
        return convert;
    }

    /**
     * Any string that Color.parseColor rejects, including null, becomes opaque black instead of
     * throwing.
     */
    public final int parse(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.BLACK;
        }
    }
}
