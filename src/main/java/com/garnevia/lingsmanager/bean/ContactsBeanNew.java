package com.garnevia.lingsmanager.bean;

/**
 * Contact rows of GetContactsForApp. Type "1" marks a group title row; otherwise the row is a
 * contact and Data holds the phone number.
 */
public class ContactsBeanNew {

    public static class DataBean {

        private String Name;
        private String Type;
        private String Data;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getData() {
            return Data;
        }

        public void setData(String Data) {
            this.Data = Data;
        }
    }
}
