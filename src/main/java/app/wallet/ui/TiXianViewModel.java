/*
 * Holds the withdrawal screen's state as LiveData and plain fields that the page and its listeners
 * read and change. Construction seeds display defaults and starts two background fetches, one for
 * the account and one for the bound bank card, which run independently in the ViewModel's scope.
 * When the account arrives it is stored and currency type 2 is selected, which fills the label and
 * balances; the picker later switches types through selectCurrencyType. Typed amounts come in
 * through updateAmounts, which derives the fee and received texts.
 */
package app.wallet.ui;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.session.UserSession;
import app.net.FriendApi;
import app.net.NetHelper;
import com.velmerio.data.AccountInfo;
import com.velmerio.data.BindCardInfo;
import com.velmerio.data.MsgBox;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.Response;
import app.base.core.support.util.coroutine.CoroutineUtils;
import app.util.ToastFactory;

import java.io.IOException;

public final class TiXianViewModel extends ViewModel {
    public boolean pendingFlag;
    /**
     * Set only by the account fetch; selectCurrencyType does nothing while it is null.
     */
    public AccountInfo accountInfo;
    // 银行卡信息
    public BindCardInfo bindCardInfo;
    /**
     * Starts false and becomes true only when the bank card fetch succeeds and reports a bound
     * card.
     */
    public final MutableLiveData<Boolean> hasBindCard = new MutableLiveData<>();
    // 消耗币种名称文本
    public final MutableLiveData<String> typeLabel = new MutableLiveData<>();
    public final MutableLiveData<String> balance = new MutableLiveData<>();
    public final MutableLiveData<String> availableBalance = new MutableLiveData<>();
    public final MutableLiveData<String> amountText = new MutableLiveData<>();
    public final MutableLiveData<String> receivedText = new MutableLiveData<>();
    /**
     * Starts at 2, the same code the account fetch selects and the picker reads to choose its
     * initial row.
     */
    public int currencyType = 2;
    // 选择的余额
    public int selectedBalance;
    /**
     * Last whole number passed to updateAmounts; it is 0 after an invalid input.
     */
    public int amount;

    public TiXianViewModel() {
        super();

        Log.i("TiXian", "init");
        // 初始化参数
        hasBindCard.setValue(false);
        balance.setValue("0");
        amountText.setValue("0.00");
        availableBalance.setValue("0");
        receivedText.setValue("0");

        // Both fetches run on the IO dispatcher in viewModelScope, which keeps their blocking
        // network calls off the main thread and cancels them when the ViewModel is cleared;
        // neither waits for the other.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), 0, new FetchAccountInfo(null), 2, null);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), 0, new FetchBindCardInfo(null), 2, null);
    }

    /*
    选择类型
     */
    public final void selectCurrencyType(final int type) {
        // Guards every balance read below, so a type chosen before the account fetch succeeds
        // changes nothing, currencyType included.
        if (this.accountInfo == null) {
            return;
        }
        switch (type) {
            // Any code other than 2 or 3 only logs an error and keeps the previous type and
            // values.
            default:
                Log.e("TiXian", Intrinsics.stringPlus("select type err ", Integer.valueOf(type)));
                break;
            case 2:
                // postValue is used because this runs on the IO thread after the account fetch as
                // well as on the main thread from the picker.
                selectedBalance = accountInfo.getDiamond();
                currencyType = 2;
                typeLabel.postValue("钻石");
                // balance and availableBalance receive the same figure.
                balance.postValue(String.valueOf(accountInfo.getDiamond()));
                availableBalance.postValue(String.valueOf(accountInfo.getDiamond()));
                Log.i("TiXian", "select type stone");
                break;
            case 3:
                selectedBalance = accountInfo.getHeart();
                currencyType = 3;
                typeLabel.postValue("爱心");
                balance.postValue(String.valueOf(accountInfo.getHeart()));
                availableBalance.postValue(String.valueOf(accountInfo.getHeart()));
                Log.i("TiXian", "select type heard");
                break;
        }
    }

    public final void updateAmounts(final int money) {
        // 更新当前提现金额
        amount = money;
        // 手续费率
        final int reductionRate = 15;

        // Integer arithmetic truncates: money 12345 gives a fee of 185175 / 100 = 1851.
        int fee = money * reductionRate / 100;
        // 以1000为单位格式化, 保留两位小数
        int dummy = fee / 1000;
        // The fee is shown in units of 1000 with two truncated decimals: 1851 gives whole part 1,
        // tenths 851 / 100 = 8 and hundredths 51 / 10 = 5, so the text is "1.85".
        int numLeft0 = fee % 1000;
        int numLeft1 = fee % 100;
        String newAmountText = "" + dummy + "." + (numLeft0 / 100) + String.valueOf(numLeft1 / 10);
        // The received amount is the input minus the fee, 12345 - 1851 = 10494, formatted the same
        // way as "10.49".
        int realNum = money - fee;
        dummy = realNum / 1000;
        numLeft0 = realNum % 1000;
        numLeft1 = realNum % 100;
        String newNumText1 = "" + dummy + "." + (numLeft0 / 100) + String.valueOf(numLeft1 / 10);

        // amountText carries the fee text, and receivedText carries what remains after the fee.
        amountText.postValue(newAmountText);
        receivedText.postValue(newNumText1);
    }

