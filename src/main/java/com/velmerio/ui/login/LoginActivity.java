/*
 * Activity that logs each creation and shows the login layout, keeping no state of its own.
 */
package com.velmerio.ui.login;

import android.os.Bundle;
import android.util.Log;

import app.ui.base.BaseActivity;

import com.cyvaza.friend.R;

public final class LoginActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("LoginActivity", "onCreate: ");
        setContentView(R.layout.activity_login);
    }
}
