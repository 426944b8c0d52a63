/*
 * Holds one phone number from the contacts provider together with the GRUC user fields matched to
 * it. PhonesLoader fills the contact fields, and PhoneDao maps every field to a column of the
 * phone table, with grucId going to the column named id.
 */
package com.lorbeno.contact.contact;

import com.lorbeno.contact.gruc.Gruc;

/**
 * One number of one of the phone's contacts, a row of the phone table (DbHelper). The GRUC fields
 * are set when the match request finds a user with this mobile.
 */
public class Phone {

    /**
     * The provider's TYPE column, read as a string.
     */
    private String type;
    /**
     * As PhonesLoader leaves it: spaces, dashes, a leading plus and any recognised country code
     * are removed.
     */
    private String number;
    private String photo_thumbnail;
    private String contactId;
    private String contactName;
    private String contactVersion;
    /**
     * Empty, not null, when the number had no leading plus or no known code matched.
     */
    private String countryCode;
    /**
     * Zero until something sets it; the example prints only phones whose value is 2.
     */
    private int grucType;
    private String icon_url;
    /**
     * This field through grucId hold the matched user's fields and stay null until set.
     */
    private String mobile;
    private String name;
    private String nickname;
    private String email;
    private String grucId;

    /**
     * Computed from contactName on each call, unlike Gruc, which stores its letter: "bob" gives
     * 'B' and "8 Ball Club" gives '#'.
     */
    public char getLetter() {
        return Gruc.letterOf(contactName);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPhoto_thumbnail() {
        return photo_thumbnail;
    }

    public void setPhoto_thumbnail(String photo_thumbnail) {
        this.photo_thumbnail = photo_thumbnail;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactVersion() {
        return contactVersion;
    }

    public void setContactVersion(String contactVersion) {
        this.contactVersion = contactVersion;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getGrucType() {
        return grucType;
    }

    public void setGrucType(int grucType) {
        this.grucType = grucType;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGrucId() {
        return grucId;
    }

    public void setGrucId(String grucId) {
        this.grucId = grucId;
    }
}
