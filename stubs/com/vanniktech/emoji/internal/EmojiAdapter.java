// Stand-in for vanniktech Emoji (com.vanniktech.emoji.internal): the grid of emoji cells.
package com.vanniktech.emoji.internal;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vanniktech.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;

import java.util.ArrayList;
import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.Holder> {
    static final class Holder extends RecyclerView.ViewHolder {
        final EmojiImageView view;

        Holder(EmojiImageView view) {
            super(view);
            this.view = view;
        }
    }

    private final List<Emoji> items = new ArrayList<>();
    private final OnEmojiClickListener listener;

    public EmojiAdapter(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    /** Shows these emoji. */
    public void update(List<? extends Emoji> emojis) {
        items.clear();
        if (emojis != null) {
            items.addAll(emojis);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        EmojiImageView view = new EmojiImageView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.view.setEmoji(items.get(position));
        holder.view.setOnEmojiClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
