/*
 * Signs the user in with account and password. Both values are trimmed and checked, a loading
 * dialog is shown, and login runs on an io thread. On success the account and personId go to
 * SPUtil, the user object goes to SmartApplication, and MainActivity opens in place of this
 * screen. The saved account is filled in again on the next launch.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dravevel.base.BaseObserver;
import com.dravevel.entity.User;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 登录：账号密码登录后保存 acc、personId 和用户，进入首页。
 */
public class LoginActivity extends BaseFragmentActivity {
    EditText accountET;
    EditText passwordET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must exist before super.onCreate, because the base binds views there and then
        // calls initView, which looks these views up.
        setContentView(R.layout.activity_login);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        accountET = findViewById(R.id.login_et_account);
        passwordET = findViewById(R.id.login_et_pwd);
        // Prefills the account saved at the last successful login; SmartApplication.exit removes
        // it.
        accountET.setText(SPUtil.getString("acc"));
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        final String account = accountET.getText().toString().trim();
        String password = passwordET.getText().toString().trim();
        // Account is checked first, so when both fields are empty only the account message shows.
        if (account.isEmpty()) {
            ToastUtils.showShortToast("请输入账号");
            return;
        }
        if (password.isEmpty()) {
            ToastUtils.showShortToast("请输入密码");
            return;
        }
        // Closed again in onError or onComplete.
        showDiaLog();
        Api.getInstance(2).login(account, password)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<User>() {
                    @Override
                    protected void onSuccess(BaseResponse<User> response) {
                        SPUtil.putString("acc", account);
                        // Other screens read this personId from SPUtil as the acting person in
                        // their requests.
                        SPUtil.putString("personId", response.getData().getPersonId());
                        SmartApplication.getInstance().setUser(response.getData());
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps BaseObserver's own error handling, then closes the dialog.
                        super.onError(e);
                        dimisDiaLog();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onSuccess as well, so the dialog closes on the success path
                        // too.
                        dimisDiaLog();
                    }
                });
    }
}
