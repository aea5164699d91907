// Stand-in for CardStackView (com.yuyakaido.android.cardstackview): card events, as the app's listener overrides them.
package com.yuyakaido.android.cardstackview;

public interface CardStackListener {
    void onCardDragging();

    void onCardSwiped();

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(int position);

    void onCardDisappeared();
}
