// Stand-in for RxPermissions 0.9.x's Permission (com.tbruyelle.rxpermissions2, not served by Maven Central): only the members this app calls.
package com.tbruyelle.rxpermissions2;

/**
 * The answer for one permission: its name and whether it is granted.
 */
public class Permission {

    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted + "}";
    }
}
