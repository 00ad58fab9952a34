/*
 * One entry of the /system/module list that getSystemModule parses and hands to
 * showSucessSystemModule.
 */
package com.jalvibex.passenger.bean;

public class SystemModuleBean {
    private String name;
    private String type;
    private String info;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }
}
