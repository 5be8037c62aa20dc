/*
 * Shows one or more images full screen in a swipeable pager, with a "current/total" counter. The
 * image list comes from the starting intent: a single "ImgStr" is used if present, otherwise
 * "ImgList" with a starting "position". Each page loads its image with Glide into a fresh
 * ImageView, and tapping any image closes the screen. The counter is refreshed on every page
 * change.
 */
package com.dravevel.activity.pic;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.scenic.ylxs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图："ImgStr" 一张，或 "ImgList" + "position"
 */
public class BigImgActivity extends BaseFragmentActivity {
    ViewPager bigImgVp;
    TextView bigImgIndex;

    /**
     * Filled once in initView before the adapter is set; the adapter and showIndex both read it,
     * so its size is the page count.
     */
    private List<String> imgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so it is already in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_big_img);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        bigImgVp = (ViewPager) findViewById(R.id.big_img_vp);
        bigImgIndex = (TextView) findViewById(R.id.big_img_index);

        int position = 0;
        String imgStr = getIntent().getStringExtra("ImgStr");
        // A single image wins over a list, and in that case any "position" extra is ignored and
        // the pager starts at 0.
        if (imgStr != null) {
            imgList.add(imgStr);
        } else {
            ArrayList<String> list = getIntent().getStringArrayListExtra("ImgList");
            if (list != null) {
                imgList.addAll(list);
            }
            position = getIntent().getIntExtra("position", 0);
        }
        // An out-of-range start index falls back to the first page, e.g. position 5 with 3 images
        // becomes 0. With an empty list, position also becomes 0.
        if (position < 0 || position >= imgList.size()) {
            position = 0;
        }

        bigImgVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(BigImgActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The view is added to the container and returned itself, which is what lets
                // isViewFromObject match by identity and destroyItem remove it again.
                container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(BigImgActivity.this).load(imgList.get(position)).into(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        bigImgVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // When position is 0 the pager is already on that page, so no selection event fires and
        // onPageSelected is not called; the direct showIndex call covers that case.
        bigImgVp.setCurrentItem(position);
        showIndex(position);
    }

    private void showIndex(int position) {
        // The counter is 1-based, e.g. page index 0 of 3 images shows "1/3". An empty list shows
        // nothing.
        bigImgIndex.setText(imgList.isEmpty() ? "" : (position + 1) + "/" + imgList.size());
    }
}
