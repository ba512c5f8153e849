/*
 * Holds the code-to-name tables the server sends, kept as raw JsonElement values so callers can
 * look up a code's name in whatever shape the table arrives. The outer class carries the
 * blacklist, approval, role and misbehavior tables. Its nested static classes hold brand strings,
 * contact details and the project, enterprise, user and pay tables, each read from JSON on its
 * own. Every field has only a getter, so values come from deserialization and stay null when a key
 * is absent.
 */
package com.dradabex.ymlibrary.data.model.resource;

import com.google.gson.JsonElement;

/**
 * The server's resource tables: code-to-name maps (as JSON objects) and the brand settings.
 */
public class SReource {
    /**
     * Each table is left unparsed, so a caller must check its JSON type before reading entries
     * from it.
     */
    private JsonElement blacklistTypeName;
    private JsonElement blacklistStatusName;
    private JsonElement approveStatusName;
    private JsonElement rolesName;
    private JsonElement misbehaviorTypeName;

    public JsonElement getBlacklistTypeName() {
        return blacklistTypeName;
    }

    public JsonElement getBlacklistStatusName() {
        return blacklistStatusName;
    }

    public JsonElement getApproveStatusName() {
        return approveStatusName;
    }

    public JsonElement getRolesName() {
        return rolesName;
    }

    public JsonElement getMisbehaviorTypeName() {
        return misbehaviorTypeName;
    }

    /**
     * Brand settings: logo and picture paths, company name, titles and slogan, all as plain
     * strings.
     */
    public static class OEMBean {
        private String logo;
        private String govLoginLogo;
        private String oemPic;
        private String oem70Pic;
        private String oemCompany;
        private String oemLogoName;
        private String oemLogoSubName;
        private String oemTitle;
        private String oemSubTitle;
        private String slogan;

        public String getLogo() {
            return logo;
        }

        public String getGovLoginLogo() {
            return govLoginLogo;
        }

        public String getOemPic() {
            return oemPic;
        }

        public String getOem70Pic() {
            return oem70Pic;
        }

        public String getOemCompany() {
            return oemCompany;
        }

        public String getOemLogoName() {
            return oemLogoName;
        }

        public String getOemLogoSubName() {
            return oemLogoSubName;
        }

        public String getOemTitle() {
            return oemTitle;
        }

        public String getOemSubTitle() {
            return oemSubTitle;
        }

        public String getSlogan() {
            return slogan;
        }
    }

    /**
     * Contact details shown to the user: address, website, hotline and phone.
     */
    public static class AboutUsBean {
        private String address;
        private String homeSite;
        private String hotLine;
        private String tel;

        public String getAddress() {
            return address;
        }

        public String getHomeSite() {
            return homeSite;
        }

        public String getHotLine() {
            return hotLine;
        }

        public String getTel() {
            return tel;
        }
    }

    /**
     * Names for project type, sub-type and progress codes, kept as raw JSON like the outer tables.
     */
    public static class ProjectResourcesBean {
        private JsonElement projectTypeNames;
        private JsonElement subProjectTypesNames;
        private JsonElement projectProgressNames;

        public JsonElement getProjectTypeNames() {
            return projectTypeNames;
        }

        public JsonElement getSubProjectTypesNames() {
            return subProjectTypesNames;
        }

        public JsonElement getProjectProgressNames() {
            return projectProgressNames;
        }
    }

    /**
     * Names for enterprise type and level codes and for subcontractor types.
     */
    public static class EnterpriceResourcesBean {
        private JsonElement enterpriseTypeNames;
        private JsonElement enterpriseLevelNames;
        private JsonElement subcontractorTypeNames;

        public JsonElement getEnterpriseTypeNames() {
            return enterpriseTypeNames;
        }

        public JsonElement getEnterpriseLevelNames() {
            return enterpriseLevelNames;
        }

        public JsonElement getSubcontractorTypeNames() {
            return subcontractorTypeNames;
        }
    }

    /**
     * Names for gender, household type and migrant-worker id codes.
     */
    public static class UserResourcesBean {
        private JsonElement genders;
        private JsonElement householdTypeName;
        private JsonElement migrantWorkerIdName;

        public JsonElement getGenders() {
            return genders;
        }

        public JsonElement getHouseholdTypeName() {
            return householdTypeName;
        }

        public JsonElement getMigrantWorkerIdName() {
            return migrantWorkerIdName;
        }
    }

    /**
     * Names of pay states, with one table for group sheets and one for single workers.
     */
    public static class PayResourcesBean {
        private JsonElement groupPayStateNames;
        private JsonElement userPayStateNames;

        public JsonElement getGroupPayStateNames() {
            return groupPayStateNames;
        }

        public JsonElement getUserPayStateNames() {
            return userPayStateNames;
        }
    }
}
