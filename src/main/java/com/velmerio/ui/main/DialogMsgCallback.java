/*
 * Retrofit callback for an EmptyMsgBox request that only logs the outcome, tagging each line with
 * the numeric type given at construction so calls can be told apart.
 */
package com.velmerio.ui.main;

import android.util.Log;

import androidx.annotation.NonNull;

import com.velmerio.data.EmptyMsgBox;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DialogMsgCallback implements Callback<EmptyMsgBox> {
    private final int type;

    public DialogMsgCallback(int type){
        this.type = type;
    }
    @Override
    public void onFailure(@NonNull Call<EmptyMsgBox> call, @NonNull Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Log.e("MainFragment","updateDialogMsg " + type + " false " + t.getMessage());
    }

    @Override
    public void onResponse(@NonNull Call<EmptyMsgBox> call, @NonNull Response<EmptyMsgBox> resp) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(resp, "resp");
        // Retrofit calls this for any received HTTP response, error statuses included, and the
        // body is not inspected, so "success" means only that a reply arrived.
        Log.i("MainFragment","updateDialogMsg " + type + " success");
    }
}
