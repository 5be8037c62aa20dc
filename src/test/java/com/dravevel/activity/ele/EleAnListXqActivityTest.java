/*
 * Tests the event detail screen. show opens it for an event id with status extra "0" and waits
 * until the header shows the expected status text. cells counts the items in the picture grid, and
 * returns 0 when no adapter is set. The reporting test reuses both helpers to check an event it
 * has just created.
 */
package com.dravevel.activity.ele;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.ServerTestBase;
import com.dravevel.activity.pic.BigImgActivity;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.Consts;

import org.junit.Test;

import java.time.Duration;

public class EleAnListXqActivityTest extends ServerTestBase {

    static EleAnListXqActivity show(String id, String header) throws Exception {
        EleAnListXqActivity a = open(EleAnListXqActivity.class, bundle(Consts.EleId, id, Consts.EleStuts, "0"));
        waitFor(() -> header.equals(((TextView) a.findViewById(R.id.tv_statue)).getText().toString()));
        return a;
    }

    static int cells(EleAnListXqActivity a) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(R.id.rv_img)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void showsEventPicturesAndOpensOne() throws Exception {
        signIn("zhangsan", "123456");
        EleAnListXqActivity a = show("101", "未分配");
        RecyclerView rv = a.findViewById(R.id.rv_img);
        assertEquals(4, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // Idling the main looper 50 ms lets the RecyclerView lay out, so its child views exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Event 101 has two pictures, one cell each in a grid of four columns.
        assertEquals(2, rv.getChildCount());
        rv.getChildAt(1).findViewById(R.id.item_ele_img).performClick();
        Intent big = shadowOf(a).getNextStartedActivity();
        assertEquals(BigImgActivity.class.getName(), big.getComponent().getClassName());
        // Tapping the second picture opens BigImgActivity with that picture's full URL under
        // files/.
        assertEquals(server.baseUrl() + "files/ev101b.png", big.getStringExtra("ImgStr"));
        a.findViewById(R.id.headerBackIV).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void headerFollowsStatusAndNoAttachmentGivesNoCell() throws Exception {
        signIn("zhangsan", "123456");
        // Each case gives the event id, the expected header text and the expected status icon. 104
        // and 102 share the icon_weichuli icon although their headers differ.
        Object[][] cases = {{"106", "已处理", R.mipmap.yichuli}, {"104", "未处理", R.mipmap.icon_weichuli}, {"102", "未分配", R.mipmap.icon_weichuli}};
        for (Object[] c : cases) {
            EleAnListXqActivity a = show((String) c[0], (String) c[1]);
            assertEquals(c[2], shadowOf(((ImageView) a.findViewById(R.id.img_ischuli)).getDrawable()).getCreatedFromResId());
            assertEquals(0, cells(a)); // none of these has attachments
        }
    }
}
