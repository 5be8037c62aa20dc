/*
 * Drives one sign-in through the real login screen and prints what the user would see next. The
 * server hooks are overridden so that an external server named by the server.url property is used
 * as is. The test then types the acc and pwd properties, taps sign-in, and waits for the login to
 * finish or to toast. If another activity was started, it builds that one, then dumps the visible
 * texts of the screen reached.
 */
package com.dravevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.activity.LoginActivity;
import com.dravevel.scenic.ylxs.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part: starts the stand-in server (unless -Dserver.url names one), launches the
 * launcher activity, signs in with -Dacc and -Dpwd and prints the texts of the screen reached.
 * Run: mvn -q test -Dtest=StartApp -Dacc=zhangsan -Dpwd=123456
 */
public class StartApp extends ServerTestBase {

    @Override
    public void startServer() throws Exception {
        // With server.url already set, no server is started and server stays null.
        if (System.getProperty("server.url") == null) {
            super.startServer();
        }
    }

    @Override
    public void stopServer() {
        // A null server means nothing was started here, so the base teardown is skipped and the
        // externally supplied server.url is kept.
        if (server != null) {
            super.stopServer();
        }
    }

    @Test
    public void run() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, launch).setup();
        ((EditText) login.get().findViewById(R.id.login_et_account)).setText(System.getProperty("acc", ""));
        ((EditText) login.get().findViewById(R.id.login_et_pwd)).setText(System.getProperty("pwd", ""));
        login.get().findViewById(R.id.login_btn).performClick();
        try {
            // waitFor gives up after 10 seconds with an AssertionError, which is caught here so
            // the current screen is still printed.
            waitFor(() -> login.get().isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        } catch (AssertionError e) {
            System.out.println("无应答");
        }
        Activity screen = login.get();
        // Null when login started nothing, for example after a failure toast; the login screen
        // itself is then printed.
        Intent next = shadowOf(login.get()).getNextStartedActivity();
        if (next != null) {
            // The next screen is built from the intent's class name and receives that same intent,
            // so its extras arrive.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            waitFor(() -> true);
        }
        System.out.println("== " + screen.getClass().getSimpleName() + " ==");
        print(screen.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(View view) {
        // Returning here prunes hidden views together with their whole subtree, for GONE and
        // INVISIBLE alike.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && !(((TextView) view).getTransformationMethod() instanceof PasswordTransformationMethod)) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
