/*
 * Compound view pairing a remark text field with a picture grid, both taken from one inflated
 * layout. The grid is driven by a PictureGridAdapter that shares this view's image list, so list
 * changes made here show up once the adapter refreshes.
 */
package com.dravevel.view.imgselect;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.dravevel.scenic.ylxs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 备注 + 图片选择（最后一格为添加，用 Matisse 选图，请求码 23）
 */
public class ImageSelectionView extends LinearLayout {

    EditText remarkEt;

    private List<String> imageList = new ArrayList<>();
    private PictureGridAdapter adapter;

    public ImageSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_image_selection, this, true);
        remarkEt = (EditText) findViewById(R.id.image_selection_et);
        // The context must be an Activity, since the cast throws otherwise; the adapter uses it to
        // launch the picker and to load images.
        adapter = new PictureGridAdapter((Activity) context, (GridView) findViewById(R.id.image_selection_grid), imageList);
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImglist(List<String> list) {
        // The list is cleared and refilled in place rather than replaced, because the adapter
        // keeps a reference to this exact list; a null argument leaves it empty.
        imageList.clear();
        if (list != null) {
            imageList.addAll(list);
        }
        adapter.refresh();
    }

    /**
     * 接在已选图片后面
     */
    public void addImglist(List<String> list) {
        // Unlike setImglist, this needs a non-null list, because the adapter appends it with
        // addAll.
        adapter.add(list);
    }

    public String getContent() {
        return remarkEt.getText().toString().trim();
    }
}
