package listener;

/**
 * A home page told when it becomes visible, and asked to request its recommended list.
 */
public interface PageVisibleListener {
    void onPageVisible();

    void requestRecommend();
}
