// Stands in for UnPeekLiveData (com.kunminx.architecture, not served): the read-only side.
package com.kunminx.architecture.ui.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A LiveData that does not replay its last value: an observer gets only the values set after it
 * started observing.
 */
public class ProtectedUnPeekLiveData<T> extends LiveData<T> {

    /** Counts the values set; each observer remembers the count when it was added. */
    private int mVersion;

    private final Map<Observer<? super T>, VersionObserver> mWrappers = new HashMap<>();

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        VersionObserver wrapper = mWrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
        if (observer instanceof ProtectedUnPeekLiveData.VersionObserver) {
            mWrappers.values().remove(observer);
        }
    }

    @Override
    protected void setValue(T value) {
        mVersion++;
        super.setValue(value);
    }

    private VersionObserver wrap(Observer<? super T> observer) {
        VersionObserver wrapper = mWrappers.get(observer);
        if (wrapper == null) {
            wrapper = new VersionObserver(observer, mVersion);
            mWrappers.put(observer, wrapper);
        }
        return wrapper;
    }

    private final class VersionObserver implements Observer<T> {
        private final Observer<? super T> mObserver;
        private final int mStartVersion;

        VersionObserver(Observer<? super T> observer, int startVersion) {
            mObserver = observer;
            mStartVersion = startVersion;
        }

        @Override
        public void onChanged(T value) {
            if (mVersion > mStartVersion) {
                mObserver.onChanged(value);
            }
        }
    }
}
