/*
 * Unlike the library's CommonNavigator, which is a FrameLayout wrapping a scroll view and
 * following page scroll offsets, this stub is the scroll view itself and moves the indicator and
 * scroll position only to the selected tab.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Stand-in for MagicIndicator (served only from a registry not reached here): a small working
 * tab strip with the calls the app makes.
 */
public class CommonNavigator extends HorizontalScrollView {
    private final LinearLayout titleContainer;
    private final FrameLayout strip;
    private IPagerIndicator indicator;
    private float scrollPivotX = 0.5f;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        strip = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        strip.addView(titleContainer, new FrameLayout.LayoutParams(-2, -1));
        addView(strip, new LayoutParams(-2, -1));
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        titleContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            titleContainer.addView((View) adapter.getTitleView(getContext(), i), new LinearLayout.LayoutParams(-2, -1));
        }
        if (indicator != null) strip.removeView((View) indicator);
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) strip.addView((View) indicator, new FrameLayout.LayoutParams(-1, -1));
    }

    public IPagerTitleView getPagerTitleView(int index) {
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    public void onPageSelected(int position) {
        selected = position;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == position) getPagerTitleView(i).onSelected(i, count);
            else getPagerTitleView(i).onDeselected(i, count);
        }
        post(this::showSelected);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        showSelected();
    }

    private void showSelected() {
        View title = titleContainer.getChildAt(selected);
        if (title == null) return;
        if (indicator != null) indicator.onTargetChanged(title.getLeft(), title.getRight());
        smoothScrollTo((int) (title.getLeft() + title.getWidth() / 2f - getWidth() * scrollPivotX), 0);
    }
}
