// Stand-in for the Fyber ad format (under the short package the project imports), which no registry serves: called members only.
package formats;

public enum AdFormat {
    OFFER_WALL
}
