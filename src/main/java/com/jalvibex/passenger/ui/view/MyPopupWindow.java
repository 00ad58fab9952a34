/*
 * A PopupWindow that only forwards its content view and size to the platform constructor.
 */
package com.jalvibex.passenger.ui.view;

import android.view.View;
import android.widget.PopupWindow;

public class MyPopupWindow extends PopupWindow {
    public MyPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