    /**
     * Coroutine body that loads the account; invoke builds a fresh instance with the given
     * continuation and runs invokeSuspend on it directly.
     */
    @DebugMetadata(c = "com.velmerio.ui.main.wallet.TiXianViewModel$1", f = "TiXianViewModel.kt", l = {}, m = "invokeSuspend")
    final class FetchAccountInfo extends SuspendLambda implements Function2<Object, Object, Object> {
        FetchAccountInfo(Continuation cont) {
            super(2, (Continuation) cont);
        }

        @NotNull
        @Override
        public final Continuation create(@Nullable final Object value, @NotNull final Continuation cont) {
            return new FetchAccountInfo(cont);
        }
        @Override
        public Object invoke(Object o, Object o2) {
            final Continuation cont = (Continuation) o2;
            return new FetchAccountInfo(cont).invokeSuspend(Unit.INSTANCE);
        }

        @Nullable
        @Override
        public final Object invokeSuspend(@NotNull final Object result) {
            CoroutineUtils.throwOnFailure(result);

            final FriendApi apiService = NetHelper.apiService;
            final UserSession instance = UserSession.INSTANCE;
            /*
            network get account
            */
            Response response = null;
            // execute() blocks the IO thread until the call completes. An IOException is swallowed
            // and leaves response null for the success check, while a null token makes
            // checkNotNull throw a NullPointerException that this catch does not cover.
            try {
                String token = UserSession.getToken();
                Intrinsics.checkNotNull(token);
                response = apiService.getUserAccount(token).execute();
            } catch (IOException e) {
                // nothing to do
            }
            MsgBox<AccountInfo> msgbox = null;
            if (response != null) {
                msgbox = (MsgBox<AccountInfo>) response.body();
            }

            // isResponseSuccess receives both the response and its parsed body, either of which
            // may be null here.
            if (NetHelper.INSTANCE.isResponseSuccess(response, msgbox)) {
                // postvalue
                final UserSession session = UserSession.INSTANCE;
                Intrinsics.checkNotNull(msgbox);
                // Also published to the session's shared accountInfo LiveData, so its observers
                // get the fresh account.
                UserSession.accountInfo.postValue(msgbox.getData());
                // accountInfo must be stored before selectCurrencyType(2), which returns early
                // while it is null.
                TiXianViewModel.this.accountInfo = msgbox.getData();
                TiXianViewModel.this.selectCurrencyType(2);
            } else {
                ToastFactory.log("get gold false ", response, ", ", msgbox, "PayLayout");
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Coroutine body that loads the bound bank card with the same token, call and error handling
     * as the account fetch.
     */
    @DebugMetadata(c = "com.velmerio.ui.main.wallet.TiXianViewModel$2", f = "TiXianViewModel.kt", l = {}, m = "invokeSuspend")
    final class FetchBindCardInfo extends SuspendLambda implements Function2<Object, Object, Object> {
        FetchBindCardInfo(Continuation cont) {
            super(2, (Continuation) cont);
        }

        @NotNull
        @Override
        public final Continuation create(@Nullable final Object value, @NotNull final Continuation cont) {
            return new FetchBindCardInfo(cont);
        }

        @Override
        public Object invoke(Object o, Object o2) {
            final Continuation cont = (Continuation) o2;
            return new FetchBindCardInfo(cont).invokeSuspend(Unit.INSTANCE);
        }

        @Nullable
        @Override
        public final Object invokeSuspend(@NotNull final Object result) {
            CoroutineUtils.throwOnFailure(result);

            final FriendApi apiService = NetHelper.apiService;
            final UserSession instance = UserSession.INSTANCE;
            /*
            network get bank
            */
            Response response = null;
            try {
                String token = UserSession.getToken();
                Intrinsics.checkNotNull(token);
                response = apiService.getBankCard(token).execute();
            } catch (IOException e) {
                // nothing to do
            }
            MsgBox<BindCardInfo> msgbox = null;
            if (response != null) {
                msgbox = (MsgBox<BindCardInfo>) response.body();
            }

            if (NetHelper.INSTANCE.isResponseSuccess(response, msgbox)) {
                // liveData postValue
                Intrinsics.checkNotNull(msgbox);
                TiXianViewModel.this.bindCardInfo = msgbox.getData();

                // A success without data posts false; otherwise the card's ifBindCard result
                // decides the flag.
                hasBindCard.postValue((bindCardInfo == null)? false: bindCardInfo.ifBindCard());
            } else {
                ToastFactory.log("get priva false ", response, ", ", msgbox, "PayLayout");
            }
            return Unit.INSTANCE;
        }
    }
}
