// Stands in for BannerViewPager (com.zhpan.bannerview, not served): the adapter of banner pages.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter with one page per item. Subclasses give the page layout and bind an item
 * to its page; the item list is set by {@link BannerViewPager}.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    protected List<T> mList = new ArrayList<>();

    private BannerViewPager.OnPageClickListener mPageClickListener;

    /** Layout resource of a page of the given view type. */
    public abstract int getLayoutId(int viewType);

    /** Shows the item on its page; pageSize is the number of items. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    /** Called for each page bind; passes on to {@link #bindData}. */
    protected void onBind(BaseViewHolder<T> holder, T data, int position, int pageSize) {
        bindData(holder, data, position, pageSize);
    }

    /** The holder of a page inflated from {@link #getLayoutId}; subclasses may return their own. */
    public BaseViewHolder<T> createViewHolder(int viewType, View itemView, ViewGroup parent) {
        return new BaseViewHolder<>(itemView);
    }

    /** View type of the item at the position. */
    protected int getViewType(int position) {
        return 0;
    }

    public List<T> getData() {
        return mList;
    }

    void setData(List<T> list) {
        mList = list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener listener) {
        mPageClickListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(viewType, itemView, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        if (mPageClickListener != null) {
            final BannerViewPager.OnPageClickListener listener = mPageClickListener;
            holder.itemView.setOnClickListener(v -> {
                int index = holder.getBindingAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    listener.onPageClick(v, index);
                }
            });
        }
        onBind(holder, mList.get(position), position, mList.size());
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
