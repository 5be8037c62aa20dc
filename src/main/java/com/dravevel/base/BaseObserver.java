/*
 * Base RxJava observer for requests that answer with a BaseResponse. Subclasses write only
 * onSuccess, while a non-zero code or a stream error becomes a short toast. A subclass that must
 * also react to failure overrides onError and calls super.
 */
package com.dravevel.base;

import com.dravevel.http.BaseResponse;
import com.dravevel.http.ExceptionHelper;
import com.dravevel.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * code 为 0 时交给 onSuccess，否则提示服务器的 message；出错时提示 ExceptionHelper 的说明。
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    protected abstract void onSuccess(BaseResponse<T> response);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.getCode() == 0) {
            onSuccess(response);
        } else {
            ToastUtils.showShortToast(response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShortToast(ExceptionHelper.handleException(e));
    }

    @Override
    public void onComplete() {
    }
}
