/*
 * Robolectric flows through the wallet and withdraw pages, with results checked in the UI and in
 * the fake backend. openWallet reaches the my tab through PayFlowTest.openMyTab and stores its
 * activity in main, which every later lookup needs. It then opens the wallet and waits until the
 * title shows the backend's gold balance. openWithdraw continues to the withdraw page and waits
 * until the pending amount is no longer "0". Each test starts a fresh backend and IM store and
 * stops the backend afterwards.
 */
package com.velmerio.ui.main.wallet;

import static app.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvaza.friend.R;
import com.tencent.imsdk.v2.IMStore;
import com.velmerio.ui.WebFragment;
import com.velmerio.ui.main.pay.PayFlowTest;
import com.youth.banner.holder.BannerImageHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowAlertDialog;

import app.TestSupport;
import app.databinding.HomeBaseBinding;
import app.databinding.TixianBaseBinding;
import app.friend.dynamic.nav.MainMyFragment;
import backend.BackendServer;
import backend.BackendState;

/** The wallet, withdraw with its rules, withdraw records and the bank card. */
@RunWith(RobolectricTestRunner.class)
public class WalletFlowTest {

    private BackendServer server;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.backend();
        IMStore.reset();
        // the recommend page plays the users' voice files; here each one is a 5 s clip
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5_000, 0));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Lays the list out at an exact 1000 × 2000, so it binds view holders that can be looked up by
     * position.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private WalletPage openWallet(String uid) throws Exception {
        MainMyFragment my = PayFlowTest.openMyTab(server, uid);
        main = my.requireActivity();
        click(my.getBinding().walletEntry);
        WalletPage wallet = (WalletPage) TestSupport.shownFragment(main);
        String gold = String.valueOf(server.state().user(uid).goldCoin);
        // Comparing with the backend's gold value shows the wallet has loaded its data, not only
        // appeared.
        TestSupport.idleUntil(() -> gold.equals(text(wallet.getBinding().titleText)), 5_000);
        return wallet;
    }

    private TixianBaseBinding openWithdraw(String uid) throws Exception {
        click(openWallet(uid).getBinding().moreText);
        TixianBaseBinding b = ((TiXianPage) TestSupport.shownFragment(main)).binding;
        // The pending amount reads "0" until the account data arrives.
        TestSupport.idleUntil(() -> !"0".equals(text(b.pendingText)), 5_000);
        return b;
    }

    private void submit(TixianBaseBinding b, String amount) {
        b.amountInput.setText(amount);
        click(b.submitButton);
    }

    /** Picks a row of the currency picker, or with row -1 confirms the row that it opens on. */
    private void pickCurrency(TixianBaseBinding b, int row) {
        click(b.priceText);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        // A negative row skips setValue, so the picker confirms whatever row it opened on.
        if (row >= 0) {
            TestSupport.find(picker.getWindow().getDecorView(), NumberPicker.class, "options1").setValue(row);
        }
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void walletShowsBalanceRecordsBannerAndTheWithdrawEntry() throws Exception {
        // Adding 600 gold gives user 100001 a balance of 600 and a single wallet record of 600.
        server.state().addGold("100001", 600);
        WalletPage wallet = openWallet("100001");
        HomeBaseBinding b = wallet.getBinding();
        assertEquals("600", text(b.titleText));
        assertEquals(View.VISIBLE, b.moreText.getVisibility());
        // An anchor sees three tabs and the withdraw entry. The next test shows a normal user gets
        // two tabs and no entry.
        assertEquals(3, b.tabLayout.getTabCount());
        TestSupport.idleUntil(() -> wallet.adapter.getItemCount() == 1, 5_000);
        assertEquals("600", text(laidOut(b.recyclerView).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.wallet_item_amount)));
        b.tabLayout.getTabAt(1).select();
        // pageBoxes holds an entry for tab 1 once that tab has loaded, and it has no records.
        TestSupport.idleUntil(() -> wallet.pageBoxes.get(1) != null, 5_000);
        assertEquals(0, wallet.adapter.getItemCount());

        TestSupport.idleUntil(() -> b.bannerView.getAdapter() != null, 5_000);
        // The ViewPager2's first child is its internal RecyclerView. It is laid out to reach the
        // holder of the banner's current page.
        RecyclerView pages = laidOut((RecyclerView) b.bannerView.getViewPager2().getChildAt(0));
        BannerImageHolder holder = (BannerImageHolder) pages.findViewHolderForAdapterPosition(b.bannerView.getCurrentItem());
        click(holder.imageView);
        WebFragment web = (WebFragment) TestSupport.shownFragment(main);
        assertTrue(shadowOf(web.getWebView()).getLastLoadedUrl().endsWith("/welcome.html"));
    }

    @Test
    public void withdrawIsForAnchorsOnly() throws Exception {
        HomeBaseBinding b = openWallet("100005").getBinding();
        assertEquals("5000", text(b.titleText));
        assertTrue(b.moreText.getVisibility() != View.VISIBLE);
        assertEquals(2, b.tabLayout.getTabCount());
    }

    @Test
    public void withdrawLowersTheBalanceAndShowsInTheRecords() throws Exception {
        server.state().user("100001").cardNo = "6222020200112233445";
        TixianBaseBinding b = openWithdraw("100001");
        TestSupport.idleUntil(() -> "已绑定".equals(text(b.bindCardStatus)), 5_000);
        // The diamond balance is 150000. Row 1 switches to "爱心", showing 300, and row 0 switches
        // back.
        assertEquals("150000", text(b.pendingText));
        assertEquals("钻石", text(b.priceText));
        // the picker opens on the current type
        pickCurrency(b, -1);
        assertEquals("钻石", text(b.priceText));
        pickCurrency(b, 1);
        assertEquals("爱心", text(b.priceText));
        assertEquals("300", text(b.pendingText));
        pickCurrency(b, -1);
        assertEquals("爱心", text(b.priceText));
        pickCurrency(b, 0);
        assertEquals("150000", text(b.pendingText));

        // Entering 120000 shows 18.00 and 102.00. That is 120.00 less a 15% fee, matching the
        // 100000 → 15.00 / 85.00 case below. The request is recorded as currency 2 and leaves
        // 30000 diamonds.
        submit(b, "120000");
        assertEquals("18.00", text(b.tixianCountText));
        assertEquals("102.00", text(b.balanceText));
        TestSupport.idleUntil(() -> "30000".equals(text(b.pendingText)), 5_000);
        assertEquals("提现成功", TestSupport.toastText());
        BackendState.Withdraw w = server.state().withdraws().get(0);
        assertEquals(120000, w.amount);
        assertEquals(2, w.currency);
        assertEquals(30000, server.state().user("100001").diamond);

        click(b.recordButton);
        TiXianListFragment records = (TiXianListFragment) TestSupport.shownFragment(main);
        TestSupport.idleUntil(() -> records.adapter.getItemCount() == 1, 5_000);
        // The new withdraw appears as the only record, in review. Tab 2 lists none.
        assertEquals("审核中", text(laidOut(records.getBinding().recyclerView).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tixian_item_status)));
        records.getBinding().tabLayout.getTabAt(2).select();
        TestSupport.idleUntil(() -> records.currentTab == 2 && records.adapter.getItemCount() == 0, 5_000);
    }

    @Test
    public void withdrawAmountRulesAndFee() throws Exception {
        server.state().user("100001").cardNo = "6222020200112233445";
        TixianBaseBinding b = openWithdraw("100001");
        TestSupport.idleUntil(() -> "已绑定".equals(text(b.bindCardStatus)), 5_000);
        // With the checkbox clicked once, submitting fills the fee fields but shows no toast, and
        // no withdraw is recorded. The second click sets it back before the amount rules are
        // tried.
        click(b.policyCheckbox);
        submit(b, "100000");
        assertEquals("15.00", text(b.tixianCountText));
        assertEquals("85.00", text(b.balanceText));
        assertEquals(null, TestSupport.toastText());
        click(b.policyCheckbox);

        // The rules run in turn: the amount must be a whole number, at least 100000, and at most
        // the 150000 balance.
        submit(b, "12.5");
        assertEquals("请输入正确的提现金额", TestSupport.toastText());
        submit(b, "99999");
        assertEquals("提现钻石小于100000，无法提现", TestSupport.toastText());
        submit(b, "150001");
        assertEquals("提现额大于总金额，无法提现", TestSupport.toastText());
        assertTrue(server.state().withdraws().isEmpty());
    }

    @Test
    public void bindCardNeedsEveryFieldAndIsShownAgain() throws Exception {
        TixianBaseBinding b = openWithdraw("100001");
        TestSupport.idleUntil(() -> "未绑定".equals(text(b.bindCardStatus)), 5_000);
        // the page's account data may still be on its way ("数据获取失败" until it is there)
        TestSupport.idleUntil(() -> {
            submit(b, "100000");
            return "请先绑定银行卡".equals(TestSupport.toastText());
        }, 5_000);

        click(b.bindCardStatus);
        View page = TestSupport.shownFragment(main).getView();
        // Waits until the real-name field is filled from the account before entering the other
        // fields.
        TestSupport.idleUntil(() -> "林小雨".equals(text(page.findViewById(R.id.bind_card_real_name))), 5_000);
        ((TextView) page.findViewById(R.id.bind_card_bank_input)).setText("招商银行");
        ((TextView) page.findViewById(R.id.bind_card_city_input)).setText("杭州");
        ((TextView) page.findViewById(R.id.bind_card_no_input)).setText("6225880112233445");
        // The branch is left empty on purpose, so the first submit is refused with the branch
        // message.
        click(page.findViewById(R.id.bind_card_submit));
        assertEquals("请输入开户支行", TestSupport.toastText());
        ((TextView) page.findViewById(R.id.bind_card_branch_input)).setText("西湖支行");
        click(page.findViewById(R.id.bind_card_submit));
        // Binding returns to the withdraw page. The backend now stores the new card number and
        // branch.
        TestSupport.idleUntil(() -> TestSupport.shownFragment(main) instanceof TiXianPage, 5_000);
        assertEquals("6225880112233445", server.state().user("100001").cardNo);
        assertEquals("西湖支行", server.state().user("100001").bankBranch);

        click(((TiXianPage) TestSupport.shownFragment(main)).binding.bindCardStatus);
        View again = TestSupport.shownFragment(main).getView();
        // Reopening the bind page shows the saved card number and bank again.
        TestSupport.idleUntil(() -> "6225880112233445".equals(text(again.findViewById(R.id.bind_card_no_input))), 5_000);
        assertEquals("招商银行", text(again.findViewById(R.id.bind_card_bank_input)));
    }
}
