package app.live.listener;

/**
 * A live page the host activity shows and hides (LiveVideoActivity's fragment swap around a
 * call). Two methods with no arguments, so no lambda form; implement both.
 */
public interface NetworkStateListener {

    void onFragmentShow();

    void onFragmentHide();
}
