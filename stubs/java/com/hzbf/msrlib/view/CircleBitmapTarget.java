package com.hzbf.msrlib.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Stand-in for the maker's UI library (not served): a Glide target that shows the bitmap as a
 * circle.
 */
public class CircleBitmapTarget extends BitmapImageViewTarget {
    public CircleBitmapTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource == null) return;
        RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
        circle.setCircular(true);
        view.setImageDrawable(circle);
    }
}
