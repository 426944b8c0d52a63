package com.lorbeno.contact.entity;

import java.util.List;

/**
 * The match request's body: {"mobiles": [...]}.
 */
public class GrucMobile {

    /**
     * Gson uses the field name as the JSON key, so renaming it changes the request.
     */
    private List<String> mobiles;

    public void setMobiles(List<String> mobiles) {
        this.mobiles = mobiles;
    }
}
