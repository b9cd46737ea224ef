package com.lordevel.themecaller.Modals;

/**
 * Row model for one contact. Phone is the table's key, so an import that meets a number already
 * stored keeps the stored row. withOutCountryCoder holds the number as Utils.removeCountryCode
 * gives it, the form that the call-time look-ups match on.
 */
public class ContactModal {

    private String Name;
    private String ThemeUri;
    private String withOutCountryCoder;
    private boolean isBlocked;
    /**
     * True once a theme was chosen for this contact alone, so switching the default theme leaves
     * its ThemeUri as it is.
     */
    private boolean isSpecificGif;
    /**
     * Selection state in the contact lists only.
     */
    private boolean isChecked;
    private String Phone;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getThemeUri() {
        return ThemeUri;
    }

    public void setThemeUri(String themeUri) {
        ThemeUri = themeUri;
    }

    public String getWithOutCountryCoder() {
        return withOutCountryCoder;
    }

    public void setWithOutCountryCoder(String withOutCountryCoder) {
        this.withOutCountryCoder = withOutCountryCoder;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public boolean isSpecificGif() {
        return isSpecificGif;
    }

    public void setSpecificGif(boolean specificGif) {
        isSpecificGif = specificGif;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
