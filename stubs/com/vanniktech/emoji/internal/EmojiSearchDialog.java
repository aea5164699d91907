// Stand-in for vanniktech Emoji (com.vanniktech.emoji.internal): search emoji by short name.
package com.vanniktech.emoji.internal;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.Emoji;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A query field over a grid of matches; the search runs 300 ms after the last keystroke. The
 * delegate is told about the picked emoji.
 */
public class EmojiSearchDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    public EmojiSearchDialogDelegate delegate;
    public Future<?> future;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();

    public static final class Companion {
        private Companion() {
        }

        public EmojiSearchDialog show(FragmentActivity activity, EmojiSearchDialogDelegate listener) {
            EmojiSearchDialog dialog = new EmojiSearchDialog();
            dialog.delegate = listener;
            dialog.show(activity.getSupportFragmentManager(), "EmojiSearchDialog");
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText query = new EditText(requireContext());
        query.setSingleLine(true);
        RecyclerView grid = new RecyclerView(requireContext());
        grid.setLayoutManager(new GridLayoutManager(requireContext(), 8));
        EmojiAdapter adapter = new EmojiAdapter(emoji -> {
            if (delegate != null) {
                delegate.onSearchEmojiClick(emoji);
            }
            dismiss();
        });
        grid.setAdapter(adapter);
        adapter.update(EmojiManager.getEmojis());
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (future != null) {
                    future.cancel(true);
                }
                handler.removeCallbacksAndMessages(null);
                future = executorService.schedule(() -> {
                    List<Emoji> result = EmojiManager.search(text);
                    handler.post(() -> adapter.update(result));
                }, 300L, TimeUnit.MILLISECONDS);
            }
        });
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(query, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(grid, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return new AlertDialog.Builder(requireContext()).setView(layout).create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        executorService.shutdownNow();
    }
}
