/*
 * Tests the login screen against the test server; login builds a fresh LoginActivity, fills both
 * fields and taps the button. A good sign-in must finish the screen, start MainActivity, and store
 * the account, the person id and the current user. A wrong password or an empty field must leave
 * the screen open with a toast and no user stored.
 */
package com.dravevel.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.dravevel.ServerTestBase;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerTestBase {

    private static LoginActivity login(String account, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.login_et_account)).setText(account);
        ((EditText) a.findViewById(R.id.login_et_pwd)).setText(password);
        a.findViewById(R.id.login_btn).performClick();
        return a;
    }

    @Test
    public void signInStoresUserAndOpensMain() throws Exception {
        LoginActivity a = login("lisi", "123456");
        waitFor(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("lisi", SPUtil.getString("acc"));
        // The person id is stored as the string 1002, the id the server returns for lisi.
        assertEquals("1002", SPUtil.getString("personId"));
        assertEquals("李四", SmartApplication.getInstance().getCurrentUser().getUserName());
    }

    @Test
    public void wrongPasswordOrEmptyFieldStays() throws Exception {
        LoginActivity a = login("lisi", "654321");
        waitForToast("账号或密码错误");
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(SmartApplication.getInstance().getCurrentUser());
        // An empty field is refused before any request: a request would be answered with the server's message.
        String[][] cases = {{"", "123456", "请输入账号"}, {"lisi", " ", "请输入密码"}};
        // The blank password case (a single space) shows that input is trimmed before the
        // emptiness check.
        for (String[] c : cases) {
            a = login(c[0], c[1]);
            // Idles 500 ms, so any request that had been sent would have answered before the toast
            // is read.
            idleFor(500);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(a).getNextStartedActivity());
        }
    }
}
