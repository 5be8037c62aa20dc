/*
 * Grid adapter showing one cell per stored picture path plus a trailing add cell. Tapping the add
 * cell opens the Matisse image picker, whose result goes to the host activity under request code
 * 23. The constructor binds the adapter to the grid and installs the click handler. Every change
 * to the list must be followed by refresh, which notifies the grid and resizes it so all rows fit.
 */
package com.dravevel.view.imgselect;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.scenic.ylxs.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.List;

/**
 * 图片网格（4 列）：本地图片 + 最后一格添加（Matisse 选图，请求码 23）；按行数撑开高度，放在滚动布局里也能全部显示
 */
public class PictureGridAdapter extends BaseAdapter {
    public static final int REQUEST_CODE_CHOOSE = 23;

    private final Activity activity;
    private final GridView grid;
    private final List<String> pictures;

    public PictureGridAdapter(Activity activity, GridView grid, List<String> pictures) {
        this.activity = activity;
        this.grid = grid;
        this.pictures = pictures;
        grid.setAdapter(this);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the add cell reacts, because its position equals the picture count. The
                // limit of 9 applies to one pick, and add does not cap the running total.
                if (position == PictureGridAdapter.this.pictures.size()) {
                    Matisse.from(PictureGridAdapter.this.activity)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .maxSelectable(9)
                            .forResult(REQUEST_CODE_CHOOSE);
                }
            }
        });
        // Sizes the grid once at construction, so an empty list already gets one 80 dp row for the
        // add cell.
        refresh();
    }

    public void add(List<String> paths) {
        pictures.addAll(paths);
        refresh();
    }

    public void refresh() {
        notifyDataSetChanged();
        float density = activity.getResources().getDisplayMetrics().density;
        // This is the ceiling of count over 4 columns. Count is never below 1, so rows is at least
        // 1 and the gap term is never negative. Example: 5 pictures give count 6, rows (6+3)/4 =
        // 2, and height 2*80+6 = 166 dp, which is 332 px at density 2.
        int rows = (getCount() + 3) / 4;
        ViewGroup.LayoutParams params = grid.getLayoutParams();
        params.height = (int) ((rows * 80 + (rows - 1) * 6) * density);
        grid.setLayoutParams(params);
    }

    @Override
    public int getCount() {
        return pictures.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no backing path, so its item is null.
        return position < pictures.size() ? pictures.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_image_selection, parent, false);
        }
        ImageView iv = (ImageView) convertView.findViewById(R.id.image_selection_img);
        boolean add = position == pictures.size();
        convertView.findViewById(R.id.image_selection_tv).setVisibility(add ? View.VISIBLE : View.GONE);
        if (add) {
            // Clearing cancels any pending load on a recycled cell, so a late picture cannot
            // replace the add icon.
            Glide.clear(iv);
            iv.setImageResource(R.mipmap.icon_add_img);
        } else {
            // A path that fails to load shows the error drawable.
            Glide.with(activity).load(pictures.get(position)).error(R.drawable.mis_default_error).into(iv);
        }
        return convertView;
    }
}
