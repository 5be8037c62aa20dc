package com.dravevel.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.scenic.ylxs.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * 投诉管理
 */
public class ComplaintManagementActivity extends BaseFragmentActivity {

    TextView headerTitleTV;
    CommonTabLayout mTab;
    FrameLayout mFlContent;
    TextView phoneComplaint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_complaint_management);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        headerTitleTV.setText("投诉管理");
    }

    public void clickPhoneComplaint() {
        startActivityForResult(new Intent(this, ComplaintPhoneActivity.class), 1);
    }

    public void back() {
        finish();
    }
}
