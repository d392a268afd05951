package com.dorbetia.sawa;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.pk.arab.ui.main.MainTab;
import com.dorbetia.pk.arab.ui.mine.MineFragment2;
import com.dorbetia.sawa.config.utils.SysPropertiesUtils;
import com.dorbetia.sawa.viewmodel.SysViewModel;
import org.robolectric.Robolectric;

/** The main screen, as after sign-in, with its Me tab (the last tab) tapped. */
public final class MeTab {
    public final MainActivity main;
    public final MineFragment2 fragment;

    private MeTab(MainActivity main) {
        this.main = main;
        ViewGroup bar = main.findViewById(R.id.main_tab_bar);
        TestSession.tap(bar.getChildAt(bar.getChildCount() - 1));
        fragment = (MineFragment2) main.getSupportFragmentManager().findFragmentByTag(MainTab.MINE.name());
        TestSession.waitFor(() -> TestSession.frame() && fragment.getView() != null && fragment.getView().getHeight() > 0);
    }

    /** Opens the main screen with the server's config loaded, as the app's start (LauncherActivity) loads it. */
    public static MeTab open() {
        new SysViewModel().getConfig("default");
        TestSession.waitFor(() -> !SysPropertiesUtils.INSTANCE.getString("channel", "").isEmpty());
        return new MeTab(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    public View view(int id) {
        return fragment.requireView().findViewById(id);
    }

    /** Scrolls the Me tab to the view, as a user does, and taps it. */
    public void tap(int id) {
        View v = view(id);
        TestSession.waitFor(() -> TestSession.frame() && v.isShown() && v.getHeight() > 0);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        TestSession.frame();
        TestSession.tap(v);
    }
}
