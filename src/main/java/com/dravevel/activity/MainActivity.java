/*
 * Home screen that hosts MeFragment in main_container.
 */
package com.dravevel.activity;

import android.os.Bundle;

import com.dravevel.fragment.MeFragment;
import com.dravevel.scenic.ylxs.R;

/**
 * 首页：显示“我的”页面。
 */
public class MainActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, new MeFragment()).commit();
        }
    }
}
