/*
 * Drives real-name identity verification. onCreateView wires the back icon and the submit trigger,
 * then logs every argument entry. On each resume, if the static pendingCertId holds an id, the
 * page queries that verification result. Both callbacks clear the id before doing anything else,
 * so each pending id is queried once. On a confirmed pass, the page posts a refresh event and
 * navigates up. Every other outcome is only logged.
 */
package com.velmerio.ui.main.setting;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.ViewKt;

import app.session.UserSession;
import app.ui.base.BaseFragment;
import app.common.LiveDataHolder;
import app.net.NetHelper;
import app.friend.setting.coroutine.IdentityAuthNoopClick;
import app.friend.setting.coroutine.IdentityAuthSubmitClick;
import app.databinding.EditInputBaseBinding;

import com.velmerio.data.IdentityResult;
import com.velmerio.data.MsgBox;
import com.cyvaza.friend.R;

import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class IdentityAuthPage extends BaseFragment {
    @Override
    public String getPageName() {
      return "IdentityAuthPage";
    }
  public EditInputBaseBinding binding;

    /**
     * This field is static, so it outlives any single page instance. This class only reads and
     * clears it, and never sets it to an id.
     */
    public static String pendingCertId;

    public IdentityAuthPage() {
        super();
    }

    /**
     * 身份（实名）认证页面
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        EditInputBaseBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_identity_auth, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…y_auth, container, false)");
        this.binding = inflated;
        getBinding().iconView.setOnClickListener(
                IdentityAuthNoopClick.INSTANCE);
        // The title text, not a separate button, is what starts submission here.
        getBinding().titleText.setOnClickListener(
                new IdentityAuthSubmitClick(this));

        // getArguments returns null when the page was opened without arguments, and in that case
        // nothing is logged.
        Bundle bd = this.getArguments();
        if (bd != null) {
            Set keySet = bd.keySet();
            if (keySet != null) {
                Iterator iterator = keySet.iterator();

                // This loop only logs each key and value and does not act on the arguments.
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    Log.i("IdentityAuthPage", "get param from bundle " + key + ", " + bd.get(key));
                }
            }
        }

        return getBinding().getRoot();
    }


    /**
     * 回到该页面时查询实名认证结果
     */
    @Override
    public void onResume() {
        super.onResume();

        // The id is copied into a local before the request, because the callbacks null the static
        // field.
        String id = IdentityAuthPage.pendingCertId;
        if (id != null) {
            String token = UserSession.getToken();
            Intrinsics.checkNotNull(token);
            NetHelper.apiService.queryCert(token, id).enqueue(new Callback<MsgBox<IdentityResult>>() {
                @Override
                public void onFailure(Call<MsgBox<IdentityResult>> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // Clearing the id on failure means the next resume does not retry the same
                    // query.
                    IdentityAuthPage.pendingCertId = null;
                    Log.e("IdentityAuthPage", Intrinsics.stringPlus("queryCertResult false ", t.getMessage()));
                }

                @Override
                public void onResponse(Call<MsgBox<IdentityResult>> call, Response<MsgBox<IdentityResult>> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // The id is cleared before the body is inspected, so every response ends the
                    // pending check whatever its result.
                    IdentityAuthPage.pendingCertId = null;
                    MsgBox body = response.body();
                    boolean success = NetHelper.INSTANCE.isResponseSuccess(response, body);
                    String tag = "IdentityAuthPage";
                    String message;
                    if (success) {
                        // checkNotNull throws if the success check passed but the body is null.
                        Intrinsics.checkNotNull(body);
                        if (((IdentityResult) body.getData()).isSuccess()) {
                            Log.i(tag, "queryCertResult success return");
                            // postValue may be called from any thread and delivers the value on
                            // the main thread to observers of this key.
                            LiveDataHolder.getInstance().getLiveData("EVENT_KEY_REFRESH_DETAIL").postValue("success");
                            View root = getBinding().getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
                            // navigateUp pops this page, and the return skips the error log below.
                            ViewKt.findNavController(root).navigateUp();
                            return;
                        }

                        // stringPlus appends the reason as text. A reason of "expired", for
                        // example, gives "queryCertResult false expired", and a null reason gives
                        // "null".
                        message = Intrinsics.stringPlus("queryCertResult false ", ((IdentityResult) body.getData()).getFailReason());
                    } else {
                        // This message puts the response's and the body's toString output into the
                        // log for diagnosis.
                        message = "queryCertResult false " + response + " " + body;
                    }

                    Log.e(tag, message);
                }
            });
        }
    }

    public final EditInputBaseBinding getBinding() {
        EditInputBaseBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }
}
