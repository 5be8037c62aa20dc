/*
 * Tests the change-password screen. Each of the three fields has a clear icon and a show/hide
 * toggle. Submit refuses bad input locally; a real submit then either fails, reports a wrong old
 * password, or signs the user out. submit fills the three fields on the activity in field a and
 * taps submit, so a must be opened first.
 */
package com.dravevel.activity.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.dravevel.ServerTestBase;
import com.dravevel.activity.LoginActivity;
import com.dravevel.activity.MainActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.http.Api;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ModifyPwdActivityTest extends ServerTestBase {
    private ModifyPwdActivity a;

    private void submit(String old, String pwd, String again) {
        ((EditText) a.findViewById(R.id.modify_pwd_et_pwd)).setText(old);
        ((EditText) a.findViewById(R.id.modify_pwd_et_new_pwd)).setText(pwd);
        ((EditText) a.findViewById(R.id.modify_pwd_et_renew_pwd)).setText(again);
        click(a, R.id.modify_pwd_btn_submit);
    }

    @Test
    public void iconsAndValidation() throws Exception {
        signIn("zhangsan", "123456");
        a = open(ModifyPwdActivity.class, null);
        // Each row gives a field, its clear icon and its visibility toggle.
        int[][] fields = {{R.id.modify_pwd_et_pwd, R.id.modify_pwd_iv_pwd_close, R.id.modify_pwd_iv_pwd_visible},
                {R.id.modify_pwd_et_new_pwd, R.id.modify_pwd_iv_pwd_new_close, R.id.modify_pwd_iv_pwd_new_visible},
                {R.id.modify_pwd_et_renew_pwd, R.id.modify_pwd_iv_renew_pwd_close, R.id.modify_pwd_iv_renew_pwd_visible}};
        for (int[] f : fields) {
            EditText et = a.findViewById(f[0]);
            View close = a.findViewById(f[1]);
            // Whitespace-only text keeps the clear icon hidden, so the icon follows the trimmed
            // text.
            et.setText("  ");
            assertEquals(View.GONE, close.getVisibility());
            et.setText("abc123");
            assertEquals(View.VISIBLE, close.getVisibility());
            // The caret is put at 2 and checked after each toggle, to show the toggle keeps the
            // cursor where it was.
            et.setSelection(2);
            click(a, f[2]);
            assertTrue(et.getTransformationMethod() instanceof HideReturnsTransformationMethod);
            assertEquals(2, et.getSelectionStart());
            click(a, f[2]);
            assertTrue(et.getTransformationMethod() instanceof PasswordTransformationMethod);
            assertEquals(2, et.getSelectionStart());
            click(a, f[1]);
            assertEquals("", et.getText().toString());
            assertEquals(View.GONE, close.getVisibility());
        }
        // Wrong old passwords: a request sent would end in 原密码错误.
        String[][] cases = {{"", "abc123", "abc123", "请输入原密码"}, {"x", " ", "abc123", "请输入新密码"},
                {"x", " abc12 ", "abc12", "请输入6位及以上的密码"}, {"x", "abc123", " ", "请再次输入新密码"},
                {"x", "abc123", "abc124", "两次输入密码不一致，请重新输入"}};
        // Checks run in the order old, new, new length, repeat, match. " abc12 " trims to five
        // characters, so the length rule fires, and a blank repeat counts as empty.
        for (String[] c : cases) {
            submit(c[0], c[1], c[2]);
            idleFor(300);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused inputs opened an alert dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void submitOutcomes() throws Exception {
        signIn("zhangsan", "123456");
        // MainActivity is opened first so the test can check that a successful change finishes it
        // as well.
        MainActivity main = open(MainActivity.class, null);
        a = open(ModifyPwdActivity.class, null);

        // Pointing server.url at port 1 makes the request fail to connect, which gives the generic
        // failure toast. The property is restored before the next submit.
        System.setProperty("server.url", "http://127.0.0.1:1/");
        submit("123456", "abc123", "abc123");
        waitForToast("密码修改失败，请稍后重试");
        System.setProperty("server.url", server.baseUrl());

        submit("654321", "abc123", "abc123");
        waitForToast("原密码错误");
        assertFalse(a.isFinishing());
        assertNotNull(SmartApplication.getInstance().getCurrentUser());

        submit("123456", "abc123", "abc123");
        waitForToast("密码修改完成");
        // Success finishes both screens, clears the user and the stored account, and starts
        // LoginActivity.
        assertTrue(a.isFinishing() && main.isFinishing());
        assertNull(SmartApplication.getInstance().getCurrentUser());
        assertEquals("", SPUtil.getString("acc"));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Logging in directly through the Api client shows the new password took effect and the
        // old one no longer works.
        assertEquals(0, Api.getInstance(2).login("zhangsan", "abc123").blockingFirst().getCode());
        assertNotEquals(0, Api.getInstance(2).login("zhangsan", "123456").blockingFirst().getCode());
    }
}
