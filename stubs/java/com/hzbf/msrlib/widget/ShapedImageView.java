package com.hzbf.msrlib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the maker's UI library (not served): an image view; the round shape comes from
 * what it is given.
 */
public class ShapedImageView extends AppCompatImageView {
    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
