/*
 * Connects CarColorActivity's view fields to views under a root view and routes the back row's
 * clicks to onViewClicked. Each lookup throws during construction when an id is missing or has the
 * wrong view type, so the layout must contain every id used here.
 */
package com.jalvibex.passenger.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvibex.passenger.R;

/**
 * Butter Knife binding for CarColorActivity.
 * It looks up every bound view, wires the back click, and unbind() reverses both steps.
 */
public class CarColorActivity_ViewBinding implements Unbinder {
  private CarColorActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's llBack field is cleared
   * separately.
   */
  private View llBackView;

  public CarColorActivity_ViewBinding(CarColorActivity target) {
    // The decor view is the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CarColorActivity_ViewBinding(final CarColorActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception message if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Butter Knife's debouncing listener ignores a click arriving before the previous one is
    // processed, so a quick double tap calls onViewClicked once.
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
    // tmp1 through tmp10 map one to one onto tmp_1 through tmp_10; a new row needs a field, a
    // lookup here and a null in unbind.
    target.tmp1 = Utils.findRequiredViewAsType(source, R.id.tmp_1, "field 'tmp1'", LinearLayout.class);
    target.tmp2 = Utils.findRequiredViewAsType(source, R.id.tmp_2, "field 'tmp2'", LinearLayout.class);
    target.tmp3 = Utils.findRequiredViewAsType(source, R.id.tmp_3, "field 'tmp3'", LinearLayout.class);
    target.tmp4 = Utils.findRequiredViewAsType(source, R.id.tmp_4, "field 'tmp4'", LinearLayout.class);
    target.tmp5 = Utils.findRequiredViewAsType(source, R.id.tmp_5, "field 'tmp5'", LinearLayout.class);
    target.tmp6 = Utils.findRequiredViewAsType(source, R.id.tmp_6, "field 'tmp6'", LinearLayout.class);
    target.tmp7 = Utils.findRequiredViewAsType(source, R.id.tmp_7, "field 'tmp7'", LinearLayout.class);
    target.tmp8 = Utils.findRequiredViewAsType(source, R.id.tmp_8, "field 'tmp8'", LinearLayout.class);
    target.tmp9 = Utils.findRequiredViewAsType(source, R.id.tmp_9, "field 'tmp9'", LinearLayout.class);
    target.tmp10 = Utils.findRequiredViewAsType(source, R.id.tmp_10, "field 'tmp10'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarColorActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvBaseTitle = null;
    target.tvBaseRightIv = null;
    target.tvBaseRight = null;
    target.tops = null;
    target.tmp1 = null;
    target.tmp2 = null;
    target.tmp3 = null;
    target.tmp4 = null;
    target.tmp5 = null;
    target.tmp6 = null;
    target.tmp7 = null;
    target.tmp8 = null;
    target.tmp9 = null;
    target.tmp10 = null;

    // Removing the listener drops the closure's reference to the activity along with the stored
    // view.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
