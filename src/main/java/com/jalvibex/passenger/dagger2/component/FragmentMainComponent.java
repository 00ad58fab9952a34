/*
 * Declares the fragment-scoped component that DaggerFragmentMainComponent implements. It is built
 * from a FragmentMainModule and an AppComponent, exposes the current Activity, and has one inject
 * overload per fragment type, each of which sets that fragment's presenter.
 */
package com.jalvibex.passenger.dagger2.component;

import android.app.Activity;

import com.jalvibex.passenger.dagger2.FragmentScope;
import com.jalvibex.passenger.dagger2.module.FragmentMainModule;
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

import dagger.Component;

/**
 * 带有Fragment作用域的注入组件, 为各个Fragment注入Presenter
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = FragmentMainModule.class)
public interface FragmentMainComponent {

    //向依赖此组件的对象提供当前的Activity
    Activity getActivity();

    /**
     * Adding a fragment here also requires a matching override in DaggerFragmentMainComponent.
     * That class implements this interface and will not compile until every method is overridden.
     */
    void inject(CrossCityFragment crossCityFragment);

    void inject(IsNoDriverFragment isNoDriverFragment);
    void inject(HitchhikerMainFragment hitchhikerFragment);
    void inject(HitchhikerFragment hitchhikerFragment);
    void inject(SFDriverFragment sfDriverFragment);
    void inject(AgentWebFragmentEmpty agentWebFragmentEmpty);

    /**
     * ActivityMainComponent also accepts CouponListFragment and CouponHistoryListFragment. Here
     * they get their presenter from this component instead.
     */
    void inject(CouponListFragment couponListFragment);

    void inject(CouponHistoryListFragment couponHistoryListFragment);


    void inject(ExpressCarFragment expressCarFragment);

    void inject(AgentWebFragment agentWebFragment);


    void inject(UUMainFragment uuMainFragment);



    void inject(OrderListSFFragment orderListFragment);

    void inject(OrderListCityFragment orderListCityFragment);


    void inject(OrderListUUFragment orderListUUFragment);

    void inject(RouteListFragment routeFragment);

    void inject(RouteZXListFragment routeZXFragment);


}
