package com.dravevel.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dravevel.ServerTestBase;
import com.dravevel.scenic.ylxs.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class ComplaintManagementActivityTest extends ServerTestBase {

    @Test
    public void opensPhoneComplaintAndCloses() throws Exception {
        signIn("zhangsan", "123456");
        ComplaintManagementActivity a = open(ComplaintManagementActivity.class, null);
        assertEquals("投诉管理", a.headerTitleTV.getText().toString());
        assertEquals(View.VISIBLE, a.mTab.getVisibility());

        click(a.phoneComplaint);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ComplaintPhoneActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);

        click(a, R.id.headerBackIV);
        assertTrue(a.isFinishing());
    }
}
