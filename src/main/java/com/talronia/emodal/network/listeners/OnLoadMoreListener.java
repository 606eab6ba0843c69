/*
 * Single no-argument callback interface, with no other members; implementers decide what
 * onLoadMore does.
 */
package com.talronia.emodal.network.listeners;

public interface OnLoadMoreListener {
    void onLoadMore();
}
