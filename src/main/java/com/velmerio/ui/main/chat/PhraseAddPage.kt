/*
 * Screen for entering a new phrase: it shows a live character count, rejects blank input with a
 * toast, and otherwise sends the trimmed text to the server on an IO coroutine. The text watcher
 * keeps the latest Editable in mInputText, and the save button passes it to the save handler. On
 * success the phrase is stored in the previous back-stack entry's saved state under
 * "KEY_ADD_PHRASE" before navigating up, so the previous screen can read it. On failure an error
 * toast is shown.
 */
package com.velmerio.ui.main.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.databinding.EditBaseBinding
import app.net.NetHelper
import app.session.UserSession
import app.ui.base.BaseFragment
import app.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.velmerio.data.MsgBox
import com.cyvaza.friend.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class PhraseAddPage : BaseFragment() {
    lateinit var mBinding: EditBaseBinding
    /**
     * Holds the live Editable rather than a copy, and stays null until the first edit, so saving
     * untouched input counts as blank.
     */
    var mInputText: Editable? = null
    override fun getPageName(): String {
        return "PhraseAddPage"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_phrase, container, false)
        setupView()

        return mBinding.root
    }

    private fun setupView() {
        mBinding.iconBack.setOnClickListener {
            it.findNavController().navigateUp()
        }
        mBinding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                mInputText = editable
                // The count is the raw length including surrounding spaces, so "  hi " shows 5/20
                // even though only "hi" would be saved.
                mBinding.showInputCount.text = "${mInputText?.length ?: 0}/20"
            }
        })
        mBinding.save.setOnClickListener {
            onSaveClick(mInputText)
        }
    }

    private fun onSaveClick(editable: Editable?) {
        // Whitespace-only input, such as three spaces, trims to empty and is rejected here before
        // any network call.
        if (editable == null || editable.isEmpty() || editable.trim().isEmpty()) {
            val toast = ToastUtils()
            toast.setDurationIsLong(false)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.setBgColor(ResourceUtils.getColor(R.color.black_toast))
            toast.setTextColor(ResourceUtils.getColor(R.color.white))
            toast.setTextSize(16)
            toast.show("常用短语不能为空")
            return
        }
        val phrase = editable.trim()
        lifecycleScope.launch(Dispatchers.IO) {
            var response: Response<MsgBox<Int>>? = null
            // execute() blocks, which is why this runs on the IO dispatcher; any exception is
            // swallowed and leaves response null, so body is null too.
            try {
                response = NetHelper.apiService.addUserPhrases(
                    UserSession.getToken()!!,
                    phrase.toString()
                ).execute()
            } catch (e: Exception) {
            }

            val body = response?.body()
            // Navigation and toasts touch views, so the result is handled only after switching
            // back to the main thread.
            withContext(Dispatchers.Main) {
                if (NetHelper.isResponseSuccess(response, body)) {
                    val navController = mBinding.root.findNavController()
                    // Set before navigateUp so the value is in place when the previous entry
                    // resumes; with no previous entry the phrase is not passed back.
                    navController.previousBackStackEntry?.savedStateHandle?.set("KEY_ADD_PHRASE", phrase)
                    navController.navigateUp()
                } else {
                    Log.e("PhrasePage", "add Phrases false $response, $body")
                    val toast = ToastUtils()
                    toast.setDurationIsLong(false)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.setBgColor(ResourceUtils.getColor(R.color.black_toast))
                    toast.setTextColor(ResourceUtils.getColor(R.color.white))
                    toast.setTextSize(16)
                    toast.show("常用短语添加失败")
                }
            }
        }
    }

    companion object {
        const val TAG = "TextInputPage"
    }
}
