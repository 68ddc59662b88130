/*
 * Covers gold recharge for user 100005, whose balance shows as 5000: the pay page reached from the
 * my tab and the pay dialog reached by navigation. Goods views such as goods11 to goods23 choose
 * the item, rows of payListView choose the channel, and subtitleText sends the order, which the
 * backend stores in its orders list. loaded waits until goods and balance are both shown, and
 * payRow lays the list out so its rows can be clicked. The tests check order fields, refusal
 * without an item, a balance refresh after an unpaid answer, the WeChat channel from the dialog,
 * and loading with the token only in preferences.
 */
package com.velmerio.ui.main.pay;

import static app.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.IMStore;
import com.velmerio.data.AccountInfo;
import com.velmerio.ui.WebFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.TestSupport;
import app.friend.dynamic.nav.MainMyFragment;
import app.databinding.GoldPayBinding;
import app.pay.PayItemView;
import app.session.UserSession;
import backend.BackendServer;
import backend.BackendState;

/** The pay page and the pay dialog, with the rules of an order. */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {

    private BackendServer server;
    /**
     * Set by openPayPage or by the test itself, and used for every shownFragment lookup.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.backend();
        // This class's openMyTab logs in through TestSupport.launchLoggedIn rather than
        // MySteps.startLoggedIn, so the IM store is reset here.
        IMStore.reset();
        // the recommend page plays the users' voice files; here each one is a 5 s clip
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5_000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Starts the app from the launcher with uid's saved session (today's popups already seen),
     * goes on from the recommend page to main and opens the my tab.
     */
    public static MainMyFragment openMyTab(BackendServer server, String uid) throws Exception {
        Activity main = TestSupport.launchLoggedIn(server, uid);
        TestSupport.leaveRecommendPage(main);
        // Tab index 3 is the my tab, the same index MySteps.myTab uses.
        return (MainMyFragment) TestSupport.tab(main, 3);
    }

    private PayLayout openPayPage(String uid) throws Exception {
        MainMyFragment my = openMyTab(server, uid);
        main = my.requireActivity();
        click(my.getBinding().payEntry);
        return ((PayFragment) TestSupport.shownFragment(main)).getPayLayout();
    }

    private GoldPayBinding loaded(PayLayout layout) {
        // goods23 is visible only when the goods have loaded, and descText is non-empty only when
        // the balance has arrived, so both must be true.
        TestSupport.idleUntil(() -> layout.getMBinding().goods23.getVisibility() == View.VISIBLE
                && layout.getMBinding().descText.getText().length() > 0, 5_000);
        return layout.getMBinding();
    }

    private PayItemView payRow(PayLayout layout, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is measured and laid out in a 1000 by 1000 box first.
        layout.payListView.measure(0, 0);
        layout.payListView.layout(0, 0, 1000, 1000);
        return (PayItemView) layout.payListView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void payPageListsGoodsAndSendsTheChosenOrderToAlipay() throws Exception {
        PayLayout layout = openPayPage("100005");
        GoldPayBinding b = loaded(layout);
        assertEquals("5000", b.descText.getText().toString());
        assertEquals("600金币", b.goods11.getCountGold().getText().toString());
        assertEquals("￥ 648.00", b.goods23.getGoldPrice().getText().toString());
        // Before any click, the selected channel row has payType 10.
        assertEquals("10", layout.myAdapter.selectedHolder.payItemView.getData().payType);

        // Row 0 has payType 0; choosing it deselects row 1.
        click(payRow(layout, 0).selectView);
        click(b.goods12);
        assertTrue(b.goods12.isSelected());
        assertEquals("0", layout.myAdapter.selectedHolder.payItemView.getData().payType);
        assertFalse(payRow(layout, 1).selectView.isSelected());
        // goods12 becomes goodsId 2, row 0 becomes payChannel 0, and one item is ordered.
        click(b.subtitleText);
        TestSupport.idleUntil(() -> server.state().orders().size() == 1, 5_000);
        BackendState.Order order = server.state().orders().get(0);
        assertEquals(2, order.goodsId);
        assertEquals(0, order.payChannel);
        assertEquals(1, order.number);

        // The title text opens the recharge terms in a WebFragment.
        click(b.titleText);
        WebFragment web = (WebFragment) TestSupport.shownFragment(main);
        assertTrue(shadowOf(web.getWebView()).getLastLoadedUrl().endsWith("/recharge.html"));
    }

    @Test
    public void thePayPageLoadsWhenTheTokenIsOnlySavedNotYetRead() throws Exception {
        MainMyFragment my = openMyTab(server, "100005");
        main = my.requireActivity();
        // As after the process was restarted: the token is in the saved preferences only.
        UserSession.token = null;
        click(my.getBinding().payEntry);
        GoldPayBinding b = loaded(((PayFragment) TestSupport.shownFragment(main)).getPayLayout());
        assertEquals("5000", b.descText.getText().toString());
    }

    @Test
    public void anOrderIsRefusedWithoutAChosenItem() throws Exception {
        GoldPayBinding b = loaded(openPayPage("100005"));
        click(b.subtitleText);
        assertEquals("请选择商品", TestSupport.toastText());
        click(b.goods13);
        // A second click on the same goods view deselects it, so the order is refused again and
        // the server gets none.
        click(b.goods13);
        click(b.subtitleText);
        assertEquals("请选择商品", TestSupport.toastText());
        assertTrue(server.state().orders().isEmpty());
    }

    @Test
    public void aPaymentAnsweredUnpaidLeavesTheBalanceAsItWas() throws Exception {
        PayLayout layout = openPayPage("100005");
        GoldPayBinding b = loaded(layout);
        click(payRow(layout, 0).selectView);
        click(b.goods11);
        // The account is first set to invalid, so getValid turning true below proves the balance
        // was fetched again.
        UserSession.accountInfo.setValue(AccountInfo.Companion.getInvalidAccount());
        click(b.subtitleText);
        // after the stand-in answers, the app asks the server for the balance again
        TestSupport.idleUntil(() -> UserSession.accountInfo.getValue().getValid(), 5_000);
        assertEquals(5000, UserSession.accountInfo.getValue().getGoldCoin());
        assertEquals("5000", b.descText.getText().toString());
        // The order stays WAIT_BUYER_PAY and the stored balance stays 5000, matching what the page
        // shows.
        assertEquals("WAIT_BUYER_PAY", server.state().orders().get(0).tradeStatus);
        assertEquals(5000, server.state().user("100005").goldCoin);
    }

    @Test
    public void payDialogOrdersWithWechatAndClosesByItsBackIcon() throws Exception {
        main = openMyTab(server, "100005").requireActivity();
        // the pay dialog's openers (chat, gift sheet, friend info, match) navigate to it like this
        Navigation.findNavController(main, R.id.nav_host).navigate(R.id.payDialogPage);
        TestSupport.idleUntil(() -> TestSupport.shownFragment(main) instanceof PayDialogPage, 5_000);
        Fragment dialog = TestSupport.shownFragment(main);
        assertTrue(((PayDialogPage) dialog).getDialog().isShowing());
        PayLayout layout = ((PayDialogPage) dialog).mPayLayout;
        GoldPayBinding b = loaded(layout);
        // With the default channel, goods21 produces payChannel 10 and goodsId 4.
        click(b.goods21);
        click(b.subtitleText);
        TestSupport.idleUntil(() -> server.state().orders().size() == 1, 5_000);
        assertEquals(10, server.state().orders().get(0).payChannel);
        assertEquals(4, server.state().orders().get(0).goodsId);
        // WeChat is not installed here: the SDK sends nothing and the balance stays
        assertEquals("5000", b.descText.getText().toString());

        // The back icon dismisses the dialog, so it is no longer the shown fragment.
        click(b.closeIcon);
        assertFalse(TestSupport.shownFragment(main) instanceof PayDialogPage);
    }
}
