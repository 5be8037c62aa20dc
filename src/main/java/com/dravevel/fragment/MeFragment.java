/*
 * onCreateView inflates the page, binds the view fields through ButterKnife, sets the header and,
 * when a user is signed in, fills in name, department, type and avatar. Each jump method starts
 * one screen with a fresh Intent, and only jumpToSignin adds an extra. The Unbinder created in
 * onCreateView is released in onDestroyView, so these two calls must stay paired.
 */
package com.dravevel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravevel.activity.DutyActivity;
import com.dravevel.activity.EmployeeDutyActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.ele.EleColoctActivity;
import com.dravevel.activity.elemanager.EleManagerActivity;
import com.dravevel.activity.mine.ModifyPwdActivity;
import com.dravevel.activity.task.TaskManagementActivity;
import com.dravevel.entity.User;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.img.GlideCircleTransform;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 我的: the signed-in user's card and one row per screen the user can open.
 */
public class MeFragment extends Fragment {
    TextView headerTitleTV;
    TextView departmentTV;
    TextView typeTV;
    ImageView headerBackIV;
    ImageView headIV;
    TextView nameTV;
    TextView mTvTask;
    ImageView mImgTask;
    LinearLayout mLL_task;
    LinearLayout ll_report;
    TextView tvOnDuty;
    LinearLayout ll_locus;
    View line;

    /**
     * Set in onCreateView and used in onDestroyView, which assumes onCreateView has already run.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        unbinder = ButterKnife.bind(this, view);
        headerTitleTV.setText("我的");
        headerBackIV.setVisibility(View.GONE);
        User user = SmartApplication.getInstance().getCurrentUser();
        // With no signed-in user, the card keeps the layout's defaults and no image load starts.
        if (user != null) {
            nameTV.setText(user.getUserName());
            departmentTV.setText(user.getDeptName());
            typeTV.setText(user.getUserTypeName());
            // The load is tied to the host activity. If the link fails, gld_head_top is shown, and
            // the image passes through GlideCircleTransform before it reaches headIV.
            Glide.with(getActivity())
                    .load(user.getHeadPortrait())
                    .error(R.mipmap.gld_head_top)
                    .transform(new GlideCircleTransform(getActivity()))
                    .into(headIV);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super so ButterKnife drops its references to views from the destroyed
        // layout.
        unbinder.unbind();
    }

    public void jumpToTask() {
        startActivity(new Intent(getActivity(), TaskManagementActivity.class));
    }

    public void jumpToDuty() {
        startActivity(new Intent(getActivity(), EmployeeDutyActivity.class));
    }

    public void jumpToSignin() {
        Intent intent = new Intent(getActivity(), DutyActivity.class);
        // Passes type 1 to DutyActivity. What that value selects is decided inside DutyActivity.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    public void jumpToReport() {
        startActivity(new Intent(getActivity(), EleColoctActivity.class));
    }

    /**
     * Opens the same TaskManagementActivity as jumpToTask.
     */
    public void jumpToReportCha() {
        startActivity(new Intent(getActivity(), TaskManagementActivity.class));
    }

    public void jumpToLocus() {
        startActivity(new Intent(getActivity(), EleManagerActivity.class));
    }

    public void jumpToUserInfo() {
        startActivity(new Intent(getActivity(), ModifyPwdActivity.class));
    }

    /**
     * Opens ModifyPwdActivity, the same screen jumpToUserInfo opens.
     */
    public void jumpToSetting() {
        startActivity(new Intent(getActivity(), ModifyPwdActivity.class));
    }
}
