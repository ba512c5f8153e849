// Stand-in for the Hikvision iVMS SDK's Message (com.hikvision.sdk.net.bean): one message of a
// cascaded (NCG) record query, holding one recording file: pack / file / fileInfolist / item.
package com.hikvision.sdk.net.bean;

public class Message {
    private Pack pack;

    public Pack getPack() {
        return pack;
    }

    public static class Pack {
        private PackFile file;

        public PackFile getFile() {
            return file;
        }
    }

    public static class PackFile {
        private FileInfoList fileInfolist;

        public FileInfoList getFileInfolist() {
            return fileInfolist;
        }
    }

    public static class FileInfoList {
        private MagMessageNcgItem item;

        public MagMessageNcgItem getItem() {
            return item;
        }
    }
}
