/*
 * One page of the server's user list as Gson fills it: the users on the page, its page number and
 * the total page count.
 */
package com.lorbeno.contact.entity;

import com.lorbeno.contact.gruc.Gruc;

import java.util.List;

/**
 * One page of the GRUC user list.
 */
public class GrucUserResult {

    private List<Gruc> objects;
    private int page;
    private int total_pages;

    public List<Gruc> getObjects() {
        return objects;
    }

    public int getPage() {
        return page;
    }

    public int getTotal_pages() {
        return total_pages;
    }
}
