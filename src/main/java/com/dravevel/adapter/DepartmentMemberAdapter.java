/*
 * Backs a ListView with one row per duty group from a list that may be null. Each row shows the
 * group name and a text block with one line per member. A member's name, position, phone and duty
 * time are joined by two spaces, and a null field is shown as empty.
 */
package com.dravevel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravevel.entity.DepMemberList;
import com.dravevel.entity.Member;
import com.dravevel.scenic.ylxs.R;

import java.util.List;

/**
 * One row per duty group: the group's name, then each member on its own line.
 */
public class DepartmentMemberAdapter extends BaseAdapter {
    private Context context;
    private int layout;
    private List<DepMemberList> depMemberLists;

    public DepartmentMemberAdapter(Context context, int layout, List<DepMemberList> depMemberLists) {
        this.context = context;
        this.layout = layout;
        this.depMemberLists = depMemberLists;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return depMemberLists == null ? 0 : depMemberLists.size();
    }

    @Override
    public Object getItem(int position) {
        return depMemberLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only inflated when none is given. Both text views are
        // looked up again on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        TextView nameTV = (TextView) convertView.findViewById(R.id.department_item_name);
        TextView membersTV = (TextView) convertView.findViewById(R.id.department_item_members);
        DepMemberList depMemberList = depMemberLists.get(position);
        nameTV.setText(depMemberList.getName());
        StringBuilder sb = new StringBuilder();
        if (depMemberList.getMembers() != null) {
            for (Member member : depMemberList.getMembers()) {
                // The newline goes before every member except the first, so two members give
                // exactly two lines with no trailing newline.
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                // A member without a phone still keeps its separators, e.g. name, two spaces,
                // position, four spaces, duty time.
                sb.append(text(member.getUserName())).append("  ")
                        .append(text(member.getPositionName())).append("  ")
                        .append(text(member.getPhone())).append("  ")
                        .append(text(member.getDutyTime()));
            }
        }
        membersTV.setText(sb.toString());
        return convertView;
    }

    private String text(String s) {
        return s == null ? "" : s;
    }
}
