/*
 * Implements FragmentMainComponent. A Builder collects a FragmentMainModule and an AppComponent,
 * build checks that both were set, and the constructor immediately wires a cached provider for the
 * Activity. getActivity reads that provider. Every inject overload forwards to a private helper
 * that creates a new presenter with its no-argument constructor and stores it in the fragment
 * through BaseNetFragment_MembersInjector.injectMPresenter. The presenters take nothing from the
 * module or from AppComponent and none is cached, so the Activity is the only object shared across
 * calls on one component.
 */
package com.jalvibex.passenger.dagger2.component;

import android.app.Activity;

import com.jalvibex.passenger.base.BaseNetFragment_MembersInjector;
import com.jalvibex.passenger.dagger2.module.FragmentMainModule;
import com.jalvibex.passenger.dagger2.module.FragmentMainModule_ProvideActivityFactory;
import com.jalvibex.passenger.presenter.activity.CouponActivityPresenter;
import com.jalvibex.passenger.presenter.activity.OrderListActivityPresenter;
import com.jalvibex.passenger.presenter.activity.OrderListUUActivityPresenter;
import com.jalvibex.passenger.presenter.activity.RouteListActivityPresenter;
import com.jalvibex.passenger.presenter.activity.RouteZXFragmentPresenter;
import com.jalvibex.passenger.presenter.fragment.AgenWebFragmentPresenter;
import com.jalvibex.passenger.presenter.fragment.CrossCityFragmentPresenter;
import com.jalvibex.passenger.presenter.fragment.ExpressCarFragmentPresenter;
import com.jalvibex.passenger.presenter.fragment.HitchhikerFragmentPresenter;
import com.jalvibex.passenger.presenter.fragment.IsNoDriverFragmentPresenter;
import com.jalvibex.passenger.presenter.fragment.SFDriveFragmentPresenter;
import com.jalvibex.passenger.presenter.fragment.UUMainFragmentPresenter;
import com.jalvibex.passenger.ui.fragment.CouponHistoryListFragment;
import com.jalvibex.passenger.ui.fragment.CouponListFragment;
import com.jalvibex.passenger.ui.fragment.CrossCityFragment;
import com.jalvibex.passenger.ui.fragment.ExpressCarFragment;
import com.jalvibex.passenger.ui.fragment.HitchhikerFragment;
import com.jalvibex.passenger.ui.fragment.HitchhikerMainFragment;
import com.jalvibex.passenger.ui.fragment.IsNoDriverFragment;
import com.jalvibex.passenger.ui.fragment.OrderListCityFragment;
import com.jalvibex.passenger.ui.fragment.OrderListSFFragment;
import com.jalvibex.passenger.ui.fragment.OrderListUUFragment;
import com.jalvibex.passenger.ui.fragment.RouteListFragment;
import com.jalvibex.passenger.ui.fragment.RouteZXListFragment;
import com.jalvibex.passenger.ui.fragment.SFDriverFragment;
import com.jalvibex.passenger.ui.fragment.UUMainFragment;
import com.jalvibex.passenger.ui.webview.AgentWebFragment;
import com.jalvibex.passenger.ui.webview.AgentWebFragmentEmpty;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentMainComponent implements FragmentMainComponent {
  /**
   * Assigned once during construction; the DoubleCheck wrapper makes it return the same Activity
   * on every get for the life of this component.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private, so only Builder.build can create instances, and only after both inputs have passed
   * their checks. initialize runs here so the provider is ready before any method can be called.
   */
  private DaggerFragmentMainComponent(
      FragmentMainModule fragmentMainModule,
      AppComponent appComponent) {
    initialize(fragmentMainModule, appComponent);
  }

  /**
   * Usage chain: builder().fragmentMainModule(module).appComponent(app).build(). The two setters
   * can be called in either order.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FragmentMainModule fragmentMainModule,
      final AppComponent appComponent) {
    // The module's activity-providing method is not run here. DoubleCheck defers it to the first
    // get and then keeps the result, using double-checked locking so that concurrent first calls
    // still see one instance.
    this.provideActivityProvider = DoubleCheck.provider(FragmentMainModule_ProvideActivityFactory.create(fragmentMainModule));
  }

  @Override
  public Activity getActivity() {
    // Example: the first call invokes the module's method and caches its Activity. A second call
    // on the same component returns that same object without touching the module again. A
    // component from another build() call keeps its own cache.
    return provideActivityProvider.get();
  }

  /**
   * Each public overload only delegates to its typed private helper and drops the returned
   * instance, so the fragment is changed in place.
   */
  @Override
  public void inject(CrossCityFragment crossCityFragment) {
    injectCrossCityFragment(crossCityFragment);
  }

  @Override
  public void inject(IsNoDriverFragment isNoDriverFragment) {
    injectIsNoDriverFragment(isNoDriverFragment);
  }

  @Override
  public void inject(HitchhikerMainFragment hitchhikerFragment) {
    injectHitchhikerMainFragment(hitchhikerFragment);
  }

  @Override
  public void inject(HitchhikerFragment hitchhikerFragment) {
    injectHitchhikerFragment(hitchhikerFragment);
  }

  @Override
  public void inject(SFDriverFragment sfDriverFragment) {
    injectSFDriverFragment(sfDriverFragment);
  }

  @Override
  public void inject(AgentWebFragmentEmpty agentWebFragmentEmpty) {
    injectAgentWebFragmentEmpty(agentWebFragmentEmpty);
  }

  @Override
  public void inject(CouponListFragment couponListFragment) {
    injectCouponListFragment(couponListFragment);
  }

  @Override
  public void inject(CouponHistoryListFragment couponHistoryListFragment) {
    injectCouponHistoryListFragment(couponHistoryListFragment);
  }

  @Override
  public void inject(ExpressCarFragment expressCarFragment) {
    injectExpressCarFragment(expressCarFragment);
  }

  @Override
  public void inject(AgentWebFragment agentWebFragment) {
    injectAgentWebFragment(agentWebFragment);
  }

  @Override
  public void inject(UUMainFragment uuMainFragment) {
    injectUUMainFragment(uuMainFragment);
  }

  @Override
  public void inject(OrderListSFFragment orderListFragment) {
    injectOrderListSFFragment(orderListFragment);
  }

  @Override
  public void inject(OrderListCityFragment orderListCityFragment) {
    injectOrderListCityFragment(orderListCityFragment);
  }

  @Override
  public void inject(OrderListUUFragment orderListUUFragment) {
    injectOrderListUUFragment(orderListUUFragment);
  }

  @Override
  public void inject(RouteListFragment routeFragment) {
    injectRouteListFragment(routeFragment);
  }

  @Override
  public void inject(RouteZXListFragment routeZXFragment) {
    injectRouteZXListFragment(routeZXFragment);
  }

  /**
   * Assigns a brand-new presenter on every call, so injecting the same fragment twice replaces its
   * presenter with a fresh instance rather than reusing the old one. The call compiles only
   * because the fragment is a BaseNetFragment subtype.
   */
  private CrossCityFragment injectCrossCityFragment(CrossCityFragment instance) {
    BaseNetFragment_MembersInjector.injectMPresenter(instance, new CrossCityFragmentPresenter());
    return instance;
  }

  private IsNoDriverFragment injectIsNoDriverFragment(IsNoDriverFragment instance) {
    BaseNetFragment_MembersInjector.injectMPresenter(instance, new IsNoDriverFragmentPresenter());
    return instance;
  }

  private HitchhikerMainFragment injectHitchhikerMainFragment(HitchhikerMainFragment instance) {
    // HitchhikerMainFragment and HitchhikerFragment both receive HitchhikerFragmentPresenter, but
    // as separate instances, so state in one fragment's presenter is never seen by the other.
    BaseNetFragment_MembersInjector.injectMPresenter(instance, new HitchhikerFragmentPresenter());
    return instance;
  }

  private HitchhikerFragment injectHitchhikerFragment(HitchhikerFragment instance) {
    BaseNetFragment_MembersInjector.injectMPresenter(instance, new HitchhikerFragmentPresenter());
    return instance;
  }

  private SFDriverFragment injectSFDriverFragment(SFDriverFragment instance) {
    BaseNetFragment_MembersInjector.injectMPresenter(instance, new SFDriveFragmentPresenter());
    return instance;
  }

  private AgentWebFragmentEmpty injectAgentWebFragmentEmpty(AgentWebFragmentEmpty instance) {
    // AgentWebFragmentEmpty and AgentWebFragment share the presenter class
    // AgenWebFragmentPresenter, each with its own instance.
    BaseNetFragment_MembersInjector.injectMPresenter(instance, new AgenWebFragmentPresenter());
    return instance;
  }

  private CouponListFragment injectCouponListFragment(CouponListFragment instance) {
    // The coupon list and coupon history fragments both get CouponActivityPresenter; the type is
    // shared, the instance is not.
    BaseNetFragment_MembersInjector.injectMPresenter(instance, new CouponActivityPresenter());
    return instance;
  }

  private CouponHistoryListFragment injectCouponHistoryListFragment(
      CouponHistoryListFragment instance) {
    BaseNetFragment_MembersInjector.injectMPresenter(instance, new CouponActivityPresenter());
    return instance;
  }

  private ExpressCarFragment injectExpressCarFragment(ExpressCarFragment instance) {
    BaseNetFragment_MembersInjector.injectMPresenter(instance, new ExpressCarFragmentPresenter());
    return instance;
  }

  private AgentWebFragment injectAgentWebFragment(AgentWebFragment instance) {
    BaseNetFragment_MembersInjector.injectMPresenter(instance, new AgenWebFragmentPresenter());
    return instance;
  }

  private UUMainFragment injectUUMainFragment(UUMainFragment instance) {
    BaseNetFragment_MembersInjector.injectMPresenter(instance, new UUMainFragmentPresenter());
    return instance;
  }

  private OrderListSFFragment injectOrderListSFFragment(OrderListSFFragment instance) {
    // OrderListSFFragment and OrderListCityFragment share OrderListActivityPresenter, while
    // OrderListUUFragment below gets OrderListUUActivityPresenter instead.
    BaseNetFragment_MembersInjector.injectMPresenter(instance, new OrderListActivityPresenter());
    return instance;
  }

  private OrderListCityFragment injectOrderListCityFragment(OrderListCityFragment instance) {
    BaseNetFragment_MembersInjector.injectMPresenter(instance, new OrderListActivityPresenter());
    return instance;
  }

  private OrderListUUFragment injectOrderListUUFragment(OrderListUUFragment instance) {
    BaseNetFragment_MembersInjector.injectMPresenter(instance, new OrderListUUActivityPresenter());
    return instance;
  }

  private RouteListFragment injectRouteListFragment(RouteListFragment instance) {
    BaseNetFragment_MembersInjector.injectMPresenter(instance, new RouteListActivityPresenter());
    return instance;
  }

  private RouteZXListFragment injectRouteZXListFragment(RouteZXListFragment instance) {
    BaseNetFragment_MembersInjector.injectMPresenter(instance, new RouteZXFragmentPresenter());
    return instance;
  }

  public static final class Builder {
    /**
     * Both fields start null and stay null until their setter runs. Setting one again overwrites
     * the earlier value.
     */
    private FragmentMainModule fragmentMainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fragmentMainModule(FragmentMainModule fragmentMainModule) {
      // checkNotNull throws a NullPointerException right away, so a null argument is rejected at
      // the setter rather than when build runs.
      this.fragmentMainModule = Preconditions.checkNotNull(fragmentMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FragmentMainComponent build() {
      // If either setter was never called, checkBuilderRequirement throws an IllegalStateException
      // naming the missing class, so no half-configured component is created.
      Preconditions.checkBuilderRequirement(fragmentMainModule, FragmentMainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build call returns a new component with its own Activity cache, so two built
      // components never share that Activity.
      return new DaggerFragmentMainComponent(fragmentMainModule, appComponent);
    }
  }
}
