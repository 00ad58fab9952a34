/*
 * Shows the user's blacklist as a paged list with pull-to-refresh, load-more and tap-to-remove,
 * and also holds setup code for a native ad area. Every list request goes out through refreshData
 * with the shared searchMap, which carries the keys size, page and time. A full load builds a new
 * adapter, and a next-page load appends to that adapter, so a full load must run first. The time
 * and page-count values from each response are stored and decide the next request and whether
 * load-more stays on. A confirmed removal sends the item id through removeMap, and when it
 * succeeds the list reloads from page 1.
 */
package com.jalvibex.passenger.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.admobiletop.adsuyi.ad.ADSuyiNativeAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeExpressAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeFeedAdInfo;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiAdSize;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil;
import cn.admobiletop.adsuyi.util.ADSuyiViewUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hzbf.msrlib.view.DialogSheet;
import com.jalvibex.passenger.R;
import com.jalvibex.passenger.base.BaseActivity;
import com.jalvibex.passenger.bean.BlacklistBean;
import com.jalvibex.passenger.contract.BlackListActivityContract;
import com.jalvibex.passenger.presenter.activity.BlackListActivityPresenter;
import com.jalvibex.passenger.ui.adapter.BlackListActivityAdapter;
import com.jalvibex.passenger.utils.AdapterUtils;
import com.jalvibex.passenger.utils.MyLog;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * The show* methods override the contract's view callbacks and receive the results of the requests
 * sent from refreshData and the item-click handler; mPresenter is the injected presenter those
 * requests go through.
 */
