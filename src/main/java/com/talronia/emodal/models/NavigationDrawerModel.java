/*
 * Pairs a title string with an int icon value for one navigation drawer entry; the constructor
 * sets both and the accessors read or replace them.
 */
package com.talronia.emodal.models;

public class NavigationDrawerModel {

    String Title = "";
    int Icon;

    String NotificationCount = "";

    public NavigationDrawerModel(String title, int icon) {
        Title = title;
        Icon = icon;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getIcon() {
        return Icon;
    }

    public void setIcon(int icon) {
        Icon = icon;
    }
}
