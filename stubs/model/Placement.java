// Stand-in for an IronSource reward placement (under the short package the project imports), which no registry serves: called members only.
package model;

public class Placement {

    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }

    @Override
    public String toString() {
        return placementName;
    }
}
