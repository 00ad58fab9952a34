/*
 * Filters touch events before the pager sees them: a drag is judged by its horizontal distance
 * from where it went down, and a move the wrong way is refused, so the pager neither intercepts
 * nor scrolls. The allowed direction defaults to all and can change at any time through the
 * setter.
 */
package com.jalvibex.passenger.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that lets a swipe through only in the allowed direction.
 */
public class CustomViewPager extends ViewPager {
    private SwipeDirection direction = SwipeDirection.all;
    /**
     * X of the current gesture's down event; written only on ACTION_DOWN and read only when the
     * direction is left or right.
     */
    private float initialX;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    /**
     * Example with left: down at x=300, a move to x=340 gives diffX=40 and is refused; a move to
     * x=260 gives -40 and passes on. Only move events are checked, so up and cancel always pass.
     */
    private boolean isSwipeAllowed(MotionEvent event) {
        if (direction == SwipeDirection.all) return true;
        if (direction == SwipeDirection.none) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float diffX = event.getX() - initialX;
            if (diffX > 0 && direction == SwipeDirection.left) return false;
            if (diffX < 0 && direction == SwipeDirection.right) return false;
        }
        return true;
    }
}
