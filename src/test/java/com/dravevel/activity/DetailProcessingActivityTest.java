/*
 * Drives the result-report screen under Robolectric against the test server. Task state is read
 * back directly through the Api client, while fill works the UI: the result dialog, the image
 * grid, the picked files and the remark. One test checks that an upload with no result picked is
 * refused, then that a full report stores the result, remark, status and both images. The other
 * checks the captions for a returned task, and that a failed image upload sends no report and
 * leaves the screen open.
 */
package com.dravevel.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.dravevel.ServerTestBase;
import com.dravevel.entity.EnvironmentDetailBean;
import com.dravevel.http.Api;
import com.dravevel.scenic.ylxs.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.util.List;

/** Reporting a result: picker, images through the Matisse stand-in, upload, report; the refusals. */
public class DetailProcessingActivityTest extends ServerTestBase {

    /**
     * Blocks on a direct Api call, so the assertions see what the server stored rather than what
     * the screen shows.
     */
    private static EnvironmentDetailBean.TaskBean task(int taskId) {
        return Api.getInstance(2).environmentDetail(1001, taskId).blockingFirst().getData().getTask();
    }

    /** Picks result entry `which`, adds the files as the Matisse stand-in's result, types the remark. */
    private static void fill(DetailProcessingActivity a, int which, String remark, String... files) throws Exception {
        a.tvResult.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        GridView grid = a.findViewById(R.id.image_selection_grid);
        grid.performItemClick(null, 0, 0);
        pick(a, 23, files);
        ((EditText) a.findViewById(R.id.image_selection_et)).setText(remark);
        waitFor(() -> true); // lets ButterKnife's debounce re-enable clicks
    }

    @Test
    public void reportsCannotSolveWithTwoImages() throws Exception {
        signIn("zhangsan", "123456");
        DetailProcessingActivity a = open(DetailProcessingActivity.class, bundle("taskId", 2));
        assertEquals(View.GONE, a.tvRework.getVisibility());
        assertEquals("指派时间", a.tvTime1.getText().toString());
        a.tvUpload.performClick();
        waitForToast("请选择处理结果");
        // The refused upload left the server untouched: status 0 and an empty result.
        assertEquals(0, task(2).getDealStatus());
        assertEquals("", task(2).getDealResult());

        fill(a, 1, "栏杆需整体更换", "one.png", "two.jpg");
        assertEquals("不能解决", a.tvResult.getText().toString());
        a.tvUpload.performClick();
        // The activity finishing marks a successful report, so the toast is read only after it.
        waitFor(a::isFinishing);
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());

        EnvironmentDetailBean.TaskBean t = task(2);
        assertEquals("不能解决", t.getDealResult());
        assertEquals("栏杆需整体更换", t.getReportedDetail());
        assertEquals(1, t.getDealStatus());
        List<String> imgs = t.getImages();
        assertEquals(2, imgs.size());
        // The first image only has to live under the server's files/ path. The second is
        // downloaded and must hold exactly the bytes of its file name, which is the content this
        // test expects pick to give each file.
        assertTrue(imgs.get(0).startsWith(server.baseUrl() + "files/"));
        assertArrayEquals("two.jpg".getBytes(), new URL(imgs.get(1)).openStream().readAllBytes());
    }

    @Test
    public void returnedTaskCaptions_failedUploadSendsNoReport() throws Exception {
        signIn("zhangsan", "123456");
        DetailProcessingActivity a = open(DetailProcessingActivity.class, bundle("taskId", 3));
        assertEquals(View.VISIBLE, a.tvRework.getVisibility());
        assertEquals("退回时间", a.tvTime1.getText().toString());
        assertEquals("待重处时长", a.tvTime2.getText().toString());

        fill(a, 0, "已清扫", "missing.png");
        // The file is deleted after picking but before the tap, so the image upload fails.
        new File(a.getCacheDir(), "missing.png").delete();
        a.tvUpload.performClick();
        waitForToast(a.getString(R.string.complain_operator_noimg));
        // Idles 200 ms so that a report sent by mistake would have time to finish the activity
        // before the checks run.
        idleFor(200);
        assertFalse(a.isFinishing());
        // Task 3 keeps status 2 and an empty detail, which shows no report reached the server.
        assertEquals(2, task(3).getDealStatus());
        assertEquals("", task(3).getReportedDetail());
    }
}
