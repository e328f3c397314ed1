/*
 * Holds one ad event as five text fields that can only be set, since the class has no getters; the
 * values leave it only through serialisation of the fields themselves.
 */
package adevent;

/**
 * One ad event as Unity receives it (serialised with Gson).
 */
public class AdEventBean {

    private String name;
    private String type;
    private String id;
    private String platform;
    private String event;

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
