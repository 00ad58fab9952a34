/*
 * Drives BlackListActivity under Robolectric against the server from TestSupport.server(); the
 * token stored in MMKV before the screen is built decides which user's list the server returns.
 * open() must run first in every test: it stores the token, builds and resumes the activity, and
 * waits until the RecyclerView has an adapter. The tests reach SmartRefreshLayout's private
 * listener and no-more-data fields by reflection, so they can pull the list and read the footer
 * state. Because a full reload installs a new adapter rather than new data, waiting for a changed
 * adapter identity is how a reload is detected.
 */
package com.jalvibex.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvibex.passenger.bean.BlacklistBean;
import com.jalvibex.passenger.ui.activity.BlackListActivity;
import com.jalvibex.passenger.utils.HttpUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.List;

/** The blacklist of a signed-in user, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BlackListTest {
    /**
     * Set by open(); every helper below looks its views up in this activity.
     */
    private BlackListActivity screen;

    private void open(String token) throws Exception {
        TestSupport.server();
        // Written before the activity is built, so its first request already goes out as this
        // user; token-u1 and token-u2 lead to different lists below.
        MMKV.mmkvWithID("app").encode("tokenId", token);
        screen = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        // The adapter only appears once the first page has loaded, so the tests can assert row
        // counts straight after open().
        TestSupport.until(() -> adapter() != null);
    }

    private RecyclerView list() {
        return screen.findViewById(R.id.recyclerView);
    }

    @SuppressWarnings("unchecked")
    private BaseQuickAdapter<BlacklistBean.DatasBean, ?> adapter() {
        return (BaseQuickAdapter<BlacklistBean.DatasBean, ?>) list().getAdapter();
    }

    /**
     * Reads the layout's private flag, which stays false while more pages may follow and turns
     * true once the screen marks the last page.
     */
    private boolean noMoreData() throws Exception {
        Field field = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        field.setAccessible(true);
        return field.getBoolean(refresh());
    }

    private SmartRefreshLayout refresh() {
        return screen.findViewById(R.id.refreshLayout);
    }

    /** Pulls the list as a finger does: the listener the screen set gets the pull. */
    private void pull(String listener) throws Exception {
        // The name passed in is the private field on SmartRefreshLayout, for example
        // mLoadMoreListener or mRefreshListener.
        Field field = SmartRefreshLayout.class.getDeclaredField(listener);
        field.setAccessible(true);
        Object l = field.get(refresh());
        // The object's interface, not the field name, picks the callback: a load-more listener
        // gets onLoadMore, anything else is cast to a refresh listener.
        if (l instanceof OnLoadMoreListener) ((OnLoadMoreListener) l).onLoadMore(refresh());
        else ((OnRefreshListener) l).onRefresh(refresh());
    }

    @Test
    public void pagesLoadMoreUpToTheLastPageAndRefreshReloadsTheFirst() throws Exception {
        open("token-u1");
        // The first page holds 20 rows, and the footer is not yet in its no-more-data state.
        assertEquals(20, adapter().getData().size());
        assertFalse(noMoreData());
        pull("mLoadMoreListener");
        // The second page adds 5 rows (20 + 5 = 25), so index 24 is the 25th user and the footer
        // switches to no-more-data.
        TestSupport.until(() -> adapter().getData().size() == 25);
        assertEquals("黑名单用户25", adapter().getData().get(24).getName());
        assertTrue(noMoreData());
        // The old adapter is kept so the test can wait for the refresh to swap it, then expect
        // only the 20 rows of the first page.
        BaseQuickAdapter<?, ?> before = adapter();
        pull("mRefreshListener");
        TestSupport.until(() -> adapter() != before);
        assertEquals(20, adapter().getData().size());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        open("token-u1");
        // The current host is saved so it can be put back once the failing request has started.
        String host = System.getProperty("api.host");
        int closed;
        // Binding port 0 gets a free port, and closing the socket at once leaves a local port
        // where the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("api.host", "http://127.0.0.1:" + closed);
        // The load-more request goes to the closed port. Restoring the host right after the pull
        // means the retry below reaches the real server again.
        pull("mLoadMoreListener");
        System.setProperty("api.host", host);
        // HttpUtil's static OkHttpClient is read by reflection so the test can watch its
        // dispatcher.
        Field field = HttpUtil.class.getDeclaredField("client");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(null);
        // Waits until no call is running on the dispatcher, which means the refused request has
        // finished before the retry.
        TestSupport.until(() -> client.dispatcher().runningCallsCount() == 0);
        // The condition is already true; the call is made only so queued work from the failed
        // request can run before the next pull.
        TestSupport.until(() -> true);
        pull("mLoadMoreListener");
        // After the retry there are 25 rows and index 20 holds user 21, so page 2 was requested
        // again and not skipped to page 3.
        TestSupport.until(() -> adapter().getData().size() == 25);
        assertEquals("黑名单用户21", adapter().getData().get(20).getName());
    }

    @Test
    public void confirmedRowIsRemovedAndGoneAfterTheReload() throws Exception {
        open("token-u1");
        BaseQuickAdapter<BlacklistBean.DatasBean, ?> before = adapter();
        String removed = before.getData().get(2).getId();
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt(2)
        // would return null.
        list().measure(0, 0);
        list().layout(0, 0, 1080, 2000);
        // Clicks the third row, whose id was saved above, and expects a confirmation dialog rather
        // than an immediate removal.
        TestSupport.click(list().getChildAt(2));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否确认移出黑名单", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        TestSupport.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirming triggers a reload, which is seen as a new adapter.
        TestSupport.until(() -> adapter() != before);
        List<BlacklistBean.DatasBean> rows = adapter().getData();
        assertEquals(20, rows.size());
        // The list still holds 20 rows, and none of them has the removed id.
        for (BlacklistBean.DatasBean row : rows) assertTrue(!row.getId().equals(removed));
    }

    @Test
    public void emptyListShowsTheEmptyText() throws Exception {
        // token-u2 has no blacklisted users, so the adapter stays empty and shows its empty
        // layout.
        open("token-u2");
        assertEquals(0, adapter().getData().size());
        // The empty text is the first child of the adapter's empty layout.
        TextView empty = (TextView) adapter().getEmptyLayout().getChildAt(0);
        assertEquals("暂无黑名单", empty.getText().toString());
        // The back control finishes the screen.
        TestSupport.click(screen.findViewById(R.id.ll_back));
        assertTrue(screen.isFinishing());
    }
}
