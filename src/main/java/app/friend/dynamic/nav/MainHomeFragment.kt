/*
 * Home screen that lists users page by page, with pull to refresh, a filter, match buttons and
 * say-hello actions. setupRecyclerViewData fetches a page on the IO dispatcher through fetchPage
 * and hands it to HomeUsersAdapter.appendPage on the main thread. The adapter asks for the next
 * page itself when rows near the end of each block of twenty are bound. The shared isLoading flag
 * keeps only one page request in flight. The adapter's sayHelloIds set is seeded from the database
 * and also updated by the say-hello callback, and it decides for each row whether greeting is
 * still allowed.
 */
package app.friend.dynamic.nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.session.UserSession
import app.common.LiveDataHolder
import app.net.NetHelper
import app.store.DbHelper
import app.ui.base.BaseFragment
import com.velmerio.data.HomeDataFilter
import com.velmerio.data.HomeUsersLists
import com.velmerio.data.HomeUsersListsParam
import com.velmerio.data.MsgBox
import com.velmerio.data.PageBox
import com.cyvaza.friend.R
import app.databinding.HomeBaseBinding2
import app.databinding.HomeUsersBaseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.util.concurrent.ConcurrentHashMap

class MainHomeFragment : BaseFragment() {
    companion object {
        const val START_VALUE = 0
        /**
         * Makes a blocking Retrofit call, so it must run off the main thread. An exception, a
         * missing body and missing data all come back as null, which the caller treats as nothing
         * to append.
         */
        suspend fun fetchPage(
            fragment: MainHomeFragment, token: String, request: HomeUsersListsParam
        ): PageBox<HomeUsersLists>? {
            var response: Response<MsgBox<PageBox<HomeUsersLists>>>? = null
            try {
                response = NetHelper.apiService.getUserList(token, request).execute()
            } catch (e: Exception) {
            }
            return response?.body()?.data
        }
    }

    @JvmField val adapter = HomeUsersAdapter(this)

    lateinit var binding: HomeBaseBinding2

    /**
     * True from the moment a page load is requested until its coroutine ends; any further requests
     * made meanwhile are dropped, not queued.
     */
    @JvmField internal var isLoading = false
    @JvmField var filter: HomeDataFilter? = null


    @JvmField internal var loadJob: Job? = null

    /**
     * 加载指定页的数据
     */
    fun setupRecyclerViewData(nextPage: Int) {
        // 防止重复点
        if (isLoading) return
        else isLoading = true
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            val token = UserSession.getToken()!!
            val request = HomeUsersListsParam(filter, nextPage)
            val realData: PageBox<HomeUsersLists>? = fetchPage(this@MainHomeFragment, token, request)
            if (realData != null) {
                withContext(Dispatchers.Main) {
                    adapter.appendPage(realData)
                }
            }
            // Cleared whether or not data came back, so a failed page can be requested again on a
            // later bind or refresh.
            isLoading = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            /* inflater = */ inflater,
            /* layoutId = */ R.layout.fragment_main_home,
            /* parent = */ container,
            /* attachToParent = */ false
        )
        // 语音匹配
        binding.audiomatchButton.setOnClickListener(AudioNavClickListener(this))
        // 视频匹配
        binding.videomatchButton.setOnClickListener(VideoNavClickListener(this))
        // 列表
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        if (!isAnchor()) binding.broadcastGroup.visibility = View.GONE
        // 批量打招呼
        binding.broadcastIcon.setOnClickListener(SayHelloBatchClickListener(this))
        // 过滤
        binding.filterButton.setOnClickListener(SelectDialogClickListener.INSTANCE)
        // 回到 recycler 首部
        binding.titleText.setOnClickListener(ScrollToTopClickListener2(this))
        binding.titleBackground.setOnClickListener(ScrollToTopClickListener2(this))
        // 下拉刷新
        binding.refreshView.setOnRefreshListener(MainRefreshListener(this))

        // 加载第1页
        setupRecyclerViewData(START_VALUE + 1)

