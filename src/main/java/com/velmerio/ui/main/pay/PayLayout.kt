/*
 * Shows a payment panel with six gold-coin package tiles, a list of pay methods and the user's
 * current gold balance. setup inflates and binds the layout, fills the pay-method adapter, hides
 * the tiles, wires click listeners that get this layout, then starts the balance and goods loads.
 * Both loads run in a scope tied to window attachment: detaching cancels it, and reattaching
 * builds a new scope and loads again. refreshMyGolds fetches the account on the IO dispatcher,
 * publishes it to UserSession and shows the balance on the main thread.
 */
package com.velmerio.ui.main.pay

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.session.UserSession
import app.net.NetHelper
import app.store.EnvStore
import app.pay.CancelClickListener
import app.pay.ConfirmClickListener
import app.pay.GoodsClickListener
import app.pay.PayItemAdapter
import app.pay.PayOrderClickListener
import app.pay.PayTypeItem
import app.pay.RefreshGoodsJob
import app.databinding.GoldPayBinding
import com.velmerio.data.AccountInfo
import com.velmerio.data.GoodsItem
import com.velmerio.data.MsgBox
import com.cyvaza.friend.R
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class PayLayout : ConstraintLayout {
    lateinit var mBinding: GoldPayBinding
    @JvmField val myAdapter = PayItemAdapter()
    /**
     * The six tiles in row-major order; a tile's array position is the index passed to its
     * GoodsClickListener.
     */
    lateinit var goodsArray : Array<GoodsGold>
    lateinit var payListView : RecyclerView

    var selectedGoods: GoodsGold? = null
    @JvmField var selectedAmount: Int? = null

    @JvmField var payTypes: ArrayList<GoodsItem>? = null ;
    companion object {
        @JvmField val DEFAULT_INDEX: Int = 0
    }
    /**
     * refreshMyGolds writes the balance into descText only while this is true.
     */
    var isGoldVisible: Boolean = true



    interface  PayCallback {
        fun onPaySuccess();
        fun onPayCancel()
    }

    var callback: PayCallback? = null
    lateinit var wxApi: IWXAPI
    /**
     * SupervisorJob keeps one failed load from cancelling the other; both var fields are replaced
     * together when the view is reattached after a cancel.
     */
    private var scopeJob = SupervisorJob()
    private var scope = CoroutineScope(scopeJob + Dispatchers.Main)

    constructor(ctx: Context, attrs: AttributeSet?): super(ctx, attrs) {
        setup(ctx)
    }

    /**
     * Order matters: the binding must exist before goodsArray and payListView are read from it,
     * and both must be set before the loops and loads use them.
     */
    private fun setup(context: Context) {
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        val v = ViewGroup.inflate(context, R.layout.view_pay, this)
        // tag expected by the generated binding for the root view
        v.tag = "layout/view_pay_0"
        // bind returns null if the inflated view isn't a data-binding layout; the !! makes that
        // throw during construction.
        mBinding = DataBindingUtil.bind<GoldPayBinding>(v)!!

        var binding = mBinding
        goodsArray = arrayOf(
            binding.goods11,
            binding.goods12,
            binding.goods13,
            binding.goods21,
            binding.goods22,
            binding.goods23,
        )

        val goodsList = binding.goodsList
        payListView = goodsList
        payListView.layoutManager = LinearLayoutManager(context)
        payListView.adapter = myAdapter;
        // only the "vivo" channel hides WeChat pay in the audit environment
        val typeList = if ("huawei" != "vivo") {
            listOf<PayTypeItem>(
                PayTypeItem("0", R.drawable.icon_zhifubao, "支付宝", false),
                PayTypeItem("10", R.drawable.icon_weichar, "微信", true),
            )
        }else {
            // A missing EnvStore.env counts as non-audit, so WeChat stays available.
            if (!(EnvStore.env != null && EnvStore.env!!.isAuditEnv == 1)) {
                listOf<PayTypeItem>(
                    PayTypeItem("0", R.drawable.icon_zhifubao, "支付宝", false),
                    PayTypeItem("10", R.drawable.icon_weichar, "微信", true),
                )
            } else {
                listOf<PayTypeItem>(
                    PayTypeItem("0", R.drawable.icon_zhifubao, "支付宝", false),
                )
            }
        }
        myAdapter.setData(typeList)

        // All six tiles start INVISIBLE and unselected.
        for (item in goodsArray) {
            item.visibility = View.INVISIBLE
        }

        // withIndex gives each tile its position, 0 to 5, so the listener can tell which one was
        // tapped.
        for ((i, item1) in goodsArray.withIndex()) {
            item1.isSelected = false
            item1.setOnClickListener(GoodsClickListener(this, i))
        }
        binding.subtitleText.setOnClickListener(PayOrderClickListener(this))
        binding.titleText.setOnClickListener(ConfirmClickListener(this))
        binding.closeIcon.setOnClickListener(CancelClickListener(this))
        refreshMyGolds()
        scope.launch(Dispatchers.IO) { RefreshGoodsJob(this@PayLayout).run() }
    }

    /**
     * On the first attach scopeJob is still active, so nothing reloads. Only after
     * onDetachedFromWindow has cancelled it are the scope rebuilt and both loads started again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (scopeJob.isCancelled) {
            scopeJob = SupervisorJob()
            scope = CoroutineScope(scopeJob + Dispatchers.Main)
            refreshMyGolds()
            scope.launch(Dispatchers.IO) { RefreshGoodsJob(this@PayLayout).run() }
        }
    }

    /**
     * Cancelling stops further work in pending loads, but a blocking execute() already running
     * still returns; its postValue runs, then withContext throws on the cancelled job, so the view
     * is not touched.
     */
    override fun onDetachedFromWindow() {
        scopeJob.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Safe to call from any thread: the request runs on IO, and only the view update goes to Main.
     */
    fun refreshMyGolds() {
        Log.i("PayLayout", "refreshMyGolds")
        scope.launch(Dispatchers.IO) {
            var response : Response<*>? = null
            try {
                // UserSession.getToken() must be non-null here; only IOException is caught, so the
                // call fails quietly but any other exception is not caught.
                response = NetHelper.apiService.getUserAccount(UserSession.getToken()!!).execute()
            }catch (e : IOException) {
                Log.e("PayLayout", "getUserAccount failed", e)
            }
            // A failed request leaves response null, so msgBox is null and the check below takes
            // the error branch.
            val msgBox : MsgBox<AccountInfo>? = if (response == null)null else response.body() as MsgBox<AccountInfo>?
            if (NetHelper.isResponseSuccess(response, msgBox)) {
                (UserSession.accountInfo as MutableLiveData<AccountInfo>).postValue(msgBox!!.data)
                // Views may only be changed on the main thread, while postValue above already
                // works from IO.
                withContext(Dispatchers.Main) {
                    if (isGoldVisible) {
                        mBinding.descText.text = msgBox!!.data.goldCoin.toString()
                    }
            }
            }else {
                // Both the raw response and the parsed box are logged; either may be null.
                Log.e("PayLayout","get gold false " + (response) + ", " + msgBox)
            }
        }
    }
}