public class BlackListActivity extends BaseActivity<BlackListActivityPresenter> implements BlackListActivityContract.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right_iv)
    ImageView tvBaseRightIv;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.tops)
    RelativeLayout tops;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Starts at 1. It is reset to 1 on every full refresh, incremented before every load-more
     * request and decremented when that request fails.
     */
    private int pageNum = 1;
    /**
     * Sent as "size" only once, in initEventAndData; nothing else changes it, so every request
     * asks for 20 rows.
     */
    private int pageSize = 20;
    /**
     * The one query map passed to every list request, changed in place: "size" is set once, "page"
     * on every call, and "time" is reset on refresh and overwritten from each response.
     */
    private HashMap<String,String> searchMap=new HashMap<>();
    /**
     * Holds only the "ids" key, and it is overwritten before each removal request.
     */
    private HashMap<String,String> removeMap=new HashMap<>();
    /**
     * Replaced by a new instance on every full load; next-page results are appended to whichever
     * instance is current.
     */
    private BlackListActivityAdapter blackListAdapter;

    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }
    @BindView(R.id.rl_ad)
    RelativeLayout rlad;
    @BindView(R.id.ad_ad_layout)
    NativeAdContainer adContainer;
    @BindView(R.id.rlAdContainer)
    RelativeLayout rlAdContainer;
    @BindView(R.id.ivAdTarget)
    ImageView ivAdTarget;
    @BindView(R.id.tvAdType)
    TextView tvAdType;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivClose1)
    ImageView ivClose1;
    @BindView(R.id.ivAdTarget1)
    ImageView ivAdTarget1;
    @BindView(R.id.ad_ad_layout_media)
    NativeAdContainer adMedia;
    @BindView(R.id.flMediaContainer)
    ViewGroup rlmediacontainer;
    /**
     * The first received ad info is kept in adSuyiNativeAdInfo so onDestroy can release it.
     */
    private ADSuyiNativeAd adSuyiNativeAd;
    private ADSuyiNativeAdInfo adSuyiNativeAdInfo;
    @Override
    public int getLayout() {
        return R.layout.activity_route_list;
    }

    @Override
    public void initEventAndData() {
        tvBaseTitle.setText("黑名单");
        // The initial "page" value is redundant with refreshData, which writes the page again
        // before sending.
        searchMap.put("size",pageSize+"");
        searchMap.put("page",pageNum+"");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // The pull listeners are attached before the first load starts.
        setPullRefresher();
        // The first full load: page 1 with time "0".
        refreshData(true);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }
    @Override
    public void showSuccessData(BlacklistBean dataBean) {
        BlacklistBean.DataBean data = dataBean.getData();
        if (data!=null){
            // Load-more is turned off when the current page equals the page count, e.g. pnow 3 and
            // pnum 3; at pnow 1 of 3 it stays on. When data is null the footer state is left as it
            // was.
            if(data.getPnow()==data.getPnum()){
                refreshLayout.setNoMoreData(true);
            }else {
                refreshLayout.setNoMoreData(false);
            }
        }
        List<BlacklistBean.DatasBean> datas = dataBean.getDatas();
        if (data!=null){
            // This saved time is sent with later next-page requests, and a full refresh sets it
            // back to "0".
            searchMap.put("time",""+data.getTime());
        }
        // A fresh adapter replaces the old rows instead of appending, which is what makes a
        // refresh show only page 1.
        blackListAdapter = new BlackListActivityAdapter(R.layout.adapter_black_list, datas);
        recyclerView.setAdapter(blackListAdapter);
        // A null or empty list gets the empty view with its message instead of rows.
        if (datas==null||datas.size()<=0){
            AdapterUtils.showEmptyView(blackListAdapter, this, recyclerView, "暂无黑名单");
        }
        //点击
        blackListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DialogSheet.showWarnDialog(BlackListActivity.this, new DialogSheet.OnSheetClickListener() {
                    @Override
                    public void onItemClick(int sheetPosition) {
                        // The id is taken from the list that came with this full load, at the
                        // tapped row's position; the sheet position that was chosen is not used.
                        removeMap.put("ids",datas.get(position).getId());
                        mPresenter.setBlackRemove(removeMap);
                    }
                },"是否确认移出黑名单");
            }
        });
    }

    @Override
    public void showSuccessRmove(String data) {
        // After a successful removal the whole list reloads from page 1, so the removed row
        // disappears and paging starts over.
        refreshData(true);
    }

    @Override
    public void showErrorData(String data) {

    }

    @Override
    public void showErrorNextPageData(String data) {
        // The page was counted before the request, so a failed one is given back and the next
        // pull asks for it again.
        pageNum--;
    }
    @Override
    public void showSuccessNextPageData(BlacklistBean dataBean) {
        // Unlike the full load, a null data block clears the no-more-data flag here, so load-more
        // stays available.
        BlacklistBean.DataBean data = dataBean.getData();
        if (data!=null){
            searchMap.put("time",""+data.getTime());
        }
        if (data!=null){
            if(data.getPnow()==data.getPnum()){
                refreshLayout.setNoMoreData(true);
            }else {
                refreshLayout.setNoMoreData(false);
            }
        }else {
            refreshLayout.setNoMoreData(false);
        }
        List<BlacklistBean.DatasBean> datas = dataBean.getDatas();
        // Appends to the existing adapter, so a full load must already have created
        // blackListAdapter.
        blackListAdapter.addData(datas);
    }
    //上下拉
    private void setPullRefresher() {
        //1.下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData(true);
                // The refresh animation is closed after 1500 ms whether or not the response has
                // arrived.
                refreshlayout.finishRefresh(1500);
            }
        });
        //2.上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is counted before the request goes out, e.g. 1 becomes 2 for the second
                // page.
                pageNum++;
                refreshData(false);
                refreshLayout.finishLoadMore(1500);
            }
        });
    }

    /**
     * When isRefresh is true, this is a full reload from page 1 with time "0". When isRefresh is
     * false, it fetches the next page using the current pageNum and the stored time.
     */
    private void refreshData(boolean isRefresh) {
        // A refresh starts from page 1 with time "0", discarding any time saved from earlier
        // responses.
        if (isRefresh) {
            pageNum = 1;
            searchMap.put("time","0");
        }
        // The page is written on every call, so a load-more sends the pageNum that onLoadMore just
        // incremented.
        searchMap.put("page",""+pageNum);
        // The two presenter calls lead to different view callbacks: one replaces the adapter and
        // the other appends to it.
        if (isRefresh){
            mPresenter.getBlacklist(searchMap);
        }else {
            mPresenter.getBlackNextList(searchMap);
        }
    }

    /**
     * Hides the ad area, requests one native ad and fills one of the ad layouts when the ad
     * arrives; the area becomes visible only once a non-empty list is received.
     */
    private void initADData() {
        rlad.setVisibility(View.GONE);
        // The ad is as wide as the screen in pixels.
        int adWidth = getResources().getDisplayMetrics().widthPixels;//广告宽度
        adSuyiNativeAd = new ADSuyiNativeAd(this);
        // The media view width is the screen width minus 12 dp on each side, e.g. 1080 px at
        // density 3 gives 1080 − 12 × 3 × 2 = 1008 px.
        ADSuyiExtraParams params = new ADSuyiExtraParams.Builder()
                .adSize(new ADSuyiAdSize(adWidth,0))
                .nativeAdMediaViewSize(new ADSuyiAdSize(
                        (int) (adWidth - 12 * getResources().getDisplayMetrics().density * 2)
                ))
                .nativeAdPlayWithMute(true)
                .build();
        adSuyiNativeAd.setLocalExtraParams(params);
        adSuyiNativeAd.setOnlySupportPlatform(null);
        adSuyiNativeAd.setListener(new ADSuyiNativeAdListener() {
            @Override
            public void onRenderFailed(ADSuyiNativeAdInfo nativeAdInfo,
                                       ADSuyiError error) {
                MyLog.e("MeActivity", "onRenderFailed: " + error.toString());
            }

            @Override
            public void onAdReceive(List<ADSuyiNativeAdInfo> list) {
                // With a null or empty list the ad area stays hidden.
                if(list == null){
                    return;
                }
                if(list.size() > 0){
                    // Only the first ad is used, which fits the request count of 1 passed to
                    // loadAd.
                    adSuyiNativeAdInfo = list.get(0);
                    // Template ads render into rlad themselves, so the custom feed container
                    // adContainer is hidden for them.
                    if(adSuyiNativeAdInfo.isNativeExpress()){//模板渲染广告
                        adContainer.setVisibility(View.GONE);
                        boolean releaseFlag = ADSuyiAdUtil.adInfoIsRelease((ADSuyiNativeExpressAdInfo) adSuyiNativeAdInfo);
                        // The view is attached and rendered only when the ad info has not already
                        // been released.
                        if(!releaseFlag){
                            View adView = ((ADSuyiNativeExpressAdInfo)adSuyiNativeAdInfo).getNativeExpressAdView(
                                    rlad);
                            ADSuyiViewUtil.addAdViewToAdContainer(rlad,adView);
                            ((ADSuyiNativeExpressAdInfo)adSuyiNativeAdInfo).render(rlad);
                        }
                    }else{//普通渲染广告
                        // Feed ads with a media view use the adMedia layout with ivClose1 and
                        // ivAdTarget1; feed ads without one use adContainer with the image,
                        // call-to-action text, ivClose and ivAdTarget.
                        if(((ADSuyiNativeFeedAdInfo)adSuyiNativeAdInfo).hasMediaView()){
                            View mediaView = ((ADSuyiNativeFeedAdInfo)adSuyiNativeAdInfo)
                                    .getMediaView(adMedia);
                            ADSuyiViewUtil.addAdViewToAdContainer(rlmediacontainer,mediaView);
                            adMedia.setVisibility(View.VISIBLE);
                            adContainer.setVisibility(View.GONE);
                            ivAdTarget1.setImageResource(
                                    ((ADSuyiNativeFeedAdInfo)adSuyiNativeAdInfo).getPlatformIcon());
                            ((ADSuyiNativeFeedAdInfo)adSuyiNativeAdInfo).registerCloseView(ivClose1);
                            ((ADSuyiNativeFeedAdInfo)adSuyiNativeAdInfo).registerViewForInteraction(adMedia,rlAdContainer);
                        }else{
                            adMedia.setVisibility(View.GONE);
                            adContainer.setVisibility(View.VISIBLE);
                            // The Glide image load and the text are each guarded by a null check
                            // on their view.
                            if(ivImage!=null){
                                Glide.with(BlackListActivity.this).load(((ADSuyiNativeFeedAdInfo)adSuyiNativeAdInfo)
                                        .getImageUrl()).into(ivImage);
                            }
                            if(tvAdType!=null){
                                tvAdType.setText(((ADSuyiNativeFeedAdInfo)adSuyiNativeAdInfo).getCtaText());
                            }
                            ivAdTarget.setImageResource(
                                    ((ADSuyiNativeFeedAdInfo)adSuyiNativeAdInfo).getPlatformIcon());
                            ((ADSuyiNativeFeedAdInfo)adSuyiNativeAdInfo).registerCloseView(ivClose);

                            // When tvAdType exists it is registered as a clickable view as well as
                            // rlAdContainer.
                            if(tvAdType!=null){
                                ((ADSuyiNativeFeedAdInfo)adSuyiNativeAdInfo).registerViewForInteraction(adContainer,
                                        rlAdContainer,tvAdType);
                            }else{
                                ((ADSuyiNativeFeedAdInfo)adSuyiNativeAdInfo).registerViewForInteraction(adContainer,
                                        rlAdContainer);
                            }
                        }
                    }
                    rlad.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onAdExpose(ADSuyiNativeAdInfo adSuyiNativeAdInfo) {
                MyLog.e("MeActivity", "onAdExpose: " + adSuyiNativeAdInfo.hashCode());
            }

            @Override
            public void onAdClick(ADSuyiNativeAdInfo adSuyiNativeAdInfo) {
                MyLog.e("MeActivity", "onAdClick: " + adSuyiNativeAdInfo.hashCode());
            }

            @Override
            public void onAdClose(ADSuyiNativeAdInfo adSuyiNativeAdInfo) {
                MyLog.e("MeActivity", "onAdClose: " + adSuyiNativeAdInfo.hashCode());
                // Closing the ad hides the whole ad area.
                rlad.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailed(ADSuyiError error) {
                if(error != null){
                    MyLog.e("MeActivity", "onAdFailed: " + error.toString());
                }
            }
        });
        // Requests a single ad for the placement id held in the string resource.
        adSuyiNativeAd.loadAd(getString(R.string.XINXILIU), 1);
    }
    /**
     * Releases the stored ad info; any exception is swallowed, including the one raised when no ad
     * was ever received and the field is still null.
     */
    protected void onDestroy() {
        super.onDestroy();
        try {
            adSuyiNativeAdInfo.release();
        }catch (Exception e){

        }
    }
}
