/*
 * Runs a fixed start-up order in onCreate: set the layout from getLayoutId, bind views, then call
 * initView. It also collects Rx disposables, which are all disposed on destroy before the views
 * are unbound.
 */
package com.dravevel.base;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 布局由 getLayoutId 给出：设置布局、绑定视图，再调用 initView。
 */
public abstract class BaseActivity extends Activity {
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract IBasePresenter initPresenter();

    protected abstract void initUIandEvent();

    protected abstract void deInitUIandEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come after setContentView, so the layout's views exist when fields are
        // filled before initView uses them.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // Subscriptions end first, so callbacks stop before the bound views are released.
        disposables.dispose();
        unbinder.unbind();
        super.onDestroy();
    }
}
