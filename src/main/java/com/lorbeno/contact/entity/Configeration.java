/*
 * Holds the contact library's options: an Authorization token, two table names, two GRUC switches
 * and an API URL. Each setter except setApiUrl returns this, so those calls can be chained.
 */
package com.lorbeno.contact.entity;

public class Configeration {

    private String token;
    private String phone_table_name;
    private String gruc_table_name;
    /**
     * Both switches start false, so requesting and re-matching GRUC users stay off until they are
     * enabled explicitly.
     */
    private boolean isRequestGruc = false;
    private boolean isMatchGruc = false;
    private String apiUrl;

    public String getToken() {
        return token;
    }

    public Configeration setToken(String token) {
        this.token = token;
        return this;
    }

    public String getPhone_table_name() {
        return phone_table_name;
    }

    public Configeration setPhone_table_name(String phone_table_name) {
        this.phone_table_name = phone_table_name;
        return this;
    }

    public String getGruc_table_name() {
        return gruc_table_name;
    }

    public Configeration setGruc_table_name(String gruc_table_name) {
        this.gruc_table_name = gruc_table_name;
        return this;
    }

    /**
     * 获取是否需要请求GRUC用户
     */
    public boolean isRequestGruc() {
        return isRequestGruc;
    }

    /**
     * @param requestGruc true 请求GRUC用户; false 不需要
     */
    public Configeration setRequestGruc(boolean requestGruc) {
        isRequestGruc = requestGruc;
        return this;
    }

    public boolean isMatchGruc() {
        return isMatchGruc;
    }

    /**
     * @param matchGruc true 重新匹配GRUC用户信息; false 不需要
     */
    public Configeration setMatchGruc(boolean matchGruc) {
        isMatchGruc = matchGruc;
        return this;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit in the middle of a chain and has to
     * be called last or on its own.
     */
    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }
}
