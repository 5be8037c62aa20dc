/*
 * Lets a signed-in user change their password using three text fields: the current password, the
 * new one, and the new one again. initView adds text watchers that show each field's clear icon
 * only while that field's trimmed text is non-empty. onViewClicked routes taps on the clear icons,
 * the show/hide icons and the submit button. Submit runs validatePwd, which stops at the first
 * failed check with a toast and otherwise calls submitPwd. submitPwd shows a progress dialog,
 * sends the change request on an IO thread and handles the reply on the main thread; on success it
 * calls the application's exit, finishes, and opens LoginActivity.
 */
package com.dravevel.activity.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.LoginActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.net_module.ShowDialog;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ModifyPwdActivity extends BaseFragmentActivity {
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.modify_pwd_et_pwd)
    EditText modifyPwdEtPwd;
    @BindView(R.id.modify_pwd_iv_pwd_close)
    ImageView modifyPwdIvPwdClose;
    @BindView(R.id.modify_pwd_iv_pwd_visible)
    ImageView modifyPwdIvPwdVisible;
    @BindView(R.id.modify_pwd_et_new_pwd)
    EditText modifyPwdEtNewPwd;
    @BindView(R.id.modify_pwd_iv_pwd_new_close)
    ImageView modifyPwdIvPwdNewClose;
    @BindView(R.id.modify_pwd_iv_pwd_new_visible)
    ImageView modifyPwdIvPwdNewVisible;
    @BindView(R.id.modify_pwd_et_renew_pwd)
    EditText modifyPwdEtRenewPwd;
    @BindView(R.id.modify_pwd_iv_renew_pwd_close)
    ImageView modifyPwdIvRenewPwdClose;
    @BindView(R.id.modify_pwd_iv_renew_pwd_visible)
    ImageView modifyPwdIvRenewPwdVisible;
    @BindView(R.id.modify_pwd_btn_submit)
    Button modifyPwdBtnSubmit;
    /**
     * Progress dialog for the request in flight. It is null until the first submitPwd, and each
     * submit replaces it with a new dialog, so both callbacks dismiss the one that was just shown.
     */
    private AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        // The layout is set before super.onCreate and the title only after it returns, so
        // headerTitleTV has to be bound by the time the base class's onCreate has finished.
        setContentView(R.layout.activity_modify_pwd);
        super.onCreate(saveInstanceState);
        headerTitleTV.setText("修改密码");
    }

    @OnClick(R.id.headerBackIV)
    public void back() {
        onBackPressed();
    }

    /**
     * Attaches one watcher per field. Each watcher acts only in onTextChanged and reads the
     * field's current text rather than the s argument. Whitespace-only input counts as empty after
     * trim, so typing three spaces leaves the clear icon GONE.
     */
    public void inputWatcher() {
        modifyPwdEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (EmptyUtils.isNotEmpty(modifyPwdEtPwd.getText().toString().trim())) {
                    modifyPwdIvPwdClose.setVisibility(View.VISIBLE);
                } else {
                    modifyPwdIvPwdClose.setVisibility(View.GONE);
                }
                if (EmptyUtils.isNotEmpty(modifyPwdEtPwd.getText().toString().trim())) {
                    modifyPwdIvPwdClose.setVisibility(View.VISIBLE);
                } else {
                    modifyPwdIvPwdClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        modifyPwdEtNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (EmptyUtils.isNotEmpty(modifyPwdEtNewPwd.getText().toString().trim())) {
                    modifyPwdIvPwdNewClose.setVisibility(View.VISIBLE);
                } else {
                    modifyPwdIvPwdNewClose.setVisibility(View.GONE);
                }
                if (EmptyUtils.isNotEmpty(modifyPwdEtNewPwd.getText().toString().trim())) {
                    modifyPwdIvPwdNewClose.setVisibility(View.VISIBLE);
                } else {
                    modifyPwdIvPwdNewClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        modifyPwdEtRenewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (EmptyUtils.isNotEmpty(modifyPwdEtRenewPwd.getText().toString().trim())) {
                    modifyPwdIvRenewPwdClose.setVisibility(View.VISIBLE);
                } else {
                    modifyPwdIvRenewPwdClose.setVisibility(View.GONE);
                }
                if (EmptyUtils.isNotEmpty(modifyPwdEtRenewPwd.getText().toString().trim())) {
                    modifyPwdIvRenewPwdClose.setVisibility(View.VISIBLE);
                } else {
                    modifyPwdIvRenewPwdClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        inputWatcher();
    }

    @OnClick(
            {R.id.modify_pwd_iv_pwd_close, R.id.modify_pwd_iv_pwd_visible,
                    R.id.modify_pwd_iv_pwd_new_close, R.id.modify_pwd_iv_pwd_new_visible,
                    R.id.modify_pwd_iv_renew_pwd_close, R.id.modify_pwd_iv_renew_pwd_visible,
                    R.id.modify_pwd_btn_submit
            })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.modify_pwd_iv_pwd_close:
                modifyPwdEtPwd.setText("");
                break;
            case R.id.modify_pwd_iv_pwd_visible: {
                // The caret position is saved because changing the input type and the
                // transformation method can move the cursor; it is restored after the switch.
                // Example: with the caret after the third character of "abcdef", index is 3 and
                // the caret goes back to 3.
                int index = modifyPwdEtPwd.getSelectionStart();
                // Any input type other than the visible password, including whatever the layout
                // starts with, falls to the else branch. So the first tap reveals the text, and
                // the next tap hides it again.
                if (modifyPwdEtPwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    modifyPwdEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    modifyPwdIvPwdVisible.setImageResource(R.mipmap.login_icon_invisible);
                    modifyPwdEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    modifyPwdEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    modifyPwdEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    modifyPwdIvPwdVisible.setImageResource(R.mipmap.login_icon_visible);
                }
                modifyPwdEtPwd.setSelection(index);
            }
            // The break sits outside the braced block, which exists only to scope the local index.
            break;
            case R.id.modify_pwd_iv_pwd_new_close:
                modifyPwdEtNewPwd.setText("");
                break;
            case R.id.modify_pwd_iv_pwd_new_visible: {
                // Same toggle and caret restore as for the current-password field, applied to the
                // new-password field and its own icon.
                int indexNew = modifyPwdEtNewPwd.getSelectionStart();
                if (modifyPwdEtNewPwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    modifyPwdEtNewPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    modifyPwdIvPwdNewVisible.setImageResource(R.mipmap.login_icon_invisible);
                    modifyPwdEtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    modifyPwdEtNewPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    modifyPwdEtNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    modifyPwdIvPwdNewVisible.setImageResource(R.mipmap.login_icon_visible);
                }
                modifyPwdEtNewPwd.setSelection(indexNew);
            }
            break;
            case R.id.modify_pwd_iv_renew_pwd_close:
                modifyPwdEtRenewPwd.setText("");
                break;
            case R.id.modify_pwd_iv_renew_pwd_visible: {
                // Same toggle again, for the repeat field and its icon.
                int indexRe = modifyPwdEtRenewPwd.getSelectionStart();
                if (modifyPwdEtRenewPwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    modifyPwdEtRenewPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    modifyPwdIvRenewPwdVisible.setImageResource(R.mipmap.login_icon_invisible);
                    modifyPwdEtRenewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    modifyPwdEtRenewPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    modifyPwdEtRenewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    modifyPwdIvRenewPwdVisible.setImageResource(R.mipmap.login_icon_visible);
                }
                modifyPwdEtRenewPwd.setSelection(indexRe);
            }
            break;
            case R.id.modify_pwd_btn_submit:
                // Submit never sends the request directly; it goes out only if every check in
                // validatePwd passes.
                validatePwd();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns, so the user
     * sees one message at a time. Every check uses trimmed text. For example, "  abc12 " becomes
     * "abc12", which has length 5 and is refused by the six-character rule, while "123456 " and
     * "123456" count as matching.
     */
    public void validatePwd() {
        ToastUtils.init(true);
        ComUtils.hideWindow(this);
        if (!EmptyUtils.isNotEmpty(modifyPwdEtPwd.getText().toString().trim())) {
            ToastUtils.showLongToast("请输入原密码");
            return;
        }
        if (!EmptyUtils.isNotEmpty(modifyPwdEtNewPwd.getText().toString().trim())) {
            ToastUtils.showLongToast("请输入新密码");
            return;
        }
        // Only the new password gets the length check. The repeat field is held to the same length
        // through the equality check further down.
        if (modifyPwdEtNewPwd.getText().toString().trim().length() < 6) {
            ToastUtils.showLongToast("请输入6位及以上的密码");
            return;
        }
        if (!EmptyUtils.isNotEmpty(modifyPwdEtRenewPwd.getText().toString().trim())) {
            ToastUtils.showLongToast("请再次输入新密码");
            return;
        }
        if (!modifyPwdEtNewPwd.getText().toString().trim().equals(modifyPwdEtRenewPwd.getText().toString().trim())) {
            ToastUtils.showLongToast("两次输入密码不一致，请重新输入");
            return;
        }
        submitPwd();

    }

    /**
     * Sends the current user's vcode and personId, the string stored under "acc" by SPUtil, and
     * the trimmed old and new passwords. The old password was already checked as non-empty by
     * validatePwd.
     */
    public void submitPwd() {
        // The dialog is shown before the request starts, so the user sees progress even if the
        // reply arrives quickly.
        alertDialog = ShowDialog.getDialog(this, "密码修改中...").create();
        alertDialog.show();
        Api.getInstance(2).changePwd(SmartApplication.getInstance().getCurrentUser().getVcode(),
                SmartApplication.getInstance().getCurrentUser().getPersonId(), SPUtil.getString("acc"), modifyPwdEtPwd.getText().toString().trim(), modifyPwdEtNewPwd.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Hands the subscription to the base class's addDisposable as soon as it
                        // is made, before any result arrives.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) throws Exception {
                                   // The dialog is dismissed first, so it closes whatever the
                                   // outcome. Code 0 is the only success value; any other code
                                   // shows the server's message as a short toast.
                                   alertDialog.dismiss();
                                   if (baseResponse != null && baseResponse.getCode() == 0) {
                                       ToastUtils.showLongToast("密码修改完成");
                                       // On success the code calls the application's exit, then
                                       // finishes this screen, and only then starts LoginActivity.
                                       SmartApplication.getInstance().exit();
                                       finish();
                                       Intent intent = new Intent(ModifyPwdActivity.this, LoginActivity.class);
                                       startActivity(intent);
                                   } else {
                                       ToastUtils.showShortToast(baseResponse.getMessage());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any error from the request stream lands here instead of in the
                                // success consumer. The toast is queued and the dialog is then
                                // dismissed.
                                ToastUtils.showLongToast("密码修改失败，请稍后重试");
                                alertDialog.dismiss();
                            }
                        });
    }
}
