/*
 * ButterKnife-style binder for BlackListActivity: the constructor finds every bound view by id
 * under the source view, casts it to the field's type and assigns it to the activity's field. It
 * also wires the back button's click to onViewClicked. unbind reverses this by clearing every
 * field and the listener, so it must run only once and only after construction.
 */
package com.jalvibex.passenger.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvibex.passenger.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BlackListActivity_ViewBinding implements Unbinder {
  private BlackListActivity target;

  /**
   * The back view is kept so unbind can remove its click listener.
   */
  private View llBackView;

  public BlackListActivity_ViewBinding(BlackListActivity target) {
    // When no source view is given, the whole window's decor view is searched, so every id must
    // exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description text names the field and
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap finishes the activity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBaseRightIv = Utils.findRequiredViewAsType(source, R.id.tv_base_right_iv, "field 'tvBaseRightIv'", ImageView.class);
    target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
    target.tops = Utils.findRequiredViewAsType(source, R.id.tops, "field 'tops'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlad = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlad'", RelativeLayout.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_ad_layout, "field 'adContainer'", NativeAdContainer.class);
    target.rlAdContainer = Utils.findRequiredViewAsType(source, R.id.rlAdContainer, "field 'rlAdContainer'", RelativeLayout.class);
    target.ivAdTarget = Utils.findRequiredViewAsType(source, R.id.ivAdTarget, "field 'ivAdTarget'", ImageView.class);
    target.tvAdType = Utils.findRequiredViewAsType(source, R.id.tvAdType, "field 'tvAdType'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivClose1 = Utils.findRequiredViewAsType(source, R.id.ivClose1, "field 'ivClose1'", ImageView.class);
    target.ivAdTarget1 = Utils.findRequiredViewAsType(source, R.id.ivAdTarget1, "field 'ivAdTarget1'", ImageView.class);
    target.adMedia = Utils.findRequiredViewAsType(source, R.id.ad_ad_layout_media, "field 'adMedia'", NativeAdContainer.class);
    target.rlmediacontainer = Utils.findRequiredViewAsType(source, R.id.flMediaContainer, "field 'rlmediacontainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BlackListActivity target = this.target;
    // A second unbind finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvBaseTitle = null;
    target.tvBaseRightIv = null;
    target.tvBaseRight = null;
    target.tops = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlad = null;
    target.adContainer = null;
    target.rlAdContainer = null;
    target.ivAdTarget = null;
    target.tvAdType = null;
    target.ivImage = null;
    target.ivClose = null;
    target.ivClose1 = null;
    target.ivAdTarget1 = null;
    target.adMedia = null;
    target.rlmediacontainer = null;

    // Removing the listener drops its reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
