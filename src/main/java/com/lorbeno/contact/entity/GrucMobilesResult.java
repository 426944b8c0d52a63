package com.lorbeno.contact.entity;

import java.util.List;

/**
 * The match answer: a code, and one entry for each posted mobile that a GRUC user has.
 */
public class GrucMobilesResult {

    /**
     * 0 when the answer has no code key.
     */
    private int code;
    /**
     * Null, not empty, when the answer has no matchs key.
     */
    private List<MatchsEntity> matchs;

    public int getCode() {
        return code;
    }

    public List<MatchsEntity> getMatchs() {
        return matchs;
    }

    /**
     * m is the posted mobile; the other fields are the user's.
     */
    public static class MatchsEntity {
        private String m;
        private String id;
        private String name;
        private String nickname;
        private String mobile;
        private String email;
        private String icon_url;

        public String getM() {
            return m;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getIcon_url() {
            return icon_url;
        }
    }
}
