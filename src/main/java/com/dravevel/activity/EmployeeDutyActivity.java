/*
 * Shows staff duty groups that can be narrowed by department and then by position, using drop-down
 * lists the user opens and closes, plus a date picker. initViews fills the mode list, starts the
 * department request and an unfiltered member request, and wires the picker. Choosing a department
 * loads that department's positions and queries members again; choosing a position queries members
 * once more. Each reply is parsed in its callback and applied through runOnUiThread. Position and
 * member replies are dropped there unless the selection they were requested for is still current.
 * selectedDepId and selectedPositionId are the shared filter: requests read it and reply handlers
 * compare against it.
 */
package com.dravevel.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.adapter.DepartmentMemberAdapter;
import com.dravevel.entity.DepMemberList;
import com.dravevel.entity.Department;
import com.dravevel.entity.Member;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.HttpResultBean;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.DateUtil;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.PickTimeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class EmployeeDutyActivity extends BaseFragmentActivity implements PickTimeView.onSelectedChangeListener {
    /**
     * EmployeeDutyActivity_ViewBinding fills these view fields and its unbind sets them back to
     * null, so they can be used only between those two points.
     */
    TextView headerTitleTV;
    TextView departmentTV;
    TextView positionTV;
    View dividerView;
    ListView dropDownLV;
    ImageView dropDownIV;
    ImageView departmentIV;
    ImageView positionIV;
    ListView departmentLV;
    ListView positionLV;
    ListView departmentMemberLV;
    LinearLayout calendarLL;
    PickTimeView pickDatePV;
    ViewAnimator viewAnimator;

    /**
     * Each flag records whether its panel is open, and every handler sets the flag and the panel's
     * visibility together. isDepartmentShow and isPositionShow are kept exclusive, because opening
     * either list clears the other's flag.
     */
    private boolean isShowList;
    private boolean isDepartmentShow;
    private boolean isPositionShow;
    private boolean isShowCalLL;
    /**
     * Created once in initViews and then changed in place by onSelected, so the object returned by
     * getSelectedDate reflects every later pick.
     */
    private Date selectedDate;
    private ArrayAdapter<String> departmentAdapter;
    private DepartmentMemberAdapter departmentMemberAdapter;
    /**
     * After the department reply, index 0 is the added all-departments entry. The list's positions
     * match this list's indices directly.
     */
    private List<Department> departments;
    /**
     * Null means no department has been chosen yet, while choosing the all entry sets an empty
     * string. initMembers treats both the same when building its request.
     */
    private String selectedDepId;
    private String selectedPositionId;
    private ArrayAdapter<String> positionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before initViews reads the view fields, because the binding looks
        // those views up by id in this window.
        setContentView(R.layout.activity_employee_duty);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        headerTitleTV.setText("员工值班安排");
        //初始化选择列表
        final List<String> dropDownDatas = new ArrayList<>();
        // The department list is created before any request starts because its callback clears
        // and refills it; the position and member callbacks each fill a list of their own.
        departments = new ArrayList<>();
        dropDownDatas.add("员工值班安排");
        dropDownDatas.add("我的值班安排");
        ArrayAdapter<String> dropDownAdapter = new ArrayAdapter<String>(this, R.layout.dropdown_list_item, dropDownDatas);
        dropDownLV.setAdapter(dropDownAdapter);
        // Row positions follow the order of dropDownDatas. Row 0 keeps this screen and only closes
        // the list; row 1 also opens DutyActivity with type 1 in its bundle.
        dropDownLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        dropDownLV.setVisibility(View.GONE);
                        break;
                    case 1:
                        dropDownLV.setVisibility(View.GONE);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        ComUtils.hrefActivity(EmployeeDutyActivity.this, new DutyActivity(), bundle);
                        break;
                }
            }
        });
        //初始化部门列表
        initDepartments();
        //初始化部门人员容器


        initMembers(null, null);
        //初始化日历
        selectedDate = new Date();
        initDatePicker();
    }

    /**
     * Until this reply arrives, departmentLV has no adapter and no item listener, so no department
     * can be picked and the position list is never loaded.
     */
    private void initDepartments() {
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://203.0.113.16:65233/api/rest/appcommon/getDepartment", "GET", new NetCallback(Department.class) {

            @Override
            public void onResponse(HttpResultBean result) {
                // Clearing first means a repeated reply replaces the list instead of appending a
                // second copy.
                departments.clear();
                List<Department> deps_net = (List<Department>) result.getDatas();
                // The all entry carries an empty value. Choosing it therefore makes initMembers
                // send no deptId at all.
                Department department = new Department();
                department.setName(getResources().getString(R.string.choose_all));
                department.setValue("");
                departments.add(department);
                if (deps_net != null) {
                    for (Department dep : deps_net) {
                        departments.add(dep);
                    }
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Names are copied in list order so adapter row i shows
                        // departments.get(i), which the click handler below relies on.
                        String[] deps = new String[departments.size()];
                        for (int i = 0; i < departments.size(); i++) {
                            deps[i] = departments.get(i).getName();
                        }
                        LogUtils.i("deps==" + Arrays.toString(deps));
                        departmentAdapter = new ArrayAdapter<String>(EmployeeDutyActivity.this, R.layout.dropdown_list_item, deps);
                        departmentLV.setAdapter(departmentAdapter);
                        departmentLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The click comes from the open department list, so this call
                                // flips isDepartmentShow to false and hides that list and the
                                // position list.
                                selectDepartment();
                                // Picking the all entry restores the placeholder label instead of
                                // showing the entry's own name.
                                if (getResources().getString(R.string.choose_all).equals(departments.get(position).getName())) {
                                    departmentTV.setText("部门");
                                } else {
                                    departmentTV.setText(departments.get(position).getName());
                                }
                                // A new department makes the old position invalid. The label and
                                // id are reset before the position request and the member search
                                // run, so searchMembers sends only the department filter.
                                positionTV.setText("职位");
                                selectedPositionId = null;
                                selectedDepId = departments.get(position).getValue();
                                initPositions(departments.get(position));
                                searchMembers();
                            }
                        });
                    }
                });
            }
        }, this) {

            @Override
            public ContentValues getRequestValues() {
                values.put("vcode", SmartApplication.getInstance().getCurrentUser().getVcode());
                return values;
            }
        });
    }

    private void initPositions(final Department department) {
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://203.0.113.16:65233/api/rest/appcommon/getPosition", "GET", new NetCallback(Department.class) {

            @Override
            public void onResponse(HttpResultBean result) {
                // A reply fills its own list and is shown only while its department is still chosen.
                final String deptId = department.getValue();
                final List<Department> positions = new ArrayList<>();
                List<Department> pos_net = (List<Department>) result.getDatas();
                Department department = new Department();
                department.setName(getResources().getString(R.string.choose_all));
                department.setValue("");
                // As with departments, row 0 is an all entry with an empty value. Picking it sets
                // selectedPositionId to an empty string, which initMembers leaves out of its
                // request.
                positions.add(department);
                if (pos_net != null) {
                    for (Department pos : pos_net) {
                        positions.add(pos);
                    }
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.equals(deptId, selectedDepId)) {
                            return;
                        }
                        String[] pos = new String[positions.size()];
                        for (int i = 0; i < positions.size(); i++) {
                            pos[i] = positions.get(i).getName();

                        }
                        LogUtils.i("poss===" + Arrays.toString(pos));
                        positionAdapter = new ArrayAdapter<String>(EmployeeDutyActivity.this, R.layout.dropdown_list_item, pos);
                        positionLV.setAdapter(positionAdapter);
                        positionLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Called before the filter changes, so the open position list
                                // closes when a row is picked.
                                selectPosition();
                                positionTV.setText(positions.get(position).getName());
                                selectedPositionId = positions.get(position).getValue();
                                searchMembers();
                            }
                        });
                    }
                });
            }
        }, this) {

            @Override
            public ContentValues getRequestValues() {
                values.put("vcode", SmartApplication.getInstance().getCurrentUser().getVcode());
                // department is a final parameter, so the id sent is always the one this call was
                // made for, whatever the user picks afterwards.
                values.put("deptId", department.getValue());
                return values;
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names and fix the filter this request was made
     * with. The reply handler reaches the current fields through EmployeeDutyActivity.this to
     * compare the two.
     */
    private void initMembers(final String selectedDepId, final String selectedPositionId) {
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://203.0.113.16:65233/api/rest/dutyArrange/getDutyInfoByCondition", "GET", new NetCallback() {

            @Override
            public void onResponse(JSONObject result) {
                LogUtils.i("datadddd===" + result);
                // Each key of data names a group and holds an array of members. A missing data
                // object leaves the list empty. A reply fills its own list and is shown only while
                // its department and position are still the chosen ones.
                JSONObject data = result.getJSONObject("data");
                final List<DepMemberList> depMemberLists = new ArrayList<>();
                if (data != null) {
                    Set<String> keys = data.keySet();
                    for (String k : keys) {
                        // Each group's array is serialized again and parsed into Member objects. A
                        // group becomes an entry only when parsing returns a non-null list.
                        List<Member> members = JSON.parseArray(data.getJSONArray(k).toJSONString(), Member.class);
                        DepMemberList depMemberList = null;
                        if (members != null) {
                            depMemberList = new DepMemberList(k, members);
                        }
                        if (depMemberList != null) {
                            depMemberLists.add(depMemberList);
                        }
                    }
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: the first call sends (null, null). If the user then picks the
                        // all department, the field becomes an empty string and
                        // TextUtils.equals(null, "") is false. That late first reply is then
                        // dropped, even though both requests leave out deptId.
                        if (!TextUtils.equals(selectedDepId, EmployeeDutyActivity.this.selectedDepId)
                                || !TextUtils.equals(selectedPositionId, EmployeeDutyActivity.this.selectedPositionId)) {
                            return;
                        }
                        // Child 1 is shown when no group came back, including when data was
                        // missing. Otherwise a new adapter replaces the old one and child 0 is
                        // shown.
                        if(depMemberLists.size()<=0){
                            viewAnimator.setDisplayedChild(1);
                        }else {
                            departmentMemberAdapter = new DepartmentMemberAdapter(EmployeeDutyActivity.this, R.layout.department_view_item, depMemberLists);
                            departmentMemberLV.setAdapter(departmentMemberAdapter);
                            viewAnimator.setDisplayedChild(0);
                        }
                    }
                });

            }
        }, this) {

            @Override
            public ContentValues getRequestValues() {
                values.put("vcode", SmartApplication.getInstance().getCurrentUser().getVcode());
                // Null and empty ids are both left out, so an unset filter and the all entries
                // produce the same request.
                if (!TextUtils.isEmpty(selectedDepId)) {
                    values.put("deptId", selectedDepId);
                }
                if (!TextUtils.isEmpty(selectedPositionId)) {
                    values.put("positionId", selectedPositionId);
                }
                return values;
            }
        });
    }

    private void initDatePicker() {
        pickDatePV.setViewType(1);
        pickDatePV.setOnSelectedChangeListener(this);
    }

    /**
     * Both the title and the arrow icon call this. The flag decides the list's visibility and the
     * icon image together.
     */
    public void showOrHideList() {
        isShowList = !isShowList;
        if (isShowList) {
            dropDownLV.setVisibility(View.VISIBLE);
            dropDownIV.setImageResource(R.mipmap.user_zhiban_leader_bt_icon_xiala_selected);
        } else {
            dropDownLV.setVisibility(View.GONE);
            dropDownIV.setImageResource(R.mipmap.user_zhiban_leader_bt_icon_xiala);
        }
    }

    /**
     * Always closes the position list and clears its flag first, so at most one list is open. Then
     * it toggles the department list together with the shared divider.
     */
    public void selectDepartment() {
        positionIV.setImageResource(R.mipmap.user_zhiban_leader_icon_xiala);
        positionLV.setVisibility(View.GONE);
        isPositionShow = false;

        isDepartmentShow = !isDepartmentShow;
        if (isDepartmentShow) {
            dividerView.setVisibility(View.VISIBLE);
            departmentLV.setVisibility(View.VISIBLE);
            departmentIV.setImageResource(R.mipmap.user_zhiban_leader_icon_xiala_selected);
        } else {
            dividerView.setVisibility(View.GONE);
            departmentLV.setVisibility(View.GONE);
            departmentIV.setImageResource(R.mipmap.user_zhiban_leader_icon_xiala);
        }


    }

    public void selectPosition() {
        // Positions depend on a chosen department id, which EmptyUtils checks before any list is
        // opened or closed.
        if (EmptyUtils.isEmpty(selectedDepId)) {
            ToastUtils.showLongToast("请先选择部门");
        } else {
            departmentLV.setVisibility(View.GONE);
            departmentIV.setImageResource(R.mipmap.user_zhiban_leader_icon_xiala);
            isDepartmentShow = false;

            // The department list and its flag are cleared first, mirroring selectDepartment. Then
            // the position list toggles together with the shared divider.
            isPositionShow = !isPositionShow;
            if (isPositionShow) {
                dividerView.setVisibility(View.VISIBLE);
                positionLV.setVisibility(View.VISIBLE);
                positionIV.setImageResource(R.mipmap.user_zhiban_leader_icon_xiala_selected);
            } else {
                dividerView.setVisibility(View.GONE);
                positionLV.setVisibility(View.GONE);
                positionIV.setImageResource(R.mipmap.user_zhiban_leader_icon_xiala);
            }
        }
    }

    /**
     * Reads the filter fields at call time and passes them to initMembers, which keeps them as
     * that request's own filter.
     */
    private void searchMembers() {
        initMembers(selectedDepId, selectedPositionId);
    }

    /**
     * cancelDatepicker and saveDatepicker both close the panel and clear this flag, so the next
     * toggle opens it again.
     */
    public void showOrHideDatepicker() {
        isShowCalLL = !isShowCalLL;
        if (isShowCalLL) {
            calendarLL.setVisibility(View.VISIBLE);
        } else {
            calendarLL.setVisibility(View.GONE);
        }
    }

    public void cancelDatepicker() {
        isShowCalLL = false;
        calendarLL.setVisibility(View.GONE);
    }

    /**
     * Picks have already been written into selectedDate by onSelected, so saving only closes the
     * panel and logs the formatted date. Cancelling does not undo those picks.
     */
    public void saveDatepicker() {
        calendarLL.setVisibility(View.GONE);
        isShowCalLL = false;
        LogUtils.t(this, DateUtil.formatDate(selectedDate, "yyyy年MM月dd日"));
    }

    public void back() {
        finish();
    }

    @Override
    public void onSelected(PickTimeView view, long sltTime) {
        // Changes the existing Date instead of replacing it, so a caller holding the object from
        // getSelectedDate sees the new time.
        selectedDate.setTime(sltTime);
    }

    public Date getSelectedDate() {
        return selectedDate;
    }
}
