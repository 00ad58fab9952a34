/*
 * Declares the activity-scoped Dagger component through which the app's screens receive their
 * dependencies. Each inject overload fills the @Inject members of one concrete activity, or of one
 * of the two coupon fragment types, from bindings in ActivityMainModule and from the provision
 * methods AppComponent exposes. getActivity lets components that depend on this one reach the
 * current Activity. An AppComponent instance must exist first, because it is a declared
 * dependency, and a screen's injected members stay unset until it calls its overload. Dagger
 * checks the bindings for every listed type when the project builds, so a missing binding is a
 * build error, not a run-time failure.
 */
package com.jalvibex.passenger.dagger2.component;

import android.app.Activity;

import com.jalvibex.passenger.dagger2.ActivityScope;
import com.jalvibex.passenger.dagger2.module.ActivityMainModule;
import com.jalvibex.passenger.ui.activity.ADSplashActivity;
import com.jalvibex.passenger.ui.activity.AuthInfoActivity;
import com.jalvibex.passenger.ui.activity.BaoDanActivity;
import com.jalvibex.passenger.ui.activity.BinMobActivity;
import com.jalvibex.passenger.ui.activity.BlackListActivity;
import com.jalvibex.passenger.ui.activity.CarDataActivity;
import com.jalvibex.passenger.ui.activity.CouponListActivity;
import com.jalvibex.passenger.ui.activity.DVCActivity;
import com.jalvibex.passenger.ui.activity.DriverRedListActivity;
import com.jalvibex.passenger.ui.activity.HitchhikerMapSearchActivity;
import com.jalvibex.passenger.ui.activity.HitchhikerMapSearchReservationActivity;
import com.jalvibex.passenger.ui.activity.IDCActivity;
import com.jalvibex.passenger.ui.activity.LineConfigActivity;
import com.jalvibex.passenger.ui.activity.LoginActivity;
import com.jalvibex.passenger.ui.activity.LoginWechatActivity;
import com.jalvibex.passenger.ui.activity.MainActivity;
import com.jalvibex.passenger.ui.activity.MapDriverInviteActivity;
import com.jalvibex.passenger.ui.activity.MapDriverListInviteActivity;
import com.jalvibex.passenger.ui.activity.MapDriverNearByInviteActivity;
import com.jalvibex.passenger.ui.activity.MapDriverZXActivity;
import com.jalvibex.passenger.ui.activity.MapPassengerActivity;
import com.jalvibex.passenger.ui.activity.MapPassengerInviteActivity;
import com.jalvibex.passenger.ui.activity.MapPassengerNearByInviteActivity;
import com.jalvibex.passenger.ui.activity.MapSearchActivity;
import com.jalvibex.passenger.ui.activity.MeActivity;
import com.jalvibex.passenger.ui.activity.MyMoneyActivity;
import com.jalvibex.passenger.ui.activity.MyMoneyListActivity;
import com.jalvibex.passenger.ui.activity.NotifyMessageActivity;
import com.jalvibex.passenger.ui.activity.OrderListActivity;
import com.jalvibex.passenger.ui.activity.OrderToActionActivity;
import com.jalvibex.passenger.ui.activity.PingAnKouDaiActivity;
import com.jalvibex.passenger.ui.activity.ReservationActivity;
import com.jalvibex.passenger.ui.activity.ReservationActivity01;
import com.jalvibex.passenger.ui.activity.ReservationDriverActivity;
import com.jalvibex.passenger.ui.activity.ReservationDriverNearByActivity;
import com.jalvibex.passenger.ui.activity.ReservationMyActivity;
import com.jalvibex.passenger.ui.activity.ReservationNearbyActivity;
import com.jalvibex.passenger.ui.activity.ReservationYuYueNearbyActivity;
import com.jalvibex.passenger.ui.activity.ResetMobActivity;
import com.jalvibex.passenger.ui.activity.RouteListActivity;
import com.jalvibex.passenger.ui.activity.RoutePlanningActivity;
import com.jalvibex.passenger.ui.activity.SFDriverLineActivity;
import com.jalvibex.passenger.ui.activity.SFDriverLineAddActivity;
import com.jalvibex.passenger.ui.activity.SFNearbyDriverActivity;
import com.jalvibex.passenger.ui.activity.SFNearbyDriverGridViewActivity;
import com.jalvibex.passenger.ui.activity.SFNearbyPassengerActivity;
import com.jalvibex.passenger.ui.activity.SFNearbyPassengerGridViewActivity;
import com.jalvibex.passenger.ui.activity.SearchAdressActivity;
import com.jalvibex.passenger.ui.activity.SearchEndCityActivity;
import com.jalvibex.passenger.ui.activity.SearchStartCityActivity;
import com.jalvibex.passenger.ui.activity.SettingActivity;
import com.jalvibex.passenger.ui.activity.SettingSOSActivity;
import com.jalvibex.passenger.ui.activity.SplashActivity;
import com.jalvibex.passenger.ui.activity.TixiainActivity;
import com.jalvibex.passenger.ui.activity.TripPlanListActivity;
import com.jalvibex.passenger.ui.activity.UUAddressCommonEndSearchActivity;
import com.jalvibex.passenger.ui.activity.UUAddressCommonSearchActivity;
import com.jalvibex.passenger.ui.activity.UUAddressEndSearchActivity;
import com.jalvibex.passenger.ui.activity.UUAddressStartSearchActivity;
import com.jalvibex.passenger.ui.activity.UUSendEndAddressActivity;
import com.jalvibex.passenger.ui.activity.UUSendStartAddressActivity;
import com.jalvibex.passenger.ui.activity.UUSubmitOrderActivity;
import com.jalvibex.passenger.ui.activity.WaitingDriverActivity;
import com.jalvibex.passenger.ui.activity.WaitingOrderActivity;
import com.jalvibex.passenger.ui.activity.WithdrawActivity;
import com.jalvibex.passenger.ui.activity.WithdrawConfActivity;
import com.jalvibex.passenger.ui.activity.YuYueMapPassengerInviteActivity;
import com.jalvibex.passenger.ui.activity.ZXActivity;
import com.jalvibex.passenger.ui.activity.ZXOrderOkActivity;
import com.jalvibex.passenger.ui.fragment.CouponHistoryListFragment;
import com.jalvibex.passenger.ui.fragment.CouponListFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityMainModule.class)
public interface ActivityMainComponent {

