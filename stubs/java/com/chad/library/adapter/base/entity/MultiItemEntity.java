// Stand-in for BaseRecyclerViewAdapterHelper 2.x (no registry serves it), written from the app's calls.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
