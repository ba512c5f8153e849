/*
 * Gson-mapped settings holder whose nested CompareCertBean turns a raw int flag into a boolean and
 * a text level into a float.
 */
package com.dradabex.ymlibrary.data.model.setting;

import com.google.gson.annotations.SerializedName;

public class DetecterFaceSettingBean {

    /**
     * Binds the JSON key compareCert to this differently named field.
     */
    @SerializedName("compareCert")
    private CompareCertBean compareCertBean;

    public DetecterFaceSettingBean(){

    }

    public CompareCertBean getCompareCertBean() {
        return compareCertBean;
    }

    public void setCompareCertBean(CompareCertBean compareCertBean) {
        this.compareCertBean = compareCertBean;
    }

    public static class CompareCertBean {
        private boolean enableValue;

        private int enabled;

        private String level;

        private float levelValue;

        public CompareCertBean(){

        }

        public int getEnabled() {
            return enabled;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        /**
         * Derived from enabled: any positive value, such as 2, gives true, while 0 or a negative
         * value gives false.
         */
        public boolean isEnableValue(){
            return enabled > 0;
        }

        /**
         * Parses level on each call. Null or text such as "high" makes parseFloat throw, which is
         * caught, logged and turned into 0f, so 0 also stands for an unreadable level.
         */
        public float getLevelValue(){
            try {
                return Float.parseFloat(level);
            }catch (Exception e){
                e.printStackTrace();
                return 0f;
            }
        }
    }
}
