package app.ui.module;

/**
 * The action a debug menu entry runs when it is picked (SimpleModule calls it).
 */
public interface CallCancelHandler {
   void onAction();
}
