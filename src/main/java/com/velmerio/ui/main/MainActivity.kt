/*
 * Sets up the main screen: it inflates the layout, asks for storage and phone-state permissions
 * when they are missing, starts background word-list fetches, registers a C2C message listener
 * with the IM SDK and loads the chat limit into UserSession. The session token and user id are
 * written to the saved-state bundle and read back from it, and the user detail is reloaded when
 * UserSession has none. The listener is registered in onCreate and removed in onDestroy through
 * the shared c2cMsgListener field. Each time the screen stops, the match group is left.
 */
package com.velmerio.ui.main

import android.Manifest
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import app.session.UserSession
import app.datastore.IllegalWordListFetcher
import app.datastore.ShortWordsRequest
import app.friend.dynamic.nav.C2CCustomMessageListener
import app.friend.dynamic.nav.MainPermissionListener
import app.friend.dynamic.nav.MatchHelper
import app.net.NetHelper
import app.ui.base.BaseActivity
import com.velmerio.data.MsgBox
import com.velmerio.data.UserDetail
import com.cyvaza.friend.R
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.permission.PermissionRequest
import java.io.IOException

class MainActivity : BaseActivity() {

    companion object {
        @JvmField
        val ZERO_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("MainActivity", "onCreate: ")
        setContentView(R.layout.activity_main)

        val navHostView: FragmentContainerView = findViewById(R.id.nav_host)

        checkAllowedPermissions()

        // Both fetches run in GlobalScope on the IO dispatcher, so destroying this activity does
        // not cancel them.
        GlobalScope.launch(Dispatchers.IO, block = ShortWordsRequest(null) as suspend CoroutineScope.() -> Unit)
        GlobalScope.launch(Dispatchers.IO) { IllegalWordListFetcher().fetch() }
        //初始化C2C自定义消息监听
        c2cMsgListener = C2CCustomMessageListener(this).also {
            V2TIMManager.getInstance().addSimpleMsgListener(it)
        }

        // lifecycleScope cancels this load when the activity is destroyed. Any exception,
        // including a null token hitting !!, turns into null, so intimacyThreshold keeps its
        // previous value.
        this.lifecycleScope.launch(Dispatchers.IO) {
            val respBox = try {
                NetHelper.apiService.showChatLimit(UserSession.getToken()!!)
            } catch (e: Exception) {
                null
            }
            respBox?.data?.also {
                // 只需要亲密度等级
                UserSession.intimacyThreshold = it.freeMsgAllowLv
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // 存在，则恢复会话信息
        savedInstanceState.getString("token", null)?.apply {
            UserSession.setToken(this)
        }
        savedInstanceState.getString("uid", null)?.apply {
            UserSession.setUserId(this)
        }

        // The user detail is fetched only when none is held in UserSession.
        if (null != UserSession.userDetail) {
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            var respBox: MsgBox<UserDetail>? = null
            // An IOException leaves respBox null, so userDetail stays unset.
            try {
                respBox = NetHelper.apiService
                    .getUserInfo(UserSession.getToken()!!).execute().body()
            } catch (e: IOException) {

            }
            respBox?.data?.let { UserSession.userDetail = it }
        }

    }

    override fun onStop() {
        super.onStop()
        // 退出撮合组
        MatchHelper.leaveLevelMatchGroup()
    }

    override fun onDestroy() {
        // The same instance registered in onCreate is removed, so the SDK no longer holds a
        // listener bound to this activity.
        c2cMsgListener?.let { V2TIMManager.getInstance().removeSimpleMsgListener(it) }
        c2cMsgListener = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys "token" and "uid" must match the ones read in onRestoreInstanceState.
        outState.putString("token", UserSession.getToken())
        outState.putString("uid", UserSession.getUserId())
    }

    /**
     * Holds the listener from onCreate until onDestroy, and is null outside that span.
     */
    private var c2cMsgListener: C2CCustomMessageListener? = null

    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
    )

    /**
     * The request is made only when hasPermissions reports false for the pair, and results go to
     * the shared MainPermissionListener.instance.
     */
    private fun checkAllowedPermissions() {
        val result = PermissionRequest.hasPermissions(
            permissions[0],
            permissions[1],
        )
        Log.i("MainActivity", "check Permission $result")
        if (!result) {
            PermissionRequest(
                permissions[0],
                permissions[1],
            ).apply {
                this.setPermissionListener(MainPermissionListener.instance)
            }.request()
        }
    }

}
