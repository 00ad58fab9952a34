/*
 * Puts a new presenter into each of the app's screens and two coupon fragments, and exposes one
 * Activity object supplied by ActivityMainModule. A caller gets a Builder from builder(), passes
 * in an ActivityMainModule and an AppComponent, and calls build(). The constructor then runs
 * initialize, which wraps the module's Activity factory in a caching provider that getActivity()
 * reads. Each public inject overload forwards to a private helper. The helper creates a presenter
 * with new and hands it to a MembersInjector: BaseActivity_MembersInjector for activities,
 * BaseNetFragment_MembersInjector for the fragments. The cached Activity provider is the only
 * state kept across calls; no presenter object is reused between screens or between two inject
 * calls.
 */
package com.jalvibex.passenger.dagger2.component;

import android.app.Activity;

import com.jalvibex.passenger.base.BaseActivity_MembersInjector;
import com.jalvibex.passenger.base.BaseNetFragment_MembersInjector;
import com.jalvibex.passenger.dagger2.module.ActivityMainModule;
import com.jalvibex.passenger.dagger2.module.ActivityMainModule_ProvideActivityFactory;
import com.jalvibex.passenger.presenter.activity.AdSplashActivityPresenter;
import com.jalvibex.passenger.presenter.activity.BaoDanActivityPresenter;
import com.jalvibex.passenger.presenter.activity.BindMobActivityPresenter;
import com.jalvibex.passenger.presenter.activity.BlackListActivityPresenter;
import com.jalvibex.passenger.presenter.activity.CarDataActivityPresenter;
import com.jalvibex.passenger.presenter.activity.CouponActivityPresenter;
import com.jalvibex.passenger.presenter.activity.DVCActivityPresenter;
import com.jalvibex.passenger.presenter.activity.DriverRedActivityPresenter;
import com.jalvibex.passenger.presenter.activity.HitchhikerMapSearchActivityPresenter;
import com.jalvibex.passenger.presenter.activity.IDCActivityPresenter;
import com.jalvibex.passenger.presenter.activity.LineConfigActivityPresenter;
import com.jalvibex.passenger.presenter.activity.LoginActivityPresenter;
import com.jalvibex.passenger.presenter.activity.MainActivityPresenter;
import com.jalvibex.passenger.presenter.activity.MapDriverInviteActivityPresenter;
import com.jalvibex.passenger.presenter.activity.MapDriverListInviteActivityPresenter;
import com.jalvibex.passenger.presenter.activity.MapDriverZXActivityPresenter;
import com.jalvibex.passenger.presenter.activity.MapPassengerActivityPresenter;
import com.jalvibex.passenger.presenter.activity.MapPassengerInviteActivityPresenter;
import com.jalvibex.passenger.presenter.activity.MapSearchActivityPresenter;
import com.jalvibex.passenger.presenter.activity.MeActivityPresenter;
import com.jalvibex.passenger.presenter.activity.MyMoneyActivityPresenter;
import com.jalvibex.passenger.presenter.activity.NotifyMessageActivityPresenter;
import com.jalvibex.passenger.presenter.activity.OrderListActivityPresenter;
import com.jalvibex.passenger.presenter.activity.OrderToActionActivityPresenter;
import com.jalvibex.passenger.presenter.activity.PingAnKouDaiPresenter;
import com.jalvibex.passenger.presenter.activity.ReservationActivityPresenter;
import com.jalvibex.passenger.presenter.activity.ReservationDriverActivityPresenter;
import com.jalvibex.passenger.presenter.activity.ReservationNearbyActivityPresenter;
import com.jalvibex.passenger.presenter.activity.ResetMobActivityPresenter;
import com.jalvibex.passenger.presenter.activity.RouteListActivityPresenter;
import com.jalvibex.passenger.presenter.activity.RoutePlanningActivityPresenter;
import com.jalvibex.passenger.presenter.activity.SFNearbyDriverActivityPresenter;
import com.jalvibex.passenger.presenter.activity.SFNearbyPassengerActivityPresenter;
import com.jalvibex.passenger.presenter.activity.SearchAdressActivityPresenter;
import com.jalvibex.passenger.presenter.activity.SearchCityActivityPresenter;
import com.jalvibex.passenger.presenter.activity.SettingActivityPresenter;
import com.jalvibex.passenger.presenter.activity.SettingSOSActivityPresenter;
import com.jalvibex.passenger.presenter.activity.SplashActivityPresenter;
import com.jalvibex.passenger.presenter.activity.TixiainActivityPresenter;
import com.jalvibex.passenger.presenter.activity.TripPlanListActivityPresenter;
import com.jalvibex.passenger.presenter.activity.UUAddressActivityPresenter;
import com.jalvibex.passenger.presenter.activity.UUSubmitOrderActivityPresenter;
import com.jalvibex.passenger.presenter.activity.WaitingDriverActivityPresenter;
import com.jalvibex.passenger.presenter.activity.WaitingOrderActivityPresenter;
import com.jalvibex.passenger.presenter.activity.ZXActivityPresenter;
import com.jalvibex.passenger.presenter.fragment.SFDriverLineActivityPresenter;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Satisfies ActivityMainComponent with one override per interface method. If an inject method is
 * added to that interface, a matching override and helper must be added here too, or this class no
 * longer implements the interface and fails to compile.
 */
