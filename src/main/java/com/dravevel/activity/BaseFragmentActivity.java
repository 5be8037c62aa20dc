/*
 * Base activity for the screens below. It binds views with ButterKnife, then calls initView as the
 * hook for subclass setup. Rx subscriptions registered through addDisposable are disposed together
 * on destroy, and it offers a shared loading dialog.
 */
package com.dravevel.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dravevel.view.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 子类在 super.onCreate 之前设置布局；这里绑定视图后调用 initView。
 */
public class BaseFragmentActivity extends FragmentActivity {
    private Unbinder unbinder;
    /**
     * Holds every subscription passed to addDisposable, so one dispose call in onDestroy cancels
     * all pending requests of this screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    public void initView() {
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void showDiaLog() {
        LoadingDialog.showDialogForLoading(this);
    }

    protected void dimisDiaLog() {
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    protected void onDestroy() {
        // Disposing before unbinding stops pending Rx callbacks first, so none of them reaches a
        // view after the bindings are released.
        disposables.dispose();
        unbinder.unbind();
        super.onDestroy();
    }
}
