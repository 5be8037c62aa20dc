package com.dravevel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.dravevel.activity.EnvironmentMemberNewActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.common.MediaBlock;
import com.dravevel.entity.PersonListBean;
import com.dravevel.entity.User;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import server.StandInServer;

/**
 * Starts a fresh stand-in server for each test and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(0);
        server.start();
        System.setProperty("server.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        // ButterKnife re-enables clicks through a posted message: run it before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("server.url");
        server.stop();
    }

    /** Signs in through the app's own Api and stores the user as LoginActivity does. */
    protected User signIn(String account, String password) {
        BaseResponse<User> response = Api.getInstance(2).login(account, password).blockingFirst();
        SPUtil.putString("acc", account);
        SPUtil.putString("personId", response.getData().getPersonId());
        SmartApplication.getInstance().setUser(response.getData());
        return response.getData();
    }

    /** Runs the main looper until the condition holds (background requests finish meanwhile). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Builds, starts and resumes the activity with the extras, then lets its first requests answer. */
    protected static <T extends Activity> T open(Class<T> cls, Bundle extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idleFor(300);
        return activity;
    }

    /** Idles the main looper for the given time so that background replies are delivered. */
    protected static void idleFor(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Extras from key/value pairs: Integer values as ints, others as Strings. */
    protected static Bundle bundle(Object... pairs) {
        Bundle b = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Integer) {
                b.putInt((String) pairs[i], (Integer) pairs[i + 1]);
            } else {
                b.putString((String) pairs[i], (String) pairs[i + 1]);
            }
        }
        return b;
    }

    protected static void waitForToast(final String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks the view, then idles the main looper: ButterKnife ignores a second click until it runs. */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Answers the Matisse stand-in's pick with small files (their name as content) written to the cache dir. */
    protected static void pick(Activity a, int code, String... names) throws Exception {
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(code, req.requestCode);
        ClipData clip = null;
        for (String n : names) {
            File f = new File(a.getCacheDir(), n);
            Files.write(f.toPath(), n.getBytes());
            if (clip == null) {
                clip = ClipData.newRawUri("", Uri.fromFile(f));
            } else {
                clip.addItem(new ClipData.Item(Uri.fromFile(f)));
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, data);
    }

    /** Answers the member picker the activity started with the stand-in's person at index. */
    protected static PersonListBean pickPerson(Activity a, int index) {
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(EnvironmentMemberNewActivity.class.getName(), req.intent.getComponent().getClassName());
        ArrayList<PersonListBean> people = new ArrayList<>(Api.getInstance(2).persons().blockingFirst().getDatas().subList(index, index + 1));
        shadowOf(a).receiveResult(req.intent, 1, new Intent().putParcelableArrayListExtra("signMembers", people));
        return people.get(0);
    }

    /** Clicks the date view and sets the date in the dialog it opens. */
    protected static void pickDate(Activity a, int id, LocalDate date) {
        click(a, id);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Holds img_audio for some seconds; Robolectric's recorder writes no file, so one is written here. */
    protected static void record(Activity a, int seconds) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View mic = a.findViewById(R.id.img_audio);
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.VISIBLE, a.findViewById(R.id.audio_layout).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Field f = a.getClass().getDeclaredField("mediaBlock");
        f.setAccessible(true);
        Files.write(new File(((MediaBlock) f.get(a)).getVoice()).toPath(), new byte[]{1});
    }
}
