/*
 * Signs in as lisi, opens MainActivity and checks the profile fields shown in the me area. It then
 * checks that each entry starts the expected activity. ids and screens are parallel arrays, so the
 * click at index i must open screens[i].
 */
package com.dravevel.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dravevel.ServerTestBase;
import com.dravevel.activity.DutyActivity;
import com.dravevel.activity.EmployeeDutyActivity;
import com.dravevel.activity.MainActivity;
import com.dravevel.activity.ele.EleColoctActivity;
import com.dravevel.activity.elemanager.EleManagerActivity;
import com.dravevel.activity.mine.ModifyPwdActivity;
import com.dravevel.activity.task.TaskManagementActivity;
import com.dravevel.scenic.ylxs.R;

import org.junit.Test;

public class MeFragmentTest extends ServerTestBase {

    @Test
    public void showsUserAndEachEntryOpensItsScreen() throws Exception {
        signIn("lisi", "123456");
        MainActivity main = open(MainActivity.class, null);
        assertEquals("李四", ((TextView) main.findViewById(R.id.nameTV)).getText().toString());
        assertEquals("环境卫生部", ((TextView) main.findViewById(R.id.departmentTV)).getText().toString());
        assertEquals("部门负责人", ((TextView) main.findViewById(R.id.typeTV)).getText().toString());

        // Two entries lead to TaskManagementActivity, and two lead to ModifyPwdActivity.
        int[] ids = {R.id.ll_task, R.id.dutyLL, R.id.signinLL, R.id.iv_report, R.id.iv_query, R.id.ll_locus, R.id.userInfoLL, R.id.settingLL};
        Class<?>[] screens = {TaskManagementActivity.class, EmployeeDutyActivity.class, DutyActivity.class, EleColoctActivity.class,
                TaskManagementActivity.class, EleManagerActivity.class, ModifyPwdActivity.class, ModifyPwdActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the activity started by its own click.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Only the DutyActivity entry, signinLL, is checked for an extra: "type" must be 1.
            if (screens[i] == DutyActivity.class) {
                assertEquals(1, next.getIntExtra("type", 0));
            }
        }
    }
}
