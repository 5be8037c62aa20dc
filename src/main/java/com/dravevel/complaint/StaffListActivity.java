/*
 * Loads the server's staff list into a plain text list and passes the tapped person back to the
 * screen that started this one. initData connects the list view to an adapter over names and then
 * calls getStaff. The reply from getStaff refills staffs and names together and refreshes the
 * adapter. A tap reads the Staff at the same position in staffs, so the two lists must keep the
 * same order and length.
 */
package com.dravevel.complaint;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dravevel.base.BaseObserver;
import com.dravevel.base.ToolbarActivity;
import com.dravevel.entity.Staff;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.ylxs.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择处理人：返回 RESULT_OK 与 "account"、"name"
 */
public class StaffListActivity extends ToolbarActivity {

    /**
     * Runs parallel to names: entry i here is the person whose name is shown in row i. The click
     * handler depends on this pairing.
     */
    private List<Staff> staffs = new ArrayList<>();
    /**
     * The ArrayAdapter keeps a reference to this exact list. It is therefore changed in place and
     * never reassigned, because a new list would not be seen by the adapter.
     */
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_staff_list;
    }

    @Override
    protected String getTitleText() {
        return "选择处理人";
    }

    @Override
    protected void initData() {
        ListView staffLv = findViewById(R.id.staff_lv);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        staffLv.setAdapter(adapter);
        staffLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position indexes staffs directly. This is valid because names was built from
                // staffs in the same order.
                intent.putExtra("account", staffs.get(position).getAccount());
                intent.putExtra("name", staffs.get(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Called after setAdapter, so when the reply arrives adapter is already set and
        // notifyDataSetChanged has a target.
        getStaff();
    }

    private void getStaff() {
        // The request runs on the io scheduler and onSuccess runs on the main thread, where
        // touching the adapter is allowed.
        Api.getInstance(2).staff()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Staff>() {
                    @Override
                    protected void onSuccess(BaseResponse<Staff> baseResponse) {
                        // Both lists are cleared first, so a repeated load replaces the rows
                        // instead of appending to them. An empty reply leaves an empty list with
                        // nothing to tap.
                        staffs.clear();
                        names.clear();
                        staffs.addAll(baseResponse.getDatas());
                        for (Staff staff : staffs) {
                            names.add(staff.getName());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
