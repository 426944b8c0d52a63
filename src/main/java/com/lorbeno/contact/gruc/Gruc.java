package com.lorbeno.contact.gruc;

import java.io.Serializable;

/**
 * A GRUC user, under the server's field names, or a local contact shown in the same form. It
 * orders by letter, so a sort keeps equal letters together.
 */
public class Gruc implements Serializable, Comparable<Gruc> {

    private String id;
    private String name;
    private String nickname;
    private String mobile;
    private String email;
    private String icon_url;
    private String contactId;
    private char letter;

    /**
     * The first character of the name in upper case when it is A-Z, else '#'.
     */
    public static char letterOf(String name) {
        // "bob" gives 'B' and "8 Ball Club" gives '#'. "émile" upper-cases to 'É', which is
        // outside A-Z, so it also gives '#'.
        char first = (name == null || name.isEmpty()) ? '#' : Character.toUpperCase(name.charAt(0));
        return first >= 'A' && first <= 'Z' ? first : '#';
    }

    public void setLetter() {
        letter = letterOf(name);
    }

    public char getLetter() {
        return letter;
    }

    @Override
    public int compareTo(Gruc other) {
        // Only the letter counts, so "Alice" and "Anna" compare as equal. A TreeSet or TreeMap
        // keyed by Gruc keeps just one of them.
        return Character.compare(letter, other.letter);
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    /**
     * Set on local contacts: the phone's contact id, which makeVcardQueryPhone takes.
     */
    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }
}
