/*
 * Shows the user's saved phrases in a list where a phrase can be picked, deleted, or a new one
 * added from the editor screen. On every resume, setupData fetches the list on the IO dispatcher.
 * On success it switches to the main thread to refill the adapter and replace the contents of
 * PhraseCache. Row clicks in MyAdapter call back into the fragment's onPhraseSelect and
 * onDeleteItem. A delete sends the request asynchronously and removes the row and cache entry at
 * once, without waiting for the reply. Every setup step reads mBinding, so setupView runs only
 * after onCreateView inflates it.
 */
package com.velmerio.ui.main.chat

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.session.UserSession
import app.datastore.PhraseCache
import app.net.NetHelper
import app.ui.base.BaseFragment
import com.velmerio.data.MsgBox
import com.velmerio.data.PhraseItem
import com.cyvaza.friend.R
import app.databinding.ListBaseBinding
import app.databinding.DeleteTextBaseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PhrasePage : BaseFragment() {
    companion object {
        const val TAG = "PhrasePage"
        const val KEY_ADD_PHRASE = "KEY_ADD_PHRASE"
    }

    class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
    inner class MyAdapter : RecyclerView.Adapter<MyViewHolder>() {
        /**
         * The adapter keeps its own list, which setData replaces wholesale and addItem or
         * deleteItem change one entry at a time.
         */
        val phraseList = mutableListOf<PhraseItem>()
        fun setData(phraseList: List<PhraseItem>) {
            this.phraseList.clear()
            this.phraseList.addAll(phraseList)
            // A full refresh is used because the whole list may have changed.
            this.notifyDataSetChanged()
        }

        fun addItem(phraseItem: PhraseItem) {
            // The size is read before adding, so it is the new row's position: with 3 items the
            // new one lands at index 3.
            val index = phraseList.size
            phraseList.add(phraseItem)
            this.notifyItemInserted(index)
        }

        fun deleteItem(index: Int) {
            // A position of -1, which adapterPosition gives for a row no longer in the adapter,
            // falls into the log branch instead of throwing.
            if (index >= 0 && index < phraseList.size) {
                phraseList.removeAt(index)
                this.notifyItemRemoved(index)
            } else {
                Log.i(TAG, "delete item $index not exit, now count is ${phraseList.size}")
            }
        }

        override fun getItemCount() = phraseList.size

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val item = phraseList[position]
            // The tag always holds the DeleteTextBaseBinding stored in onCreateViewHolder, so this
            // cast relies on that step.
            val itemBinding = holder.itemView.tag as DeleteTextBaseBinding
            itemBinding.deleteText.text = item.phrases

            // Tapping the text returns that phrase to the previous screen.
            itemBinding.deleteText.setOnClickListener {
                onPhraseSelect(item)
            }

            // The current position is read on click, since earlier deletions shift the items
            itemBinding.deleteIcon.setOnClickListener {
                onDeleteItem(item, holder.adapterPosition)
            }

            // The title text deletes the row just as the delete icon does.
            itemBinding.titleText.setOnClickListener {
                onDeleteItem(item, holder.adapterPosition)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val context = parent.context
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.view_item_phrase,
                parent, false
            ) as DeleteTextBaseBinding
            // Storing the binding in the row's tag lets onBindViewHolder reach its views without
            // looking them up again.
            binding.root.tag = binding
            return MyViewHolder(binding.root)
        }
    }

    lateinit var mBinding: ListBaseBinding
    /**
     * The adapter is created with the fragment, and setupRecyclerView attaches it to each newly
     * inflated list.
     */
    val mAdapter = MyAdapter()

    override fun getPageName(): String {
        return TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_phrase, container, false)
        setupView()
        return mBinding.root
    }

    private fun setupData() {
        // execute() blocks, so it runs off the main thread; any exception becomes a null response
        // and takes the logging branch.
        lifecycleScope.launch(Dispatchers.IO) {
            val response = try {
                NetHelper.apiService
                    .getUserPhrasesList(UserSession.getToken()!!).execute()
            } catch (e: Exception) {
                null
            }
            val result = response?.body()
            // The result is used only when NetHelper.isResponseSuccess accepts it, and the
            // non-null assertion below relies on that check.
            if (NetHelper.isResponseSuccess(response, result)) {
                // The adapter and cache are both updated on the main thread, the same thread that
                // onDeleteItem runs on.
                withContext(Dispatchers.Main) {
                    mAdapter.setData(result!!.data)
                    PhraseCache.phraseItems.clear()
                    PhraseCache.phraseItems.addAll(result.data)
                }
            } else {
                Log.i(TAG, "get user phrase false $response, $result")
            }
        }
    }

    fun onPhraseSelect(phrase: PhraseItem) {
        Log.i(TAG, "onPhraseSelect ${phrase.phrases}")
        val navController = mBinding.root.findNavController()
        // The text is put into the previous entry's saved state under "key-phrase" before
        // navigating up, so that screen can read it when it returns.
        navController.previousBackStackEntry?.savedStateHandle?.set("key-phrase", phrase.phrases)
        navController.navigateUp()
    }

    fun onDeleteItem(phrase: PhraseItem, index: Int) {
        NetHelper.apiService
            .delUserPhrases(
                UserSession.getToken()!!, phrase.id.toString()
            ).enqueue(object : Callback<MsgBox<Int>> {
                override fun onResponse(
                    call: Call<MsgBox<Int>>,
                    response: Response<MsgBox<Int>>
                ) {
                    Log.i(TAG, "onDeleteItem onResponse $response")
                }

                override fun onFailure(call: Call<MsgBox<Int>>, t: Throwable) {
                    Log.i(TAG, "onDeleteItem onFailure ${t.message}")
                }
            })
        // The row is removed whatever the server answers, because both callbacks only log.
        mAdapter.deleteItem(index)
        // The cache entry is found by id, not by the row index.
        val cacheItem = PhraseCache.phraseItems.firstOrNull {
            it.id == phrase.id
        }
        PhraseCache.phraseItems.remove(cacheItem)
    }

    private fun jumpToPhraseEditor() {
        mBinding.apply {
            val direction = PhrasePageDirections.actionPhrasePageToPhraseAddPage()
            root.findNavController().navigate(direction)
        }
    }

    private fun setupRecyclerView() {
        mBinding.apply {
            listView.apply {
            adapter = mAdapter
            // A LinearLayoutManager built with the fragment's context lays the rows out one per
            // line.
            layoutManager = LinearLayoutManager(this@PhrasePage.context)
            }
        }
    }

    private fun setupView() {
        mBinding.apply {
            // The close button goes back without handing any phrase to the previous screen.
            closeButton.setOnClickListener {
                it.findNavController().navigateUp()
            }
            // Tapping the title opens the phrase editor.
            titleText.setOnClickListener {
                jumpToPhraseEditor()
            }
        }
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows phrases added in the editor once the user comes back.
        setupData()
    }
}
