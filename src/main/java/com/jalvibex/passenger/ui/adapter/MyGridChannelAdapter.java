/*
 * Backs a grid with a list of SystemModuleBean, one cell per entry in list order, each cell
 * showing the entry's name from item_grid_channel. The list is kept by reference, so edits to it
 * appear once the grid is told to refresh through notifyDataSetChanged.
 */
package com.jalvibex.passenger.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvibex.passenger.R;
import com.jalvibex.passenger.bean.SystemModuleBean;

import java.util.List;

/** The service grid of the home popup: one cell a module, showing its name. */
public class MyGridChannelAdapter extends BaseAdapter {
    private final Context context;
    private final List<SystemModuleBean> list;

    /**
     * Both arguments must be non-null: getCount calls list.size() with no check.
     */
    public MyGridChannelAdapter(Context context, List<SystemModuleBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id changes whenever entries are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when the grid passes one; inflating with attachToRoot false lets
        // the grid add the view itself while still taking its layout params.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_channel, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(list.get(position).getName());
        return convertView;
    }
}
