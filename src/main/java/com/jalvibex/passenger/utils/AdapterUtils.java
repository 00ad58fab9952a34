/*
 * Helpers for list adapters; the one here builds an empty-state view for a BaseQuickAdapter.
 */
package com.jalvibex.passenger.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvibex.passenger.R;

public class AdapterUtils {
    /** Shows text in place of the rows while the adapter has none. */
    public static void showEmptyView(BaseQuickAdapter adapter, Context context, RecyclerView recyclerView, String text) {
        // Inflated against the RecyclerView with attach false so its layout params suit the list
        // without adding it; view_empty's root must be a TextView or the cast fails.
        TextView empty = (TextView) LayoutInflater.from(context).inflate(R.layout.view_empty, recyclerView, false);
        empty.setText(text);
        adapter.setEmptyView(empty);
    }
}