    //向依赖此组件的对象提供当前的Activity
    Activity getActivity();


    void inject(SplashActivity splashActivity);

    /**
     * Injected fields are unset until the call returns, so any code in the screen that reads them
     * has to run after its inject call.
     */
    void inject(WaitingDriverActivity waitingDriverActivity);

    void inject(WaitingOrderActivity waitingOrderActivity);

    void inject(LoginActivity loginActivity);

    void inject(LoginWechatActivity loginWechatActivity);

    /**
     * Every listed type gets an independent overload. Overloads share nothing except the
     * component's scoped bindings, so calling inject for several screens on one component instance
     * hands them the same scoped objects.
     */
    void inject(MainActivity mainActivity);

    void inject(BaoDanActivity baoDanActivity);

    void inject(ADSplashActivity adSplashActivity);

    void inject(BlackListActivity blackListActivity);

    void inject(DriverRedListActivity driverRedListActivity);

    void inject(MeActivity meActivity);

    void inject(OrderToActionActivity orderToActionActivity);

    void inject(ReservationActivity reservationActivity);

    void inject(ReservationNearbyActivity reservationNearbyActivity);

    void inject(SFDriverLineActivity sFDriverLineActivity);

    /**
     * CouponListFragment is one of two fragment types accepted here. FragmentMainComponent
     * declares an inject for it too, so the fragment receives the bindings of whichever component
     * the caller builds and invokes.
     */
    void inject(CouponListFragment couponListFragment);
    /**
     * Java picks the overload from the argument's static type at the call site. Passing the screen
     * as its concrete type selects the matching method; a reference typed as a supertype would
     * select that supertype's overload if one exists, or fail to compile.
     */
    void inject(CouponListActivity couponListActivity);

    void inject(MyMoneyListActivity moneyListActivity);

