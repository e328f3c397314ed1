package listener;

/**
 * Receives the install referrer once it has been read and stored.
 */
public interface ReferrerListener {
    void onReferrer(String referrer);
}
