/*
 * Enum whose toString returns the lowercase label "interaction" instead of the constant name.
 */
package app.ads.model;

public enum InteractionType {
    Interaction("interaction");

    private final String value;

    InteractionType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