    /**
     * CouponHistoryListFragment has the same dual arrangement: FragmentMainComponent also injects
     * it. The two components draw on different modules, ActivityMainModule here and
     * FragmentMainModule there.
     */
    void inject(CouponHistoryListFragment couponHistoryListFragment);

    void inject(MapDriverListInviteActivity mapDriverListInviteActivity);

    void inject(MapDriverInviteActivity mapDriverInviteActivity);

    void inject(MapDriverNearByInviteActivity mapDriverNearByInviteActivity);

    void inject(SFNearbyPassengerGridViewActivity sFNearbyPassengerGridViewActivity);

    void inject(SFNearbyDriverGridViewActivity sFNearbyDriverGridViewActivity);

    void inject(AuthInfoActivity authInfoActivity);

    void inject(BinMobActivity binMobActivity);

    void inject(MapPassengerActivity mapPassengeActivity);

    void inject(ReservationDriverActivity reservationDriverActivity);

    void inject(SearchAdressActivity searchAdressActivity);

    void inject(ReservationMyActivity reservationMyActivity);

    void inject(CarDataActivity carDataActivity);

    void inject(SFNearbyDriverActivity sFNearbyDriverActivity);

    void inject(MapSearchActivity mapSearchActivity);

    void inject(UUSubmitOrderActivity uUSubmitOrderActivity);

    void inject(IDCActivity iDCActivity);

    void inject(DVCActivity dVCActivity);

    void inject(RoutePlanningActivity routePlanningActivity);

    void inject(SettingActivity settingActivity);

    void inject(SettingSOSActivity settingSOSActivity);

    void inject(PingAnKouDaiActivity pingAnKouDaiActivity);

    void inject(UUSendStartAddressActivity uUSendStartAddressActivity);

    void inject(UUSendEndAddressActivity uUSendEndAddressActivity);

    void inject(TripPlanListActivity tripPlanListActivity);

    void inject(UUAddressCommonSearchActivity uUAddressCommonSearchActivity);

    void inject(UUAddressCommonEndSearchActivity uUAddressCommonEndSearchActivity);

    void inject(HitchhikerMapSearchActivity hitchhikerMapSearchActivity);

    void inject(UUAddressStartSearchActivity uUAddressStartSearchActivity);

    void inject(YuYueMapPassengerInviteActivity yuYueMapPassengerInviteActivity);

    void inject(UUAddressEndSearchActivity uUAddressEndSearchActivity);

    void inject(ZXOrderOkActivity zXOrderOkActivity);

    void inject(ZXActivity zXActivity);

    void inject(MapDriverZXActivity mapDriverZXActivity);

    void inject(RouteListActivity routeListActivity);

    void inject(ResetMobActivity resetMobActivity);

    void inject(TixiainActivity tixiainActivity);

    void inject(SFNearbyPassengerActivity sFNearbyPassengerActivity);

    void inject(MapPassengerInviteActivity mapPassengerInviteActivity);

    void inject(MapPassengerNearByInviteActivity mapPassengerNearByInviteActivity);

    void inject(HitchhikerMapSearchReservationActivity hitchhikerMapSearchReservationActivity);

    void inject(ReservationYuYueNearbyActivity reservationYuYueNearbyActivity);

    void inject(ReservationActivity01 reservationActivity01);

    void inject(ReservationDriverNearByActivity reservationDriverNearByActivity);

    void inject(SFDriverLineAddActivity sFDriverLineAddActivity);

    void inject(LineConfigActivity lineConfigActivity);

    void inject(SearchStartCityActivity searchStartCityActivity);

    void inject(SearchEndCityActivity searchEndCityActivity);

    void inject(NotifyMessageActivity notifyMessageActivity);

    void inject(OrderListActivity orderListActivity);

    void inject(MyMoneyActivity myMoneyActivity);

    void inject(WithdrawActivity withdrawActivity);

    /**
     * A new screen needs its own overload here before it can call inject. If it reached a
     * supertype's overload instead, compilation would succeed while its own fields were left
     * empty. Removing an overload breaks the build of any screen that still calls it.
     */
    void inject(WithdrawConfActivity withdrawConfActivity);



}
