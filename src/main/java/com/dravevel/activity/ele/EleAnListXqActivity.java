/*
 * Shows the detail of one record. On creation it reads an id and a status string from the
 * launching intent, sends both to RequestData.getEventListXQ, and draws the reply. The reply sets
 * a status icon and label and fills a four-column grid of attachment images. Tapping an image
 * opens BigImgActivity with that image's address. initData must run before getData, because the
 * request is sent with the Id and stuts fields that initData sets.
 */
package com.dravevel.activity.ele;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.pic.BigImgActivity;
import com.dravevel.entity.EleManagerXq;
import com.dravevel.http.ExceptionHelper;
import com.dravevel.net.RequestData;
import com.dravevel.scenic.ylxs.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.Consts;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class EleAnListXqActivity extends BaseFragmentActivity {

    @BindView(R.id.headerBackIV)
    ImageView mImgBack;
    @BindView(R.id.headerTitleTV)
    TextView mTitleTV;
    @BindView(R.id.img_ischuli)
    ImageView mImgTop;
    @BindView(R.id.tv_statue)
    TextView mTvTop;
    @BindView(R.id.rv_img)
    RecyclerView mRvImg;
    /**
     * Both start empty, and initData overwrites them with the intent extras. getStringExtra
     * returns null for an extra that is absent, so either field may be null when the request is
     * sent.
     */
    private String Id = "";
    private String stuts = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so its views already exist while the base class
        // runs. initViews and getData then write to the bound header, status and grid fields.
        setContentView(R.layout.activity_ele_an_list_xq);
        super.onCreate(savedInstanceState);
        initViews();
        // This must come before getData, which reads Id and stuts as soon as it is called.
        initData();
        getData();

    }

    private void initViews() {
        mTitleTV.setText("详情");
    }

    private void getData() {
        // Only onSuccess does any work. onFail and onFinish are empty, so a failed request leaves
        // the screen showing just its title.
        RequestData.getEventListXQ(Id, stuts, new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String data) {
                // Any failure while parsing or reading the response is logged and shown here and
                // leaves the header and grid as laid out.
                try {
                    // If getData() returns null, the first getStatus() call below throws and
                    // control goes straight to the catch.
                    EleManagerXq mEleManagerList = JSONObject.parseObject(data, EleManagerXq.class);
                    // Status header: 1 = handled, -1 = not handled, otherwise unassigned
                    if (mEleManagerList.getData().getStatus() == 1){
                        mImgTop.setImageResource(R.mipmap.yichuli);
                        mTvTop.setText("已处理");
                    } else if (mEleManagerList.getData().getStatus() == -1){
                        mImgTop.setImageResource(R.mipmap.icon_weichuli);
                        mTvTop.setText("未处理");
                    }else {
                        mImgTop.setImageResource(R.mipmap.icon_weichuli);
                        mTvTop.setText("未分配");
                    }
                    // Attachments come as a comma-separated list of image addresses
                    String ss = mEleManagerList.getData().getEventAccessory();
                    // Example: "a.jpg,b.jpg" gives two cells, and a trailing comma adds none. An
                    // empty or null field gives no cell.
                    String [] arr  = EmptyUtils.isNotEmpty(ss) ? ss.split(",") : new String[0];
                    // The split result is copied into a List, because the adapter is built from a
                    // List.
                    List<String> mList = new ArrayList<>();
                    for (int i = 0; i < arr.length; i++) {
                        mList.add(arr[i]);
                    }
                    // With four columns, six addresses give one row of 4 and a second row of 2.
                    GridLayoutManager layoutManager = new GridLayoutManager(EleAnListXqActivity.this,4);
                    mRvImg.setLayoutManager(layoutManager);
                    // A new adapter is built for each successful reply. convert binds one address
                    // to one cell.
                    BaseQuickAdapter adapter = new BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_ele_img,mList) {
                        @Override
                        protected void convert(BaseViewHolder holder, final String item) {
                            ImgUtils.showImageView(EleAnListXqActivity.this,R.drawable.mis_default_error,item,(ImageView)holder.getView(R.id.item_ele_img));
                            // item is final so the listener can capture it. Each cell opens the
                            // viewer for its own address only.
                            holder.setOnClickListener(R.id.item_ele_img, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    // The viewer receives only this one address, under the key
                                    // ImgStr.
                                    bundle.putString("ImgStr",item);
                                    ComUtils.hrefActivity(EleAnListXqActivity.this,new BigImgActivity(),bundle);
                                }
                            });
                        }
                    };
                    mRvImg.setAdapter(adapter);
                } catch (Exception e) {
                    // The exception text is logged, and the user sees the message that
                    // ExceptionHelper builds for it.
                    LogUtils.e(e.toString());
                    ToastUtils.showShortToast(ExceptionHelper.handleException(e));
                }
                // The raw reply is logged after both the success and the failure path.
                LogUtils.e(data);
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void initData() {
        // Any exception while reading the extras is only logged. The fields keep whatever they
        // held before the failing call.
        try {
            Id = getIntent().getStringExtra(Consts.EleId);
            stuts = getIntent().getStringExtra(Consts.EleStuts);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }

    }


    /**
     * The back icon closes this screen.
     */
    @OnClick({R.id.headerBackIV})
    public void onViewClicked() {
        finish();
    }
}
