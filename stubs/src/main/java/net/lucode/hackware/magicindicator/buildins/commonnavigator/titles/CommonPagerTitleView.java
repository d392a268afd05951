// Stand-in for the MagicIndicator library (not served): a title made of any content view the caller sets.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class CommonPagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    private View contentView;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public View getContentView() {
        return contentView;
    }

    public void setContentView(View contentView) {
        removeAllViews();
        this.contentView = contentView;
        if (contentView != null) {
            addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        // With no content position provider, the library reports the title's own bounds as its
        // content. This stub measures the content view instead.
        return getLeft() + (contentView == null ? 0 : contentView.getLeft());
    }

    @Override
    public int getContentTop() {
        return getTop() + (contentView == null ? 0 : contentView.getTop());
    }

    @Override
    public int getContentRight() {
        return getLeft() + (contentView == null ? getWidth() : contentView.getRight());
    }

    @Override
    public int getContentBottom() {
        return getTop() + (contentView == null ? getHeight() : contentView.getBottom());
    }
}
