/*
 * Application singleton that holds the signed-in user and tracks created activities through
 * lifecycle callbacks, so exit can finish all of them. instance is set in onCreate, and
 * getInstance returns null before that runs.
 */
package com.dravevel.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dravevel.entity.User;
import com.dravevel.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存登录用户，并记录打开的页面，退出登录时一并关闭。
 */
public class SmartApplication extends Application {
    private static SmartApplication instance;
    private User user;
    /**
     * Each activity is added when created and removed when destroyed, so the list holds those
     * created and not yet destroyed.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static SmartApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * Null until setUser is called at login, and null again after exit.
     */
    public User getCurrentUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * 退出登录：清除用户和保存的账号，关闭所有页面，进程继续运行。
     */
    public void exit() {
        user = null;
        SPUtil.remove("acc");
        SPUtil.remove("personId");
        // Iterates a copy because finishing an activity ends in onActivityDestroyed removing it
        // from this list while the loop would still be walking it.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
