/*
 * Shows the redo log of one task as plain text rows. initData reads the task id and wires an
 * ArrayAdapter over the rows list. redoLog then fetches the entries with Rx on an io thread and
 * rebuilds the rows on the main thread.
 */
package com.dravevel.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.base.BaseObserver;
import com.dravevel.base.ToolbarActivity;
import com.dravevel.entity.RedoLog;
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
 * 重做记录: the redo log of the task named by the int extra "taskId".
 */
public class RedoListActivity extends ToolbarActivity {
    ListView redoLV;
    TextView emptyTV;

    private int taskId;
    /**
     * Backing list of the adapter; rows are replaced in place and the adapter notified.
     */
    private List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_redo_list;
    }

    @Override
    protected String getTitleText() {
        return "重做记录";
    }

    @Override
    protected void initData() {
        // Without the extra the id is -1 and is still sent to redoLog as is.
        taskId = getIntent().getIntExtra("taskId", -1);
        redoLV = findViewById(R.id.redo_lv);
        emptyTV = findViewById(R.id.redo_empty_tv);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows);
        redoLV.setAdapter(adapter);
        redoLog();
    }

    private void redoLog() {
        Api.getInstance(2).redoLog(taskId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                // 在指定线程执行下面的操作-- 请求网络
                .subscribeOn(Schedulers.io())
                // 回到主线程执行下面的操作
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RedoLog>() {
                    @Override
                    protected void onSuccess(BaseResponse<RedoLog> baseResponse) {
                        // Cleared before refilling so a repeated reply replaces the rows instead
                        // of appending.
                        rows.clear();
                        for (RedoLog log : baseResponse.getDatas()) {
                            // Each row is two lines: time, two spaces and user name, then the
                            // content below.
                            rows.add(log.getTime() + "  " + log.getUserName() + "\n" + log.getContent());
                        }
                        adapter.notifyDataSetChanged();
                        // 暂无记录 shows once the reply is in and holds no entry.
                        redoLV.setEmptyView(emptyTV);
                    }
                });
    }
}
