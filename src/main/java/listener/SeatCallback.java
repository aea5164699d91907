package listener;

/**
 * Told about a seat's progress (0..1), for the whole seat view or for one seat by index.
 */
public interface SeatCallback {
    void applyProgress(float progress);

    void applyProgressAt(float progress, int seatIndex);
}
