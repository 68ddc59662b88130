/*
 * Shows and edits the signed-in user's profile. onCreateView fills SettingViewModel from the
 * cached UserSession.userDetail, binds that model to the layout and starts requestCompleteInfo
 * with the same model on an IO coroutine. It then attaches click listeners to the layout items,
 * most of them constructed with this fragment. The public cache fields and mBinding can be
 * accessed directly by those classes. onResume subscribes again to the sign and nickname results
 * stored on the current navigation back-stack entry.
 */
package com.velmerio.ui.main.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import app.databinding.ProfileBaseBinding
import app.friend.setting.coroutine.AddressLoadClickListener
import app.friend.setting.coroutine.BirthdayClickListener
import app.friend.setting.coroutine.EducationBean
import app.friend.setting.coroutine.HeightPickListener
import app.friend.setting.coroutine.JobBean
import app.friend.setting.coroutine.PersonalClickListener
import app.friend.setting.coroutine.PersonalAvatarObserver
import app.friend.setting.coroutine.PersonalNoopClickListener
import app.friend.setting.coroutine.PersonalPageActionClick
import app.friend.setting.coroutine.PersonalPageAvatarClickListener
import app.friend.setting.coroutine.PersonalPageChangeNameClick
import app.friend.setting.coroutine.PersonalPageJobClickListener
import app.friend.setting.coroutine.PersonalPageListPickerClickListener
import app.friend.setting.coroutine.PersonalPageRefreshClick
import app.friend.setting.coroutine.PersonalPageResultObserver
import app.friend.setting.coroutine.PersonalPageStatusClickListener
import app.friend.setting.coroutine.PersonalResultObserver
import app.friend.setting.coroutine.SettingViewModel
import app.friend.setting.coroutine.StatusBean
import app.friend.setting.coroutine.requestCompleteInfo
import app.net.NetHelper
import app.session.UserSession
import app.ui.base.BaseFragment
import com.velmerio.data.AddressInfo
import com.velmerio.data.UserDetail
import com.cyvaza.friend.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PersonalPage : BaseFragment() {
    override fun getPageName(): String = "PersonalPage"

    lateinit var mBinding: ProfileBaseBinding

    // 视图模弄
    lateinit var mModel: SettingViewModel

    /**
     * Kept between resumes so that onResume can remove the observers it attached to the previous
     * LiveData before it takes a new one. It is null until the first onResume, or when there is no
     * current back-stack entry.
     */
    var signLiveData: MutableLiveData<String>? = null

    var nickNameLiveData: MutableLiveData<String>? = null

    // 上传相关
    @JvmField var imagePath: String? = null

    var headImgUrl: String? = null

    // 数据缓存
    @JvmField var sign: String? = null

    @JvmField var address: AddressInfo? = null

    @JvmField var job: JobBean? = null

    @JvmField var height: Int? = null

    @JvmField var education: EducationBean? = null

    @JvmField var status: StatusBean? = null

    @JvmField var nickname: String? = null

    @JvmField var birthday: String? = null

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * @return key path of the uploaded image, or null
     */
    suspend fun uploadFile(): String? = if (imagePath.isNullOrEmpty()) {
        // A null or empty imagePath returns null without making any network call.
        null
    } else {
        // The path is sent as a one-element array. On success the first entry's keyPath is
        // returned, so data must hold at least one entry. Any unsuccessful result gives null.
        with(NetHelper.uploadFiles(arrayOf(imagePath!!))) {
            if (isSuccess) data[0].keyPath else null
        }
    }

    /**
     * 跳转到语音签名
     */
    fun navigateToVoiceSign() {
        mBinding.root.findNavController().navigate(ActionOnlyNavDirections(R.id.action_to_voice_sign))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_page, container, false)

        // 加载数据
        mModel = ViewModelProvider(this)[SettingViewModel::class.java]
        // This `!!` and the one on the token both require a logged-in session. If there is no
        // cached user detail or token, creating the view throws NullPointerException.
        val user: UserDetail = UserSession.userDetail!!
        mModel.isEditable.value = true
        mModel.isLoading.value = false
        mModel.hasSign.value = false
        mModel.nickname.value = user.nickname
        // A null birthday shows the fixed placeholder string instead.
        mModel.birthday.value = user.birthday.let { it ?: "未知" }
        mModel.sex.value = user.getSexStr()
        mModel.addressText.value = user.getLocation()
        mModel.jobText.value = user.getJobStrFix()
        mModel.heightText.value = user.getHeightStr()
        mModel.educationText.value = user.getEducationStr()
        mModel.statusText.value = user.getRelationshipStatusStr()
        mModel.hasSign.value = user.hasSign()
        mModel.headImg.value = user.headImg

        // fetch from net
        val token = UserSession.getToken()!!
        val uid = user.uid
        // The request runs on the IO dispatcher in the fragment's lifecycleScope, so it is
        // cancelled when the fragment is destroyed. The cached values above are set before it
        // starts.
        lifecycleScope.launch(Dispatchers.IO) { requestCompleteInfo(token, uid, mModel) }

        mBinding.viewModel = mModel
        // Lets the binding observe the model's LiveData, so the layout follows later changes to
        // those values.
        mBinding.lifecycleOwner = this

        mBinding.noopItem.setOnClickListener(PersonalNoopClickListener.INSTANCE)
        // Observed with the view's lifecycle owner, so this observer is removed when the view is
        // destroyed even if the fragment instance survives.
        mModel.headImg.observe(viewLifecycleOwner, PersonalAvatarObserver(this@PersonalPage))
        mBinding.avatarItem.setOnClickListener(PersonalPageAvatarClickListener(this@PersonalPage))
        mBinding.actionItem.setOnClickListener(PersonalPageActionClick(this@PersonalPage))
        mBinding.refreshItem.setOnClickListener(PersonalPageRefreshClick(this@PersonalPage))
        mBinding.birthdayItem.setOnClickListener(BirthdayClickListener(this))
        mBinding.nameItem.setOnClickListener(PersonalPageChangeNameClick(this@PersonalPage))
        mBinding.addressItem.setOnClickListener(AddressLoadClickListener(this@PersonalPage))
        mBinding.listPickerItem.setOnClickListener(PersonalPageListPickerClickListener(this@PersonalPage))
        mBinding.heightItem.setOnClickListener(HeightPickListener(this@PersonalPage))
        mBinding.jobItem.setOnClickListener(PersonalPageJobClickListener(this@PersonalPage))
        mBinding.statusItem.setOnClickListener(PersonalPageStatusClickListener(this@PersonalPage))

        mBinding.personalItem.setOnClickListener(PersonalClickListener(this@PersonalPage))

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // sign page result
        signLiveData?.removeObservers(this@PersonalPage)
        // getLiveData returns the same LiveData for the same key on one SavedStateHandle. Removing
        // the old observers first therefore leaves exactly one observer after repeated resumes.
        signLiveData = mBinding.root.findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("key_sign_page_add_sign")
        signLiveData?.observe(this@PersonalPage, PersonalResultObserver(this@PersonalPage))

        nickNameLiveData?.removeObservers(this@PersonalPage)
        // Same pattern for the nickname result key, which has its own observer class.
        nickNameLiveData = mBinding.root.findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("key_change_name_page_nick_name")
        nickNameLiveData?.observe(this@PersonalPage, PersonalPageResultObserver(this@PersonalPage))
    }
}
