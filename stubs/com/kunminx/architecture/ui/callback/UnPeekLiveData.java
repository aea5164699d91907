// Stands in for UnPeekLiveData (com.kunminx.architecture, not served): the writable side.
package com.kunminx.architecture.ui.callback;

/** {@link ProtectedUnPeekLiveData} whose value anyone may set or post. */
public class UnPeekLiveData<T> extends ProtectedUnPeekLiveData<T> {

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
