/*
 * The single-argument constructor takes the window's decor view as the search root for
 * MainActivity's ids. Four views, ivHead, llChannel, call_100 and svMessage, get debounced click
 * listeners that all forward to onViewClicked, and they keep private references for unbind. The
 * other four are only looked up and cast. unbind clears the activity fields and then the
 * listeners, and it throws if called a second time.
 */
package com.jalvibex.passenger.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvibex.passenger.R;
import com.hzbf.msrlib.widget.ShapedImageView;
import com.jalvibex.passenger.ui.view.CustomViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Butter Knife binding for MainActivity.
 * It looks up every bound view, wires the clicks to onViewClicked, and unbind() reverses both steps.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View call100View;

  private View ivHeadView;

  private View llChannelView;

  private View svMessageView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A plain typed lookup with no listener. Butter Knife throws if magic_indicator is absent or
    // is not a MagicIndicator.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ShapedImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_channel, "field 'llChannel' and method 'onViewClicked'");
    target.llChannel = Utils.castView(view, R.id.ll_channel, "field 'llChannel'", LinearLayout.class);
    llChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDriver = Utils.findRequiredViewAsType(source, R.id.iv_driver, "field 'ivDriver'", ImageView.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", CustomViewPager.class);
    // The field name call_100 is kept as written, while its stored reference is named call100View.
    view = Utils.findRequiredView(source, R.id.call_100, "field 'call_100' and method 'onViewClicked'");
    // A ShapedImageView is expected here. castView fails when the inflated view at call_100 has
    // another type.
    target.call_100 = Utils.castView(view, R.id.call_100, "field 'call_100'", ShapedImageView.class);
    call100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_message, "field 'svMessage' and method 'onViewClicked'");
    target.svMessage = Utils.castView(view, R.id.sv_message, "field 'svMessage'", RelativeLayout.class);
    svMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as plain View, so any widget class at view_read_status fits, and no cast can fail.
    target.viewReadStatus = Utils.findRequiredViewAsType(source, R.id.view_read_status, "field 'viewReadStatus'", View.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Because the target is nulled immediately afterward, this check makes a second unbind throw
    // IllegalStateException rather than dereference the already cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.ivHead = null;
    target.llChannel = null;
    target.ivDriver = null;
    target.viewPager2 = null;
    target.call_100 = null;
    target.svMessage = null;
    target.viewReadStatus = null;

    // The listeners hold the activity through the final target captured in the constructor.
    // Removing them and nulling the references lets the activity be freed.
    call100View.setOnClickListener(null);
    call100View = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    llChannelView.setOnClickListener(null);
    llChannelView = null;
    svMessageView.setOnClickListener(null);
    svMessageView = null;
  }
}
