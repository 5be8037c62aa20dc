/*
 * Loads the duty arrangement from the server and shows it as grouped members in a ListView, and a
 * ViewAnimator switches between the list and a no-duty message. initData reads the "type" extra
 * and the views, then initDuty sends a GET carrying vcode and, for type 1, the person id. The
 * callback builds the group list, then hands it to the UI thread with runOnUiThread, where the
 * list field and adapter are replaced.
 */
package com.dravevel.activity;

import android.content.ContentValues;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.adapter.DepartmentMemberAdapter;
import com.dravevel.android.Config;
import com.dravevel.entity.DepMemberList;
import com.dravevel.entity.Member;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.base.ToolbarActivity;
import com.dravevel.scenic.ylxs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的值班: with the int extra "type" 1, the signed-in person's own duty, read through the same
 * duty request as EmployeeDutyActivity with the person's id added.
 */
public class DutyActivity extends ToolbarActivity {
    ListView dutyLV;
    ViewAnimator dutyVA;

    private int type;
    private List<DepMemberList> depMemberLists = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_duty;
    }

    @Override
    protected String getTitleText() {
        return "我的值班";
    }

    @Override
    protected void initData() {
        // Defaults to 1, so an intent without the extra asks for the signed-in person's own duty.
        type = getIntent().getIntExtra("type", 1);
        dutyLV = findViewById(R.id.duty_lv);
        dutyVA = findViewById(R.id.duty_va);
        initDuty();
    }

    private void initDuty() {
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest(Config.getBaseUrl() + "api/rest/dutyArrange/getDutyInfoByCondition", "GET", new NetCallback() {

            @Override
            public void onResponse(JSONObject result) {
                // Each key of data names a group holding an array of members.
                final List<DepMemberList> lists = new ArrayList<>();
                JSONObject data = result.getJSONObject("data");
                if (data != null) {
                    for (String k : data.keySet()) {
                        // Each key's array is parsed into Member objects; for example data
                        // {"A":[m1,m2]} yields one DepMemberList named "A" with two members, and a
                        // key whose parse returns null is left out.
                        List<Member> members = JSON.parseArray(data.getJSONArray(k).toJSONString(), Member.class);
                        if (members != null) {
                            lists.add(new DepMemberList(k, members));
                        }
                    }
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Child 0 holds the list, child 1 says there is no duty.
                        depMemberLists.clear();
                        depMemberLists.addAll(lists);
                        // An empty reply, including one with no "data" object, shows the no-duty
                        // child.
                        if (depMemberLists.size() <= 0) {
                            dutyVA.setDisplayedChild(1);
                        } else {
                            dutyLV.setAdapter(new DepartmentMemberAdapter(DutyActivity.this, R.layout.department_view_item, depMemberLists));
                            dutyVA.setDisplayedChild(0);
                        }
                    }
                });
            }
        }, this) {

            @Override
            public ContentValues getRequestValues() {
                // vcode is always sent; personId is added only when type is 1, so any other type
                // asks for duty without a person filter.
                values.put("vcode", SmartApplication.getInstance().getCurrentUser().getVcode());
                if (type == 1) {
                    values.put("personId", SmartApplication.getInstance().getCurrentUser().getPersonId());
                }
                return values;
            }
        });
    }
}
