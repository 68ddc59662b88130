/*
 * Shows a paged feed of news posts in a RecyclerView and starts the banner and data loaders from
 * the fragment's lifecycle scope. The companion's getDynamicNews fetches one page at a time,
 * guarded by a shared flag, and returns null on any failure. The inner adapter owns the rows,
 * rebuilds each row's photo layout and listeners on bind, and requests the next page itself when a
 * row near the end of a 20-row page binds.
 */
package app.friend.dynamic.nav

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DynamicNewsBinding
import app.databinding.HomeBannerBinding
import app.session.UserSession
import app.ui.base.BaseFragment
import app.util.ResourceUtils
import app.net.NetHelper
import com.bumptech.glide.Glide
import com.velmerio.data.DynamicNews
import com.velmerio.data.DynamicNewsParam
import com.velmerio.data.MsgBox
import com.velmerio.data.PageBox
import com.cyvaza.friend.R
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.CornerTransform
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class MainDynamicFragment : BaseFragment() {

    lateinit var mBinding: HomeBannerBinding
    /**
     * Throws UninitializedPropertyAccessException if read before onCreateView has inflated the
     * layout.
     */
    val binding: HomeBannerBinding get() = mBinding
    override fun getPageName(): String = "MainDynamicFragment"
    /**
     * Built with the fragment rather than its view, and its coroutines run in the fragment's
     * lifecycleScope.
     */
    val adapter = DynamicAdapter(lifecycleScope)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_dynamic, container, false)

        // Runs on the IO dispatcher, so onCreateView returns without waiting for the banner load.
        lifecycleScope.launch(Dispatchers.IO) {
            BannerAdvertLoader(this@MainDynamicFragment).load()
        }
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        // The back icon and the publish label both open the publish page through the same
        // navigation action.
        mBinding.backIcon.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_dynamicPublishPage)
        }

        // subtitleText is the "发布" label (text_publish), titleText the page title (title)
        mBinding.subtitleText.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_dynamicPublishPage)
        }

        mBinding.titleText.setOnClickListener {
            mBinding.recyclerView.smoothScrollToPosition(0)
        }

        mBinding.bottomDivider.setOnClickListener {
            lifecycleScope.launch {
                getDynamicNews(1)
            }
        }

        // Pull-to-refresh replaces the rows with page 1. A null result, from a fetch already
        // running or a failed request, leaves the current rows in place, and the spinner is
        // stopped in every case.
        mBinding.refreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                val newsPage = getDynamicNews(1)
                if (newsPage != null) {
                    adapter.setData(newsPage)
                }

                withContext(Dispatchers.Main) {
                    mBinding.refreshLayout.isRefreshing = false
                }
            }
        }

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Started on every resume, so the loader runs again each time this page returns to the
        // foreground.
        lifecycleScope.launch {
            DynamicDataLoader(this@MainDynamicFragment).load()
        }
        MatchHelper.joinMatchGroupIfNeeded()
    }

    /**
     * Holds no fields; onCreateViewHolder stores the row's binding in itemView.tag, and
     * onBindViewHolder reads it back from there, which avoids looking up views again.
     */
    class DynamicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Inner so that showImageDialog can reach the fragment's context and activity. The given scope
     * runs the paging jobs.
     */
    inner class DynamicAdapter(@JvmField val lifecycleScope: CoroutineScope) :
        RecyclerView.Adapter<DynamicViewHolder>() {

        /**
         * onBindViewHolder reads this with !!, so it must be set before any row at a position of
         * 16 to 19 modulo 20 binds.
         */
        var pageBox: PageBox<DynamicNews>? = null
        val newsList: ArrayList<DynamicNews> = arrayListOf()
        var fetchJob: Job? = null

        /**
         * Opens a one-to-one (C2C) chat whose conversation id is the poster's uid and whose title
         * is their nickname.
         */
        fun navigateToChat(ctrl: NavController, uid: String, name: String) {
            val chatInfo = ChatInfo()
            chatInfo.type = V2TIMConversation.V2TIM_C2C;
            chatInfo.id = uid;
            chatInfo.chatName = name;
            ctrl.navigate(ChatPageNavDirections(chatInfo, null))
        }

        fun navigateToUserInfo(view: View, news: DynamicNews) {
            val controller = view.findNavController()
            controller.navigate(FriendInfoNavDirections(news.uid, null))
        }

        fun navigateToDetail(view: View, news: DynamicNews) {
            view.findNavController().navigate(DynamicItemMenuNavDirections(news.newsId, news.uid, null))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicViewHolder {
            val viewBinding: DynamicNewsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_dynamic_item,
                parent,
                false,
            )
            viewBinding.root.tag = viewBinding
            return DynamicViewHolder(viewBinding.root)
        }

        override fun getItemCount(): Int {
            return newsList.size
        }

        /**
         * Replaces every row with this page and keeps the page for paging checks, so rows from
         * earlier loads are dropped.
         */
        fun setData(dataBox: PageBox<DynamicNews>) {
            this.pageBox = dataBox
            this.newsList.clear()
            this.newsList.addAll(dataBox.pageData)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: DynamicViewHolder, position: Int) {
            val viewBinding: DynamicNewsBinding =
                holder.itemView.tag as DynamicNewsBinding

            // Holders are recycled, so all three photo layouts are hidden first. Otherwise a
            // holder last used for a three-photo post would still show that group for a post with
            // fewer photos.
            viewBinding.singlePhoto.isVisible = false
            viewBinding.doublePhotoGroup.isVisible = false
            viewBinding.triplePhotoGroup.isVisible = false

            val item = newsList[position]
            viewBinding.news = item;

            // The layout follows the photo count: 1 uses singlePhoto, 2 the two-image group, and 3
            // or more the three-image group with only the first three photos, so a post with 5
            // photos shows indexes 0 to 2. With 0 photos, every group stays hidden.
            when (item.newsPhotoArray.size) {
                1 -> {
                    viewBinding.singlePhoto.isVisible = true
                    Glide.with(viewBinding.root.context)
                        .load(item.newsPhotoArray[0])
                        .transform(
                            CornerTransform(
                                viewBinding.root.context,
                                ResourceUtils.dpToPx(10f)
                            )
                        )
                        .into(viewBinding.singlePhoto)
                }
                2 -> {
                    viewBinding.doublePhotoGroup.isVisible = true
                    Glide.with(viewBinding.root.context)
                        .load(item.newsPhotoArray[0])
                        .transform(
                            CornerTransform(
                                viewBinding.root.context,
                                ResourceUtils.dpToPx(10f)
                            )
                        )
                        .into(viewBinding.doublePhotoFirst)

                    Glide.with(viewBinding.root.context)
                        .load(item.newsPhotoArray[1])
                        .transform(
                            CornerTransform(
                                viewBinding.root.context,
                                ResourceUtils.dpToPx(10f)
                            )
                        )
                        .into(viewBinding.doublePhotoSecond)
                }
                in 3..Int.MAX_VALUE -> {
                    viewBinding.triplePhotoGroup.isVisible = true
                    Glide.with(viewBinding.root.context)
                        .load(item.newsPhotoArray[0])
                        .transform(
                            CornerTransform(
                                viewBinding.root.context,
                                ResourceUtils.dpToPx(10f)
                            )
                        )
                        .into(viewBinding.triplePhotoFirst)
                    Glide.with(viewBinding.root.context)
                        .load(item.newsPhotoArray[1])
                        .transform(
                            CornerTransform(
                                viewBinding.root.context,
                                ResourceUtils.dpToPx(10f)
                            )
                        )
                        .into(viewBinding.triplePhotoSecond)
                    Glide.with(viewBinding.root.context)
                        .load(item.newsPhotoArray[2])
                        .transform(
                            CornerTransform(
                                viewBinding.root.context,
                                ResourceUtils.dpToPx(10f)
                            )
                        )
                        .into(viewBinding.triplePhotoThird)
                }
                else -> {

                }
            }

            Log.i("MainDynamicFragment", "onBindViewHolder index $position")
            Log.i("MainDynamicFragment", "onBindViewHolder item $item")
            Log.i("MainDynamicFragment", "onBindViewHolder item ${item.likeCount}")

            // Listeners are rebuilt on each bind so they capture this row's item, not one left
            // from an earlier use of the holder.
            viewBinding.likeButton.setOnClickListener(DynamicLikeClickListener(item, viewBinding, this))

            viewBinding.detailView.setOnClickListener(DynamicDetailClickListener(this@MainDynamicFragment, item))
            viewBinding.avatar.setOnClickListener {
                navigateToUserInfo(it, item)
            }
            viewBinding.chatButton.setOnClickListener {
                navigateToChat(it.findNavController(), item.uid, item.nickname)
            }

            viewBinding.longClickView.setOnClickListener(ItemLongClickListener(this, item))

            // the item's "..." opens its menu (report, the writer's info)
            viewBinding.optionButton.setOnClickListener(ItemOptionClickListener(this, item))

            viewBinding.commentButton.setOnClickListener(DynamicCommentClickListener(this, item))
            // Every photo view gets a listener even when its group is hidden. Views inside a
            // hidden group receive no taps.
            viewBinding.singlePhoto.setOnClickListener(DynamicPhotoClickListener(this, item))
            viewBinding.doublePhotoFirst.setOnClickListener(DynamicPhotoClickListener(this, item))
            viewBinding.doublePhotoSecond.setOnClickListener(DynamicPhotoSecondClickListener(this, item))
            viewBinding.triplePhotoFirst.setOnClickListener(DynamicPhotoClickListener(this, item))
            viewBinding.triplePhotoSecond.setOnClickListener(DynamicPhotoSecondClickListener(this, item))
            viewBinding.triplePhotoThird.setOnClickListener(DynamicPhotoThirdClickListener(this, item))

            // A post whose uid matches the signed-in user's hides actionGroup. When userDetail is
            // null, a post with a non-null uid shows it.
            if (item.uid == UserSession.userDetail?.uid) {
                viewBinding.actionGroup.isVisible = false;
            } else {
                viewBinding.actionGroup.isVisible = true;
            }

            // Load the next page when binding one of the last rows of a 20-item page
            if (position % 20 > 15) {
                if (pageBox!!.hasNextPage()) {
                    val nextPage = pageBox!!.page + 1
                    fetchJob = lifecycleScope.launch {
                        BindPageLoader(nextPage, this@DynamicAdapter).load()
                    }
                }
            }
        }

        // Shows the image in a full-screen dialog
        fun showImageDialog(url: String) {
            val dialog = Dialog(requireContext(), R.style.FullScreenDialog)

            // These layout params come from the activity's window and are set to MATCH_PARENT both
            // ways before being applied to the dialog window, so the dialog fills the screen.
            val lp = activity!!.window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT

            dialog.window!!.attributes = lp

            // Create an ImageView to display the image
            val imageView = ImageView(requireContext())
            imageView.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
            )
            dialog.setContentView(imageView)

            // Load the image using Glide
            Glide.with(imageView).load(url).into(imageView)

            // Set a click listener to dismiss the dialog
            imageView.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance of this fragment. While it is
         * true, getDynamicNews returns null at once instead of starting a second request.
         */
        var isFetching = false

        /**
         * Returns null when a fetch is already running, when the request throws (the exception is
         * only logged), or when the reply has no body or no data. Retrofit leaves the body null on
         * a non-2xx reply.
         */
        suspend fun getDynamicNews(page: Int): PageBox<DynamicNews>? {

            if (isFetching) return null

            isFetching = true

            var resp: Response<MsgBox<PageBox<DynamicNews>>>? = null
            // finally: a fetch cancelled with its page must not leave the flag set for good
            try {
                withContext(Dispatchers.IO) {
                    try {
                        // execute() blocks until the reply arrives, hence the IO dispatcher. A
                        // null token makes the !! throw inside the try, where it is logged and
                        // null is returned.
                        resp = NetHelper.apiService.getUserNews(
                            UserSession.getToken()!!,
                            DynamicNewsParam(page)
                        ).execute()
                    } catch (e: Exception) {
                        Log.d("MainDynamicFragment", "getDynamicNews exception: ${e.message} ")
                    }
                }
            } finally {
                isFetching = false
            }
            resp?.body()?.data?.let {
                return it
            }
            return null
        }
    }
}
