/*
 * An enum whose only constant is READY_TO_CHECK_OFFERS.
 */
package app.ads.model;

public enum OfferState {
    READY_TO_CHECK_OFFERS
}
