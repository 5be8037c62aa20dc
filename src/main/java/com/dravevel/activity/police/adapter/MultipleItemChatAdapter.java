/*
 * Shows a list of ChatEntity rows in four layouts chosen by each item's type: types 1 and 4 use
 * the master layouts for voice and video, and types 2 and 3 use the me layouts. The base adapter
 * inflates the layout registered for a type and then calls convert for each row it binds. Voice
 * rows get a container width that grows with the message length up to a cap, and video rows load a
 * thumbnail and open a player when tapped. dp2px turns the dp widths into pixels with the screen
 * density.
 */
package com.dravevel.activity.police.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.police.bean.ChatEntity;
import com.dravevel.common.CommonUtils;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.LogUtils;

import java.util.List;

/**
 * The base adapter takes each row's type from ChatEntity's getItemType, which its type bound
 * requires.
 */
public class MultipleItemChatAdapter extends BaseMultiItemQuickAdapter<ChatEntity, BaseViewHolder> {

    private AnimationDrawable animas;

    public MultipleItemChatAdapter(List<ChatEntity> data) {
        super(data);
        // The type numbers registered here are the same values the switch in convert tests.
        addItemType(1, R.layout.item_chat_master);
        addItemType(4, R.layout.item_chat_master_video);

        addItemType(2, R.layout.item_chat_me);
        addItemType(3, R.layout.item_chat_me_video);

    }

    @Override
    protected void convert(BaseViewHolder helper, ChatEntity item) {

        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_time, item.getTime());
                // The duration text is set whether or not it is empty; only the width change below
                // depends on it.
                helper.setText(R.id.tv_time_voice, item.getVoicelong() + "″");
                if (EmptyUtils.isNotEmpty(item.getVoicelong())) {
                    LinearLayout llx = helper.getView(R.id.ll_voice);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llx.getLayoutParams();
                    // 2 is the fallback length when the text does not parse, so "abc" gives a
                    // width of 2*10+50 = 70 dp.
                    int time = 2;
                    try {
                        time = Integer.parseInt(item.getVoicelong());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Width grows 10 dp per unit on a 50 dp base, for example 5 gives 100 dp and
                    // 15 gives exactly 200; from 16 upward (210 and beyond) it is capped at 200
                    // dp.
                    int width = time * 10 + 50;
                    if (width > 200) {
                        params.width = dp2px(200);
                        LogUtils.e("布局宽度-->" + params.width);
                        // The params object is set back on the view so the new width triggers a
                        // fresh layout.
                        llx.setLayoutParams(params);
                    } else {
                        params.width = dp2px(width);
                        LogUtils.e("布局宽度-->" + params.width);
                        llx.setLayoutParams(params);
                    }
                }
                break;
            case 4:
                helper.setText(R.id.tv_time, item.getTime());
                ImgUtils.showImageView(mContext, R.drawable.mis_default_error, item.getImgPath(), (ImageView) helper.getView(R.id.img_show));
                // The listener is attached again on every bind, so a recycled holder plays the
                // video of the item it now shows; the listener captures that item.
                helper.setOnClickListener(R.id.img_play, new View.OnClickListener() {//播放视频
                    @Override
                    public void onClick(View v) {
                        // The cast to Activity works only when the adapter's context is an
                        // Activity; otherwise it throws ClassCastException.
                        CommonUtils.goToVideoPlayer((Activity) mContext, item.getVideo(), false, "视频播放");
                    }
                });
                break;
            case 2:
                helper.setText(R.id.tv_time, item.getTime());
                helper.setText(R.id.tv_time_voice, item.getVoicelong() + "″");
                if (EmptyUtils.isNotEmpty(item.getVoicelong())) {
                    // Same sizing as type 1, but applied to the ll_me_voice container of the me
                    // layout.
                    LinearLayout llx = helper.getView(R.id.ll_me_voice);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llx.getLayoutParams();
                    int time = 2;
                    try {
                        time = Integer.parseInt(item.getVoicelong());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int width = time * 10 + 50;
                    if (width > 200) {
                        params.width = dp2px(200);
                        LogUtils.e("布局宽度-->" + params.width);
                        llx.setLayoutParams(params);
                    } else {
                        params.width = dp2px(width);
                        LogUtils.e("布局宽度-->" + params.width);
                        llx.setLayoutParams(params);
                    }
                }
                break;
            case 3:
                helper.setText(R.id.tv_time, item.getTime());
                // Same thumbnail and play handling as type 4, using the me video layout.
                ImgUtils.showImageView(mContext, R.drawable.mis_default_error, item.getImgPath(), (ImageView) helper.getView(R.id.img_show));
                helper.setOnClickListener(R.id.img_play, new View.OnClickListener() {//播放视频
                    @Override
                    public void onClick(View v) {
                        CommonUtils.goToVideoPlayer((Activity) mContext, item.getVideo(), false, "视频播放");
                    }
                });
                break;
        }
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px像素
     */
    public int dp2px(float dpValue) {
        // For example, at density 3.0, 200 dp gives 200*3+0.5 = 600.5, cast to 600; adding 0.5
        // before truncating rounds positive values to the nearest pixel.
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
