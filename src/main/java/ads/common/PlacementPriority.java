package ads.common;

import java.util.HashMap;
import java.util.Map;

/**
 * The order in which the networks are tried for one placement. With swap set, the first two
 * networks take turns at the head of the order, one request after the other.
 */
public class PlacementPriority {
    public int[] networkTypes;
    public boolean swap;
    private int requests;

    public PlacementPriority() {
    }

    public PlacementPriority(int[] networkTypes, boolean swap) {
        this.networkTypes = networkTypes;
        this.swap = swap;
    }

    /** The order for the next request; every call counts as one request for the swap. */
    public synchronized int[] nextOrder() {
        int[] order = networkTypes == null ? new int[0] : networkTypes.clone();
        if (swap && order.length > 1 && (requests++ % 2) == 1) {
            int first = order[0];
            order[0] = order[1];
            order[1] = first;
        }
        return order;
    }

    /**
     * Priorities of one ad format: a placement's own priority wins over the global one, which
     * wins over the network types the format was initialised with.
     */
    public static class Table {
        private PlacementPriority defaults = new PlacementPriority(new int[0], false);
        private PlacementPriority global;
        private final Map<String, PlacementPriority> placements = new HashMap<>();

        public synchronized void setDefaults(int[] types) {
            defaults = new PlacementPriority(types, false);
        }

        /** A null order keeps the current global priority. */
        public synchronized void setGlobal(int[] types, boolean swap) {
            if (types != null) {
                global = new PlacementPriority(types, swap);
            }
        }

        public synchronized void setPlacements(Map<String, PlacementPriority> priorities) {
            placements.putAll(priorities);
        }

        public synchronized int[] nextOrder(String placement) {
            PlacementPriority p = placements.get(placement);
            return (p != null ? p : global != null ? global : defaults).nextOrder();
        }
    }
}
