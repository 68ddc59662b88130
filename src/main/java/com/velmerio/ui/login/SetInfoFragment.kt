/*
 * Runs a profile setup screen that reads a phone number and temporary token from navigation
 * arguments, then tracks the chosen sex, nickname and date. Each button gets a separate listener
 * object that holds this fragment and calls back into its public members, so those members and the
 * @JvmField fields act as state shared with the listeners. The binding exists only after
 * onCreateView, so selection updates must run after it. Random nickname generation fetches on an
 * IO coroutine and passes the result to the main thread.
 */
package com.velmerio.ui.login

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.BaseProfileEditBinding
import app.login.BirthdayPickerClickListener
import app.login.ConfirmClickListener
import app.login.FemaleChoiceAltClickListener
import app.login.FemaleChoiceClickListener
import app.login.FinishClickListener
import app.login.MaleChoiceAltClickListener
import app.login.MaleChoiceClickListener
import app.login.NoopClickListener
import app.login.SetInfoConfirmClickListener
import app.login.SetInfoFragmentArgs
import app.login.SetRandomNameContinuation
import app.net.NetHelper
import app.util.ResourceUtils
import com.velmerio.data.MsgBox
import com.velmerio.data.RandomNickResult
import com.cyvaza.friend.R
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class SetInfoFragment: Fragment() {

    /**
     * Both are set in onCreateView, and reading them earlier throws because they are lateinit.
     */
    lateinit var phoneNo:String
    lateinit var tmpToken:String
    /**
     * Null means no sex is chosen yet, true means boy and false means girl.
     */
    @JvmField
    var sexBoy: Boolean? = null
    lateinit var binding: BaseProfileEditBinding

    @JvmField
    var nickName: String? = null
    @JvmField
    var date: Date? = null


    companion object {
        const val INITIAL_VALUE = 0
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws if the fragment was created without arguments.
        val args = SetInfoFragmentArgs.fromBundle(requireArguments())
        phoneNo = args.phoneNo
        tmpToken = args.tmpToken
        // The root is not attached to the container here, because the fragment manager attaches
        // the returned view.
        binding = BaseProfileEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBoy.setOnClickListener(MaleChoiceAltClickListener(this))
        binding.tvBoy.setOnClickListener(MaleChoiceClickListener(this))
        binding.ivGirl.setOnClickListener(FemaleChoiceAltClickListener(this))
        binding.tvGirl.setOnClickListener(FemaleChoiceClickListener(this))
        // The screen starts with neither option highlighted, and this resets any earlier value of
        // sexBoy.
        setSelectSexBoy(null)
        binding.contentLayout.setOnClickListener(NoopClickListener.instance)
        binding.btnSetInfoConfirm.setOnClickListener(SetInfoConfirmClickListener(this))
        binding.btnConfirm.setOnClickListener(ConfirmClickListener(this))
        binding.btnFinish.setOnClickListener(FinishClickListener(this))
        binding.tvBirthday.setOnClickListener(BirthdayPickerClickListener(this))

        Log.i("ChoiceSexFragment", "onViewCreated: ")
    }

    fun setSelectSexBoy(boy: Boolean?) {
        Log.i("ChoiceSexFragment", "setSelectSexBoy: $boy")
        sexBoy = boy
        if (boy == null) {
            //还未选择男女
            updateBoySelection(false)
            updateGirlSelection(false)
        } else {
            //已经选择男孩或女孩
            updateGirlSelection(!boy)
            updateBoySelection(boy)
        }
    }


    fun updateBoySelection(selected: Boolean) {
        binding.ivBoy.isSelected = selected
        // A selected option shows the blue color and an unselected one gray, while the girl
        // version uses red instead of blue.
        val color = if (selected) R.color.blue_ff005cc8  else R.color.gray99
        binding.tvBoy.setTextColor(ResourceUtils.getColor(color))
    }

    fun updateGirlSelection(selected: Boolean) {
        binding.ivGirl.isSelected = selected
        val color = if (selected) R.color.red_ffe86d6d else R.color.gray99
        binding.tvGirl.setTextColor(ResourceUtils.getColor(color))
    }

    fun autoNickNameCreate() {
        Log.i("ChoiceSexFragment", "onAutoNickNameCreate: ")

        // This runs on the IO dispatcher because execute below blocks the thread, and
        // lifecycleScope cancels it when the fragment's lifecycle ends.
        lifecycleScope.launch(Dispatchers.IO){
            var msgBox : MsgBox<RandomNickResult>? = null
            var response: Response<MsgBox<RandomNickResult>>?=null

            try {
                // An IOException leaves response null, so the check below fails and the code falls
                // through to the log.
                response= NetHelper.apiService.getRandomNickname().execute()

            }catch (e: IOException){
                Log.i("ChoiceSexFragment", "getnickname ex "+e.message )
            }
            // An HTTP error, or a body whose isSuccess is not true, also skips the update and
            // reaches the failure log.
            if(response?.isSuccessful == true) {
                msgBox = response.body()
                if(msgBox?.isSuccess == true) {
                    val randomNickname = msgBox.data.randomNickname
                    // Apply the generated nickname to the name field on the main thread
                    withContext(Dispatchers.Main,
                        SetRandomNameContinuation(this@SetInfoFragment, randomNickname, null) as suspend CoroutineScope.() -> Unit)
                    // Returning here skips the failure log.
                    return@launch
                }
            }

            // In every failure path the nickname field is left unchanged and only this log line
            // records the outcome.
            Log.i(
                "ChoiceSexFragment", "onAutoNickNameCreate: " +
                        "false ${response} -- ${response?.body()}"
            )
        }
    }

}