public final class DaggerActivityMainComponent implements ActivityMainComponent {
  /**
   * Assigned once, in initialize during construction, and never reassigned afterwards. It holds
   * the DoubleCheck wrapper, which is why getActivity hands back one shared Activity instead of
   * asking the module again on every call.
   */
  private Provider<Activity> provideActivityProvider;
  /**
   * Private, so instances come only from Builder.build(). That method has already rejected a
   * missing module or AppComponent before this constructor runs.
   */
  private DaggerActivityMainComponent(ActivityMainModule activityMainModuleParam, AppComponent appComponentParam) {

    // Must complete before any getActivity call, because provideActivityProvider is null until
    // initialize assigns it. Running it inside the constructor makes that order impossible to get
    // wrong.
    initialize(activityMainModuleParam, appComponentParam);

  }

  /**
   * Returns a fresh, empty Builder on every call, so values set for one component never carry over
   * into the next one built.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the one provider this component keeps: the module's Activity factory, wrapped for
   * caching. It is called exactly once, from the constructor.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityMainModule activityMainModuleParam, final AppComponent appComponentParam) {

    // DoubleCheck.provider memoizes. The first get() calls through the factory into the module,
    // and every later get() returns that same object. Its locking means two threads racing on the
    // first call still end up with a single instance. Without the wrapper, each getActivity call
    // would ask the module again.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityMainModule_ProvideActivityFactory.create(activityMainModuleParam));
  }

  /**
   * Returns the Activity held by the module-backed provider. The first call fixes the value for
   * this component's lifetime: for example, three calls return one object that compares equal
   * under ==.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }



  /**
   * Each inject overload only dispatches to its private helper. Java picks the overload at compile
   * time from the argument's static type, so a screen referenced only as a plain Activity does not
   * compile against these overloads.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  /**
   * LoginWechatActivity has its own helper but receives the same presenter class as LoginActivity;
   * see injectLoginWechatActivity below.
   */
  @Override
  public void inject(LoginWechatActivity activity) {
    injectLoginWechatActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(ZXActivity activity) {
    injectZXActivity(activity);
  }

  @Override
  public void inject(MeActivity activity) {
    injectMeActivity(activity);
  }

  /**
   * MainActivity is one of four screens that end up with MainActivityPresenter; the helpers for
   * AuthInfoActivity, WithdrawActivity and WithdrawConfActivity reuse that class.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(OrderListActivity activity) {
    injectOrderListActivity(activity);
  }

  @Override
  public void inject(SearchStartCityActivity activity) {
    injectSearchStartCityActivity(activity);
  }

  @Override
  public void inject(SearchEndCityActivity activity) {
    injectSearchEndCityActivity(activity);
  }

  @Override
  public void inject(TripPlanListActivity activity) {
    injectTripPlanListActivity(activity);
  }

  @Override
  public void inject(LineConfigActivity activity) {
    injectLineConfigActivity(activity);
  }

  @Override
  public void inject(SearchAdressActivity activity) {
    injectSearchAdressActivity(activity);
  }

  @Override
  public void inject(MapSearchActivity activity) {
    injectMapSearchActivity(activity);
  }

  @Override
  public void inject(SettingSOSActivity activity) {
    injectSettingSOSActivity(activity);
  }

  @Override
  public void inject(HitchhikerMapSearchActivity activity) {
    injectHitchhikerMapSearchActivity(activity);
  }

  @Override
  public void inject(ReservationActivity activity) {
    injectReservationActivity(activity);
  }

  /**
   * The reservation variant of the hitchhiker map search is dispatched separately, but its helper
   * picks the same presenter class as HitchhikerMapSearchActivity.
   */
  @Override
  public void inject(HitchhikerMapSearchReservationActivity activity) {
    injectHitchhikerMapSearchReservationActivity(activity);
  }

  @Override
  public void inject(WaitingOrderActivity activity) {
    injectWaitingOrderActivity(activity);
  }

  @Override
  public void inject(ReservationDriverActivity activity) {
    injectReservationDriverActivity(activity);
  }

  @Override
  public void inject(WaitingDriverActivity activity) {
    injectWaitingDriverActivity(activity);
  }

  @Override
  public void inject(RoutePlanningActivity activity) {
    injectRoutePlanningActivity(activity);
  }

  @Override
  public void inject(MapPassengerActivity activity) {
    injectMapPassengerActivity(activity);
  }

  @Override
  public void inject(MapDriverInviteActivity activity) {
    injectMapDriverInviteActivity(activity);
  }

  @Override
  public void inject(SFDriverLineActivity activity) {
    injectSFDriverLineActivity(activity);
  }

  @Override
  public void inject(SFDriverLineAddActivity activity) {
    injectSFDriverLineAddActivity(activity);
  }

  @Override
  public void inject(AuthInfoActivity activity) {
    injectAuthInfoActivity(activity);
  }

  @Override
  public void inject(IDCActivity activity) {
    injectIDCActivity(activity);
  }

  @Override
  public void inject(DVCActivity activity) {
    injectDVCActivity(activity);
  }

  @Override
  public void inject(CarDataActivity activity) {
    injectCarDataActivity(activity);
  }

  @Override
  public void inject(BaoDanActivity activity) {
    injectBaoDanActivity(activity);
  }

  @Override
  public void inject(MyMoneyActivity activity) {
    injectMyMoneyActivity(activity);
  }

  @Override
  public void inject(MyMoneyListActivity activity) {
    injectMyMoneyListActivity(activity);
  }

  @Override
  public void inject(WithdrawActivity activity) {
    injectWithdrawActivity(activity);
  }

  @Override
  public void inject(WithdrawConfActivity activity) {
    injectWithdrawConfActivity(activity);
  }

  @Override
  public void inject(TixiainActivity activity) {
    injectTixiainActivity(activity);
  }

  @Override
  public void inject(RouteListActivity activity) {
    injectRouteListActivity(activity);
  }

  @Override
  public void inject(BlackListActivity activity) {
    injectBlackListActivity(activity);
  }

  @Override
  public void inject(CouponListActivity activity) {
    injectCouponListActivity(activity);
  }

  /**
   * The parameter is named activity, but the type is a fragment. The helper routes it through
   * BaseNetFragment_MembersInjector rather than the activity injector.
   */
  @Override
  public void inject(CouponListFragment activity) {
    injectCouponListFragment(activity);
  }

  /**
   * Same route as CouponListFragment: the fragment member injector with a coupon presenter.
   */
  @Override
  public void inject(CouponHistoryListFragment activity) {
    injectCouponHistoryListFragment(activity);
  }

  @Override
  public void inject(ResetMobActivity activity) {
    injectResetMobActivity(activity);
  }

  @Override
  public void inject(DriverRedListActivity activity) {
    injectDriverRedListActivity(activity);
  }

  @Override
  public void inject(PingAnKouDaiActivity activity) {
    injectPingAnKouDaiActivity(activity);
  }

  @Override
  public void inject(ADSplashActivity activity) {
    injectADSplashActivity(activity);
  }

  @Override
  public void inject(MapPassengerInviteActivity activity) {
    injectMapPassengerInviteActivity(activity);
  }

  @Override
  public void inject(MapDriverListInviteActivity activity) {
    injectMapDriverListInviteActivity(activity);
  }

  @Override
  public void inject(SFNearbyDriverActivity activity) {
    injectSFNearbyDriverActivity(activity);
  }

  @Override
  public void inject(MapPassengerNearByInviteActivity activity) {
    injectMapPassengerNearByInviteActivity(activity);
  }

  @Override
  public void inject(ReservationNearbyActivity activity) {
    injectReservationNearbyActivity(activity);
  }

  @Override
  public void inject(SFNearbyDriverGridViewActivity activity) {
    injectSFNearbyDriverGridViewActivity(activity);
  }

  @Override
  public void inject(SFNearbyPassengerActivity activity) {
    injectSFNearbyPassengerActivity(activity);
  }

  @Override
  public void inject(SFNearbyPassengerGridViewActivity activity) {
    injectSFNearbyPassengerGridViewActivity(activity);
  }

  @Override
  public void inject(MapDriverNearByInviteActivity activity) {
    injectMapDriverNearByInviteActivity(activity);
  }

  @Override
  public void inject(ReservationDriverNearByActivity activity) {
    injectReservationDriverNearByActivity(activity);
  }

  @Override
  public void inject(NotifyMessageActivity activity) {
    injectNotifyMessageActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(UUSendStartAddressActivity activity) {
    injectUUSendStartAddressActivity(activity);
  }

  @Override
  public void inject(UUAddressStartSearchActivity activity) {
    injectUUAddressStartSearchActivity(activity);
  }

  @Override
  public void inject(UUSendEndAddressActivity activity) {
    injectUUSendEndAddressActivity(activity);
  }

  @Override
  public void inject(UUAddressEndSearchActivity activity) {
    injectUUAddressEndSearchActivity(activity);
  }

  @Override
  public void inject(UUSubmitOrderActivity activity) {
    injectUUSubmitOrderActivity(activity);
  }

  @Override
  public void inject(UUAddressCommonSearchActivity activity) {
    injectUUAddressCommonSearchActivity(activity);
  }

  @Override
  public void inject(UUAddressCommonEndSearchActivity activity) {
    injectUUAddressCommonEndSearchActivity(activity);
  }

  @Override
  public void inject(BinMobActivity activity) {
    injectBinMobActivity(activity);
  }

  @Override
  public void inject(ReservationMyActivity activity) {
    injectReservationMyActivity(activity);
  }

  @Override
  public void inject(OrderToActionActivity activity) {
    injectOrderToActionActivity(activity);
  }

  @Override
  public void inject(ReservationActivity01 activity) {
    injectReservationActivity01(activity);
  }

  @Override
  public void inject(YuYueMapPassengerInviteActivity activity) {
    injectYuYueMapPassengerInviteActivity(activity);
  }

  @Override
  public void inject(ReservationYuYueNearbyActivity activity) {
    injectReservationYuYueNearbyActivity(activity);
  }

  @Override
  public void inject(ZXOrderOkActivity activity) {
    injectZXOrderOkActivity(activity);
  }

  /**
   * Last overload of the interface. The private helpers below follow this list in the same order,
   * one per target type.
   */
  @Override
  public void inject(MapDriverZXActivity activity) {
    injectMapDriverZXActivity(activity);
  }

  /**
   * Every helper below follows this pattern: build a presenter with new, pass it to the base
   * class's member injector, and return the same instance. The public inject methods ignore the
   * return value, so a helper's only effect is the injector call. Nothing is cached: injecting the
   * same SplashActivity twice hands the injector two different SplashActivityPresenter objects.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SplashActivityPresenter());
    return instance;
  }

  /**
   * Reuses LoginActivityPresenter, the class the LoginActivity helper below also uses. Each screen
   * still gets its own new object, so instance state in one presenter is not seen by the other.
   */
  private LoginWechatActivity injectLoginWechatActivity(LoginWechatActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new LoginActivityPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new LoginActivityPresenter());
    return instance;
  }

  /**
   * ZXActivity receives ZXActivityPresenter here. ZXOrderOkActivity further down does not share
   * it; that screen is given LineConfigActivityPresenter instead.
   */
  private ZXActivity injectZXActivity(ZXActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ZXActivityPresenter());
    return instance;
  }

