/*
 * A member group's id and name, as a serializable Java bean with a no-argument constructor,
 * getters and setters; both fields stay null until set.
 */
package com.torritra.models.people;

public class MemberGroup implements java.io.Serializable {
    private String id;
    private String name;

    public MemberGroup() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
