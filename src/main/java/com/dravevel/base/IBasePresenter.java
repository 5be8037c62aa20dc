package com.dravevel.base;

/**
 * 页面的 Presenter 类型，页面由 initPresenter 返回。
 */
public interface IBasePresenter {
}