  private MeActivity injectMeActivity(MeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MeActivityPresenter());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MainActivityPresenter());
    return instance;
  }

  private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OrderListActivityPresenter());
    return instance;
  }

  /**
   * SearchStartCityActivity and SearchEndCityActivity both get SearchCityActivityPresenter, one
   * new object per screen. The presenter type chosen here does not tell start from end.
   */
  private SearchStartCityActivity injectSearchStartCityActivity(SearchStartCityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SearchCityActivityPresenter());
    return instance;
  }

  private SearchEndCityActivity injectSearchEndCityActivity(SearchEndCityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SearchCityActivityPresenter());
    return instance;
  }

  private TripPlanListActivity injectTripPlanListActivity(TripPlanListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TripPlanListActivityPresenter());
    return instance;
  }

  /**
   * LineConfigActivityPresenter is also given to ZXOrderOkActivity below, so a change to this
   * presenter reaches both screens.
   */
  private LineConfigActivity injectLineConfigActivity(LineConfigActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new LineConfigActivityPresenter());
    return instance;
  }

  private SearchAdressActivity injectSearchAdressActivity(SearchAdressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SearchAdressActivityPresenter());
    return instance;
  }

  private MapSearchActivity injectMapSearchActivity(MapSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MapSearchActivityPresenter());
    return instance;
  }

  private SettingSOSActivity injectSettingSOSActivity(SettingSOSActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SettingSOSActivityPresenter());
    return instance;
  }

  private HitchhikerMapSearchActivity injectHitchhikerMapSearchActivity(HitchhikerMapSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new HitchhikerMapSearchActivityPresenter());
    return instance;
  }

  private ReservationActivity injectReservationActivity(ReservationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReservationActivityPresenter());
    return instance;
  }

  /**
   * Uses HitchhikerMapSearchActivityPresenter, not ReservationActivityPresenter, even though the
   * screen name contains Reservation.
   */
  private HitchhikerMapSearchReservationActivity injectHitchhikerMapSearchReservationActivity(HitchhikerMapSearchReservationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new HitchhikerMapSearchActivityPresenter());
    return instance;
  }

  private WaitingOrderActivity injectWaitingOrderActivity(WaitingOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new WaitingOrderActivityPresenter());
    return instance;
  }

  private ReservationDriverActivity injectReservationDriverActivity(ReservationDriverActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReservationDriverActivityPresenter());
    return instance;
  }

  private WaitingDriverActivity injectWaitingDriverActivity(WaitingDriverActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new WaitingDriverActivityPresenter());
    return instance;
  }

  private RoutePlanningActivity injectRoutePlanningActivity(RoutePlanningActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RoutePlanningActivityPresenter());
    return instance;
  }

  private MapPassengerActivity injectMapPassengerActivity(MapPassengerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MapPassengerActivityPresenter());
    return instance;
  }

  private MapDriverInviteActivity injectMapDriverInviteActivity(MapDriverInviteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MapDriverInviteActivityPresenter());
    return instance;
  }

  /**
   * SFDriverLineActivityPresenter comes from the fragment presenter package, yet both targets that
   * use it, this one and SFDriverLineAddActivity, are activities.
   */
  private SFDriverLineActivity injectSFDriverLineActivity(SFDriverLineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SFDriverLineActivityPresenter());
    return instance;
  }

  /**
   * Shares SFDriverLineActivityPresenter with the SFDriverLineActivity helper above; each call
   * still creates its own instance.
   */
  private SFDriverLineAddActivity injectSFDriverLineAddActivity(SFDriverLineAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SFDriverLineActivityPresenter());
    return instance;
  }

  /**
   * AuthInfoActivity receives MainActivityPresenter rather than a presenter named after it.
   * WithdrawActivity and WithdrawConfActivity below do the same, so MainActivityPresenter serves
   * four screens in total.
   */
  private AuthInfoActivity injectAuthInfoActivity(AuthInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MainActivityPresenter());
    return instance;
  }

  private IDCActivity injectIDCActivity(IDCActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new IDCActivityPresenter());
    return instance;
  }

  private DVCActivity injectDVCActivity(DVCActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DVCActivityPresenter());
    return instance;
  }

  private CarDataActivity injectCarDataActivity(CarDataActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CarDataActivityPresenter());
    return instance;
  }

  private BaoDanActivity injectBaoDanActivity(BaoDanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BaoDanActivityPresenter());
    return instance;
  }

  private MyMoneyActivity injectMyMoneyActivity(MyMoneyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MyMoneyActivityPresenter());
    return instance;
  }

  /**
   * The list screen shares MyMoneyActivityPresenter with MyMoneyActivity. Edits to that presenter
   * affect both money screens.
   */
  private MyMoneyListActivity injectMyMoneyListActivity(MyMoneyListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MyMoneyActivityPresenter());
    return instance;
  }

  /**
   * MainActivityPresenter again, as with MainActivity and AuthInfoActivity.
   */
  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MainActivityPresenter());
    return instance;
  }

  /**
   * Same presenter class as WithdrawActivity, but a new instance, so state built up on the
   * withdraw screen is not carried into this one through the presenter.
   */
  private WithdrawConfActivity injectWithdrawConfActivity(WithdrawConfActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MainActivityPresenter());
    return instance;
  }

  private TixiainActivity injectTixiainActivity(TixiainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TixiainActivityPresenter());
    return instance;
  }

  private RouteListActivity injectRouteListActivity(RouteListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RouteListActivityPresenter());
    return instance;
  }

  private BlackListActivity injectBlackListActivity(BlackListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BlackListActivityPresenter());
    return instance;
  }

  /**
   * CouponActivityPresenter serves three targets: this activity and the two coupon fragments
   * below. Each target gets its own instance.
   */
  private CouponListActivity injectCouponListActivity(CouponListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CouponActivityPresenter());
    return instance;
  }

  /**
   * Fragments go through BaseNetFragment_MembersInjector instead of BaseActivity_MembersInjector.
   * The presenter type matches the one used for CouponListActivity.
   */
  private CouponListFragment injectCouponListFragment(CouponListFragment instance) {
    BaseNetFragment_MembersInjector.injectMPresenter(instance, new CouponActivityPresenter());
    return instance;
  }

  /**
   * The history fragment gets a separate CouponActivityPresenter, so nothing held in the list
   * fragment's presenter is shared with it.
   */
  private CouponHistoryListFragment injectCouponHistoryListFragment(CouponHistoryListFragment instance) {
    BaseNetFragment_MembersInjector.injectMPresenter(instance, new CouponActivityPresenter());
    return instance;
  }

  private ResetMobActivity injectResetMobActivity(ResetMobActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ResetMobActivityPresenter());
    return instance;
  }

  private DriverRedListActivity injectDriverRedListActivity(DriverRedListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DriverRedActivityPresenter());
    return instance;
  }

  private PingAnKouDaiActivity injectPingAnKouDaiActivity(PingAnKouDaiActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PingAnKouDaiPresenter());
    return instance;
  }

  /**
   * The presenter class is spelled AdSplashActivityPresenter while the screen is ADSplashActivity;
   * search for both spellings when tracing this pairing.
   */
  private ADSplashActivity injectADSplashActivity(ADSplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new AdSplashActivityPresenter());
    return instance;
  }

  private MapPassengerInviteActivity injectMapPassengerInviteActivity(MapPassengerInviteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MapPassengerInviteActivityPresenter());
    return instance;
  }

  private MapDriverListInviteActivity injectMapDriverListInviteActivity(MapDriverListInviteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MapDriverListInviteActivityPresenter());
    return instance;
  }

  private SFNearbyDriverActivity injectSFNearbyDriverActivity(SFNearbyDriverActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SFNearbyDriverActivityPresenter());
    return instance;
  }

  /**
   * The nearby passenger invite screen reuses MapPassengerInviteActivityPresenter. So does
   * YuYueMapPassengerInviteActivity further down, making three screens with that class.
   */
  private MapPassengerNearByInviteActivity injectMapPassengerNearByInviteActivity(MapPassengerNearByInviteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MapPassengerInviteActivityPresenter());
    return instance;
  }

  private ReservationNearbyActivity injectReservationNearbyActivity(ReservationNearbyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReservationNearbyActivityPresenter());
    return instance;
  }

  /**
   * The grid-view variant shares SFNearbyDriverActivityPresenter with SFNearbyDriverActivity.
   */
  private SFNearbyDriverGridViewActivity injectSFNearbyDriverGridViewActivity(SFNearbyDriverGridViewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SFNearbyDriverActivityPresenter());
    return instance;
  }

  private SFNearbyPassengerActivity injectSFNearbyPassengerActivity(SFNearbyPassengerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SFNearbyPassengerActivityPresenter());
    return instance;
  }

  /**
   * Likewise, the passenger grid view shares SFNearbyPassengerActivityPresenter with
   * SFNearbyPassengerActivity.
   */
  private SFNearbyPassengerGridViewActivity injectSFNearbyPassengerGridViewActivity(SFNearbyPassengerGridViewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SFNearbyPassengerActivityPresenter());
    return instance;
  }

  /**
   * MapDriverNearByInviteActivity reuses MapDriverInviteActivityPresenter, the class given to
   * MapDriverInviteActivity above.
   */
  private MapDriverNearByInviteActivity injectMapDriverNearByInviteActivity(MapDriverNearByInviteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MapDriverInviteActivityPresenter());
    return instance;
  }

  /**
   * ReservationDriverNearByActivity reuses ReservationDriverActivityPresenter, the class used by
   * ReservationDriverActivity.
   */
  private ReservationDriverNearByActivity injectReservationDriverNearByActivity(ReservationDriverNearByActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReservationDriverActivityPresenter());
    return instance;
  }

  private NotifyMessageActivity injectNotifyMessageActivity(NotifyMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new NotifyMessageActivityPresenter());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SettingActivityPresenter());
    return instance;
  }

  /**
   * Six UU address screens receive UUAddressActivityPresenter: send start, start search, send end,
   * end search, common search and common end search. UUSubmitOrderActivity is the only UU screen
   * given a different presenter class.
   */
  private UUSendStartAddressActivity injectUUSendStartAddressActivity(UUSendStartAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UUAddressActivityPresenter());
    return instance;
  }

  private UUAddressStartSearchActivity injectUUAddressStartSearchActivity(UUAddressStartSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UUAddressActivityPresenter());
    return instance;
  }

  private UUSendEndAddressActivity injectUUSendEndAddressActivity(UUSendEndAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UUAddressActivityPresenter());
    return instance;
  }

  private UUAddressEndSearchActivity injectUUAddressEndSearchActivity(UUAddressEndSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UUAddressActivityPresenter());
    return instance;
  }

  /**
   * The only UU screen whose presenter class differs from UUAddressActivityPresenter.
   */
  private UUSubmitOrderActivity injectUUSubmitOrderActivity(UUSubmitOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UUSubmitOrderActivityPresenter());
    return instance;
  }

  private UUAddressCommonSearchActivity injectUUAddressCommonSearchActivity(UUAddressCommonSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UUAddressActivityPresenter());
    return instance;
  }

  private UUAddressCommonEndSearchActivity injectUUAddressCommonEndSearchActivity(UUAddressCommonEndSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new UUAddressActivityPresenter());
    return instance;
  }

  /**
   * BinMobActivity is paired with BindMobActivityPresenter. The two names differ, so search for
   * both when tracing this screen.
   */
  private BinMobActivity injectBinMobActivity(BinMobActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BindMobActivityPresenter());
    return instance;
  }

  /**
   * ReservationMyActivity reuses ReservationActivityPresenter, as does ReservationActivity01
   * below, giving three screens with that presenter class.
   */
  private ReservationMyActivity injectReservationMyActivity(ReservationMyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReservationActivityPresenter());
    return instance;
  }

  private OrderToActionActivity injectOrderToActionActivity(OrderToActionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OrderToActionActivityPresenter());
    return instance;
  }

  /**
   * ReservationActivityPresenter again, a new instance separate from those of ReservationActivity
   * and ReservationMyActivity.
   */
  private ReservationActivity01 injectReservationActivity01(ReservationActivity01 instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReservationActivityPresenter());
    return instance;
  }

  /**
   * Third screen on MapPassengerInviteActivityPresenter, after MapPassengerInviteActivity and
   * MapPassengerNearByInviteActivity.
   */
  private YuYueMapPassengerInviteActivity injectYuYueMapPassengerInviteActivity(YuYueMapPassengerInviteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MapPassengerInviteActivityPresenter());
    return instance;
  }

  /**
   * Shares ReservationNearbyActivityPresenter with ReservationNearbyActivity.
   */
  private ReservationYuYueNearbyActivity injectReservationYuYueNearbyActivity(ReservationYuYueNearbyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReservationNearbyActivityPresenter());
    return instance;
  }

  /**
   * ZXOrderOkActivity receives LineConfigActivityPresenter, not ZXActivityPresenter. A change to
   * LineConfigActivityPresenter therefore reaches both LineConfigActivity and this screen.
   */
  private ZXOrderOkActivity injectZXOrderOkActivity(ZXOrderOkActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new LineConfigActivityPresenter());
    return instance;
  }

  /**
   * MapDriverZXActivity has a presenter class of its own. This helper is the last one and matches
   * the last inject overload.
   */
  private MapDriverZXActivity injectMapDriverZXActivity(MapDriverZXActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MapDriverZXActivityPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters may be called in any order and repeated, with
   * the last value kept. build() checks that both are present before constructing the component.
   */
  public static final class Builder {
    /**
     * Stays null until activityMainModule(...) is called; build() refuses to continue while it is
     * null.
     */
    private ActivityMainModule activityMainModule;

    /**
     * Required by build() in the same way and passed unchanged to the component constructor.
     */
    private AppComponent appComponent;

    /**
     * Private, so a Builder can only be obtained through DaggerActivityMainComponent.builder().
     */
    private Builder() {
    }

    /**
     * Returns this so that calls chain, for example
     * builder().activityMainModule(m).appComponent(c).build().
     */
    public Builder activityMainModule(ActivityMainModule activityMainModule) {
      // checkNotNull throws NullPointerException right away on a null argument, so the mistake
      // shows up at this setter rather than later in build().
      this.activityMainModule = Preconditions.checkNotNull(activityMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter. An earlier non-null value is replaced, not merged.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call creates a new component with its own caching provider. Two components built from
     * one Builder each cache separately on their first get(), although both delegate to the same
     * module object.
     */
    public ActivityMainComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class while the
      // field is null. For example, build() without activityMainModule(...) fails here, before the
      // AppComponent check runs.
      Preconditions.checkBuilderRequirement(activityMainModule, ActivityMainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Reached only when both values are set; the constructor then runs initialize, so the
      // returned component is ready for getActivity and inject calls.
      return new DaggerActivityMainComponent(activityMainModule, appComponent);
    }
  }
}
