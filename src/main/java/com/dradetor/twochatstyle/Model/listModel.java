/*
 * Holds one name string, set at construction and only read afterwards.
 */
package com.dradetor.twochatstyle.Model;

public class listModel {
    private String _name;

    public listModel(String name) {
        this._name = name;
    }

    public String get_name() {
        return _name;
    }
}
