/*
 * Process-wide holder of the current offer state, shared through a static instance whose atomic
 * reference starts at READY_TO_CHECK_OFFERS.
 */
package app.ads.core;

import app.ads.model.OfferState;

import java.util.concurrent.atomic.AtomicReference;

public final class AdStateHolder {

    public static AdStateHolder instance = new AdStateHolder();
    private AtomicReference<OfferState> state = new AtomicReference<>(OfferState.READY_TO_CHECK_OFFERS);

    /**
     * Overwrites the state unconditionally and returns true whatever the previous state was.
     */
    public static boolean setState(OfferState state) {
        instance.state.getAndSet(state);
        return true;
    }

    public static OfferState getState() {
        return instance.state.get();
    }

}
