/*
 * Base screen with a shared header. It installs the subclass layout, sets the header title and
 * makes the back icon finish the screen. It then calls initData last, so subclass setup runs with
 * the header already done.
 */
package com.dravevel.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.scenic.ylxs.R;

/**
 * 带标题栏的页面：设置布局、绑定视图、写标题，再调用 initData。
 */
public abstract class ToolbarActivity extends BaseFragmentActivity {

    protected abstract int getLayoutResID();

    protected abstract String getTitleText();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // creation code runs.
        setContentView(getLayoutResID());
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.headerTitleTV)).setText(getTitleText());
        findViewById(R.id.headerBackIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
    }
}
