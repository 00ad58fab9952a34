/*
 * Binds each blacklist entry's name and mobile number into the row layout given to the
 * constructor, using BaseQuickAdapter's view holder.
 */
package com.jalvibex.passenger.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvibex.passenger.R;
import com.jalvibex.passenger.bean.BlacklistBean;

import java.util.List;

public class BlackListActivityAdapter extends BaseQuickAdapter<BlacklistBean.DatasBean, BaseViewHolder> {
    public BlackListActivityAdapter(int layoutResId, List<BlacklistBean.DatasBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs for each row as it is bound; the row layout must contain tv_name and tv_mob or the
     * lookups fail.
     */
    @Override
    protected void convert(BaseViewHolder holder, BlacklistBean.DatasBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_mob, item.getMob());
    }
}
