/*
 * A gift picker view made of a tab strip over a four-column grid. Building it inflates the layout,
 * binds both views and starts an asynchronous request for grouped gifts. A successful reply adds
 * one tab per group. Selecting a tab loads that group's gifts into the adapter. The adapter keeps
 * at most one gift selected and exposes the chosen view through selectGiftView.
 */
package com.velmerio.ui.main.chat

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.NetHelper
import app.session.UserSession
import com.velmerio.data.GiftGroup
import com.velmerio.data.GiftItem
import com.velmerio.data.MsgBox
import com.google.android.material.tabs.TabLayout
import com.cyvaza.friend.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GiftLayout : ConstraintLayout {
    constructor(ctx: Context) : super(ctx) { setup(ctx) }
    constructor(ctx: Context, set: AttributeSet?) : super(ctx, set) { setup(ctx) }
    constructor(ctx: Context, set: AttributeSet?, defStyleAttr: Int) : super(ctx, set, defStyleAttr) { setup(ctx) }
    constructor(ctx: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(ctx, set, defStyleAttr, defStyleRes) { setup(ctx) }

    /**
     * Views are bound before setupData runs because the network callback later uses mTabLayout and
     * mAdapter.
     */
    private fun setup(context: Context) {
        inflate(context, R.layout.view_gift_layout, this)
        findViewById<TabLayout>(R.id.tab_layout).also {
            mTabLayout = it
        }
        findViewById<RecyclerView>(R.id.recycler_view).also {
            mRecyclerView = it
            it.adapter = mAdapter
            // With four columns, a group of 10 gifts fills three rows, and the last row holds 2.
            it.layoutManager = GridLayoutManager(context, 4)
        }

        setupData()
    }

    lateinit var mRecyclerView: RecyclerView
    lateinit var mTabLayout: TabLayout
    var mGiftGroup: ArrayList<GiftGroup>? = null
    private val mAdapter = MyAdapter()

    private fun setupData() {
        // Throws if UserSession.getToken() is null, and this runs from every constructor.
        NetHelper.apiService.getGroupedGiftList(UserSession.getToken()!!).let {
            // The callback runs after the constructor has returned, so the view first appears with
            // no tabs.
            it.enqueue(object : Callback<MsgBox<ArrayList<GiftGroup>>> {
                override fun onResponse(call: Call<MsgBox<ArrayList<GiftGroup>>>, response: Response<MsgBox<ArrayList<GiftGroup>>>) {
                    val code = response.body()
                    // An HTTP error, an empty body or an envelope that reports failure is only
                    // logged, and the tabs stay empty.
                    if (!response.isSuccessful || code == null || !code.isSuccess) {
                        Log.e(TAG, "get gift data false $response $code")
                        return
                    }
                    onGetData(code.data)
                }

                override fun onFailure(call: Call<MsgBox<ArrayList<GiftGroup>>>, t: Throwable) {
                    Log.e(TAG, "get gift data error ${t.message}")
                }
            })
        }
    }

    private fun onGetData(data: ArrayList<GiftGroup>) {
        mGiftGroup = data

        // The listener is added before any tab so that adding tab 0 as selected fires
        // onTabSelected and loads the first group.
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // each tab's tag holds the index of its gift group
                val position = tab.tag as Int
                mAdapter.setData(mGiftGroup!![position].giftList)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        data.forEachIndexed { index, group ->
            mTabLayout.addTab(mTabLayout.newTab().also {
                it.text = group.groupName
                it.tag = index
            }, index == 0)
        }
    }

    var mSelectView: GiftView? = null

    fun getMAdapter(): MyAdapter {
        return mAdapter
    }

    class MyAdapter : RecyclerView.Adapter<MyVH>() {
        /**
         * selectPosition stores the chosen gift's position, which survives view recycling.
         * selectGiftView is updated on bind to point at whichever view currently shows that
         * position.
         */
        var selectGiftView: GiftView? = null
        private var selectPosition = RecyclerView.NO_POSITION
        private val giftList = mutableListOf<GiftItem>()

        override fun onBindViewHolder(holder: MyVH, position: Int) {
            holder.giftView.setData(giftList[position])
            holder.giftView.isSelected = position == selectPosition
            // When a view that showed the selected item is rebound to another position, the
            // reference is dropped. Later clicks then never clear a view that now shows a
            // different gift.
            if (holder.giftView.isSelected) selectGiftView = holder.giftView
            else if (selectGiftView === holder.giftView) selectGiftView = null
            holder.giftView.setOnClickListener {
                // Clicking the selected gift clears the selection. Clicking another gift selects
                // it and clears the previously selected view. For example, tapping position 2 and
                // then position 5 leaves selectPosition at 5 with only that view selected.
                selectGiftView = if (it.isSelected) {
                    it.isSelected = false
                    selectPosition = RecyclerView.NO_POSITION
                    null
                } else {
                    it.isSelected = true
                    selectGiftView?.isSelected = false
                    // adapterPosition is read at click time, so it reflects the item's current
                    // place rather than the position it had at bind time.
                    selectPosition = holder.adapterPosition
                    it as GiftView
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVH {
            return MyVH(GiftView(parent.context))
        }

        override fun getItemCount(): Int {
            return giftList.size
        }

        /**
         * The selection is reset because stored positions would point into the old group's list.
         */
        fun setData(data: List<GiftItem>) {
            selectGiftView = null
            selectPosition = RecyclerView.NO_POSITION
            giftList.clear()
            giftList.addAll(data)

            notifyDataSetChanged()
        }
    }

    class MyVH(val giftView: GiftView) : RecyclerView.ViewHolder(giftView)

    companion object {
        const val TAG = "GiftLayout"
    }
}
