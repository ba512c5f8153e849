// Stand-in for the CW built-in ID card reader SDK's ParseSFZAPI (com.cw.idcardsdk): People is a
// read ID card (sex "男"/"女", dates yyyyMMdd, photo as image bytes).
package com.cw.idcardsdk;

public class ParseSFZAPI {

    public static class People {
        private final String peopleName;
        private final String peopleSex;
        private final String peopleNation;
        private final String peopleBirthday;
        private final String peopleAddress;
        private final String peopleIDCode;
        private final String department;
        private final String startDate;
        private final String endDate;
        private final byte[] photo;

        People(String name, String sex, String nation, String birthday, String address, String idCode,
               String department, String startDate, String endDate, byte[] photo) {
            this.peopleName = name;
            this.peopleSex = sex;
            this.peopleNation = nation;
            this.peopleBirthday = birthday;
            this.peopleAddress = address;
            this.peopleIDCode = idCode;
            this.department = department;
            this.startDate = startDate;
            this.endDate = endDate;
            this.photo = photo;
        }

        public String getPeopleName() {
            return peopleName;
        }

        public String getPeopleSex() {
            return peopleSex;
        }

        public String getPeopleNation() {
            return peopleNation;
        }

        public String getPeopleBirthday() {
            return peopleBirthday;
        }

        public String getPeopleAddress() {
            return peopleAddress;
        }

        public String getPeopleIDCode() {
            return peopleIDCode;
        }

        public String getDepartment() {
            return department;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public byte[] getPhoto() {
            return photo;
        }
    }
}