        // 已打过招呼的用户
        lifecycleScope.launch(Dispatchers.IO) {
            // Greeted users are loaded once per view creation, off the main thread, into the
            // concurrent set that rows read while binding.
            val hasSayHellos = DbHelper.getUidsByHelloIn24h()
            for (hasSayHello in hasSayHellos) adapter.sayHelloIds.add(hasSayHello.userId)
        }

        // The default filter is posted before the observer below is registered; because LiveData
        // hands its latest value to a newly active observer, HomeFilterObserver starts with the
        // default.
        LiveDataHolder.getInstance().getLiveData("home_select_key").postValue(HomeDataFilter.default)
        LiveDataHolder.getInstance().getLiveData("home_select_key")
            .observe(viewLifecycleOwner, HomeFilterObserver(this))
        LiveDataHolder.getInstance().getLiveData("key_get_yhq").observe(viewLifecycleOwner, CouponVisibilityObserver(this))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(Dispatchers.IO) {
            TagLoadCoroutine(this@MainHomeFragment)()
        }
        MatchHelper.joinMatchGroupIfNeeded()
    }

    override fun getPageName(): String = "MainHomeFragment"

    class HomeUsersAdapter(@JvmField val fragment: MainHomeFragment) : RecyclerView.Adapter<HomeUserViewHolder>() {
        @JvmField val items: ArrayList<HomeUsersLists> = ArrayList<HomeUsersLists>()
        @JvmField var nextPage = 0
        var hasNextPage = false
        fun appendPage(realData: PageBox<HomeUsersLists>) {
            // Pages older than the expected one are ignored, so a late or repeated response cannot
            // duplicate rows. For example, after page 1 is appended nextPage is 2; a second reply
            // for page 1 fails 2 <= 1 and is dropped, while a reply for page 2 is appended and
            // sets nextPage to 3. A page with null data changes nothing, hasNextPage included.
            if (nextPage <= realData.page && realData.pageData != null) {
                hasNextPage = realData.hasNextPage()
                nextPage = realData.page + 1

                val appendData = realData.pageData!!
                val oldSize = items.size
                items.addAll(appendData)
                notifyItemRangeInserted(oldSize, appendData.size)
            }
        }

        // Filled from a background thread while rows are bound on the main thread.
        @JvmField val sayHelloIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

        fun navigateToUser(view: View, data: HomeUsersLists) {
            view.findNavController().navigate(
                FriendInfoNavDirections(data.uid, null)
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeUserViewHolder {
            val binding: HomeUsersBaseBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_home_rv_item,
                parent,
                false
            )
            // The binding is kept in the root view's tag so onBindViewHolder can fetch it without
            // another lookup.
            binding.root.tag = binding
            return HomeUserViewHolder(binding.root)
        }

        override fun onBindViewHolder(holder: HomeUserViewHolder, position: Int) {
            @Suppress("UNCHECKED_CAST")
            val binding: HomeUsersBaseBinding = holder.itemView.tag as HomeUsersBaseBinding

            val data: HomeUsersLists = items[position]
            // canHello is recomputed on every bind, so a uid added to sayHelloIds takes effect the
            // next time that row is bound.
            data.setCanHello(!sayHelloIds.contains(data.uid))
            binding.homeUsers = data

            // gender age
            binding.genderImg.setOnClickListener(UserItemClickListener2(this, data))
            // more
            binding.actionText.setOnClickListener(UserItemMoreClickListener(this, data))
            // name
            binding.nameText.setOnClickListener(UserItemClickListener(this, data))
            // head
            binding.avatarImg.setOnClickListener(SayHelloClickListener(data, this, position))
            /*
             * 笨拙的翻页
             */
            if (position % 20 > 15 && hasNextPage) {
                // Binding positions 16 to 19 of each block of twenty (16–19, 36–39 and so on) asks
                // for the next page while hasNextPage is true. Repeated binds during a running
                // load are absorbed by isLoading.
                fragment.setupRecyclerViewData(nextPage)
            }
            binding.executePendingBindings()
        }

        override fun getItemCount(): Int = items.size
    }

    class HomeUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
