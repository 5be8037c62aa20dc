/*
 * Lets the user pick one person from a server list and returns that person to the caller. The list
 * is loaded with Rx on an io thread and delivered on the main thread. The person beans and their
 * display rows are kept in two parallel lists, so a tapped position indexes the matching bean
 * directly. A tap wraps that bean in a one-item list, sets the result and finishes.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dravevel.base.BaseObserver;
import com.dravevel.base.ToolbarActivity;
import com.dravevel.entity.PersonListBean;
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
 * 选择人员: lists the persons from the server; a tap returns the chosen one to the caller as
 * "signMembers" with result code 1 (what DetailDraftActivity accepts).
 */
public class EnvironmentMemberNewActivity extends ToolbarActivity {
    ListView memberLV;

    /**
     * persons and rows must keep the same length and order, because onItemClick uses the row
     * position as an index into persons.
     */
    private List<PersonListBean> persons = new ArrayList<>();
    private List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_environment_member_new;
    }

    @Override
    protected String getTitleText() {
        return "选择人员";
    }

    @Override
    protected void initData() {
        memberLV = findViewById(R.id.member_lv);
        // The adapter wraps rows itself, so refilling rows and calling notifyDataSetChanged is
        // enough to redraw.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows);
        memberLV.setAdapter(adapter);
        memberLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The extra always holds exactly one person; the receiver reads index 0.
                ArrayList<PersonListBean> signMembers = new ArrayList<>();
                signMembers.add(persons.get(position));
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("signMembers", signMembers);
                // Result code 1, not RESULT_OK (-1); the receiving screen checks for 1.
                setResult(1, intent);
                finish();
            }
        });
        persons();
    }

    private void persons() {
        Api.getInstance(2).persons()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registered so that the base onDestroy disposes the request if the screen
                        // closes first.
                        addDisposable(disposable);
                    }
                })
                // 在指定线程执行下面的操作-- 请求网络
                .subscribeOn(Schedulers.io())
                // 回到主线程执行下面的操作
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PersonListBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<PersonListBean> baseResponse) {
                        // Both lists are cleared together so they stay aligned if a reply arrives
                        // again.
                        persons.clear();
                        rows.clear();
                        for (PersonListBean person : baseResponse.getDatas()) {
                            persons.add(person);
                            // Row text is the user name, two spaces, then the phone number.
                            rows.add(person.getUserName() + "  " + person.getPhone());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
