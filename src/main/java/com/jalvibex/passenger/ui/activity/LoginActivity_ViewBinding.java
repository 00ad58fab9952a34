/*
 * The one-argument constructor uses the activity window's decor view as the lookup root, so it
 * only works once the content view holds these ids. Views with a click handler also keep a private
 * reference here, so unbind can detach their listeners. All seven click listeners call the single
 * onViewClicked, which must tell the views apart. unbind may run only once, and a second call
 * throws.
 */
package com.jalvibex.passenger.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvibex.passenger.R;

/**
 * Butter Knife binding for LoginActivity.
 * It looks up every bound view, wires the clicks to onViewClicked, and unbind() reverses both steps.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View ivClearVcodeView;

  private View btnVcodeView;

  private View btnLoginView;

  private View tvPactView;

  private View ivClearMobView;

  private View llBackView;

  private View ivWinxinView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the root of the whole window, so each findRequiredView below searches the
    // full inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // When the id is missing, Butter Knife's findRequiredView throws an exception whose message
    // includes this description string. castView then throws if the found view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener drops a tap that comes in before the previous tap's handling has
    // been re-enabled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are fetched and typed in one call and keep no private
    // reference, because unbind has no listener to remove from them.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.etMob = Utils.findRequiredViewAsType(source, R.id.et_mob, "field 'etMob'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_mob, "field 'ivClearMob' and method 'onViewClicked'");
    target.ivClearMob = Utils.castView(view, R.id.iv_clear_mob, "field 'ivClearMob'", ImageView.class);
    ivClearMobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vcode, "field 'btnVcode' and method 'onViewClicked'");
    target.btnVcode = Utils.castView(view, R.id.btn_vcode, "field 'btnVcode'", TextView.class);
    btnVcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_vcode, "field 'ivClearVcode' and method 'onViewClicked'");
    target.ivClearVcode = Utils.castView(view, R.id.iv_clear_vcode, "field 'ivClearVcode'", ImageView.class);
    ivClearVcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The field tv_pact keeps its underscore name. Only the private reference tvPactView follows
    // the camel-case pattern.
    view = Utils.findRequiredView(source, R.id.tv_pact, "field 'tv_pact' and method 'onViewClicked'");
    target.tv_pact = Utils.castView(view, R.id.tv_pact, "field 'tv_pact'", TextView.class);
    tvPactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_winxin, "field 'ivWinxin' and method 'onViewClicked'");
    target.ivWinxin = Utils.castView(view, R.id.iv_winxin, "field 'ivWinxin'", ImageView.class);
    ivWinxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The target is cleared just below, so a null target means unbind already ran, and a repeat
    // call fails here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // outlives its layout.
    target.llBack = null;
    target.tvBaseTitle = null;
    target.etMob = null;
    target.ivClearMob = null;
    target.btnVcode = null;
    target.etVcode = null;
    target.ivClearVcode = null;
    target.checkbox = null;
    target.tv_pact = null;
    target.btnLogin = null;
    target.ivWinxin = null;

    // Each anonymous listener captured the activity. Setting the listener to null breaks the
    // view-to-activity reference, and nulling the stored view drops this binding's reference as
    // well.
    ivClearVcodeView.setOnClickListener(null);
    ivClearVcodeView = null;
    btnVcodeView.setOnClickListener(null);
    btnVcodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvPactView.setOnClickListener(null);
    tvPactView = null;
    ivClearMobView.setOnClickListener(null);
    ivClearMobView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivWinxinView.setOnClickListener(null);
    ivWinxinView = null;
  }
}
