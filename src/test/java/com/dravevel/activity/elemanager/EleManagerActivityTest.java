package com.dravevel.activity.elemanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.dravevel.ServerTestBase;
import com.dravevel.activity.EmployeeDutyActivity;
import com.dravevel.activity.ele.EleColoctActivity;
import com.dravevel.activity.task.TaskManagementActivity;
import com.dravevel.scenic.ylxs.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class EleManagerActivityTest extends ServerTestBase {

    @Test
    public void timesPickDatesAndRowsOpenTheirScreens() throws Exception {
        signIn("zhangsan", "123456");
        EleManagerActivity a = open(EleManagerActivity.class, null); // binding throws if a bound view is missing
        int day = 1;
        for (int id : new int[]{R.id.tv_ele_event_time, R.id.tv_ele_event_toptime, R.id.tv_ele_task_time}) {
            click(a, id);
            DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
            d.updateDate(2024, 4, ++day);
            click(d.getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals("2024-05-0" + day, ((TextView) a.findViewById(id)).getText().toString());
        }
        Object[][] rows = {{EmployeeDutyActivity.class, R.id.activity_electron_ll_people, R.id.ll_manager, R.id.ll_baoan, R.id.ll_baojie},
                {TaskManagementActivity.class, R.id.activity_electron_ll_wei, R.id.tv_shijian_list},
                {EleColoctActivity.class, R.id.activity_electron_ll_collect, R.id.tv_collect_list, R.id.ac_electron_stv},
                {"geo", R.id.activity_electron_ll_luxian, R.id.activity_electron_manage_imgbtn_JoinBigMap}};
        for (Object[] row : rows) {
            for (int i = 1; i < row.length; i++) {
                click(a, (Integer) row[i]);
                Intent next = shadowOf(a).getNextStartedActivity();
                assertEquals(row[0], next.getComponent() != null ? Class.forName(next.getComponent().getClassName()) : next.getScheme());
            }
        }
        click(a, R.id.headerBackIV);
        assertTrue(a.isFinishing());
    }
}
