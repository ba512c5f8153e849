// Part of the ID card reader stand-ins (cc.lotuscard, com.dk.bleNfc, com.senter.readcard,
// com.cw.idcardsdk, com.quanetia.android): the ID card lying on a reader. It is the JSON file named
// by the system property idcard.file, for example
//   {"name":"张三","sex":"男","nation":"汉","birth":"19900101","address":"…","cardNo":"…",
//    "authority":"…公安局","periodStart":"20150101","periodEnd":"20350101","photo":"photo.jpg"}
// (dates yyyyMMdd; photo is an image file, relative to the JSON file). No file: no card.
package standin;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class IdCardInput {
    public static final String PROPERTY = "idcard.file";

    public String name;
    public String sex;
    public String nation;
    public String birth;
    public String address;
    public String cardNo;
    public String authority;
    public String periodStart;
    public String periodEnd;
    public String photo;
    private transient File mFile;

    /** The file of the card now on the reader, or null. */
    public static File file() {
        String path = System.getProperty(PROPERTY);
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = new File(path);
        return file.isFile() ? file : null;
    }

    /** The card now on the reader, or null when there is none or its file can't be read. */
    public static IdCardInput read() {
        File file = file();
        if (file == null) {
            return null;
        }
        try {
            IdCardInput card = new Gson().fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
                    IdCardInput.class);
            if (card != null) {
                card.mFile = file;
            }
            return card;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The photo's bytes; empty when the card has none. */
    public byte[] photoBytes() {
        if (photo == null || photo.isEmpty()) {
            return new byte[0];
        }
        File f = new File(photo);
        if (!f.isAbsolute()) {
            f = new File(mFile.getParentFile(), photo);
        }
        try {
            return Files.readAllBytes(f.toPath());
        } catch (IOException e) {
            return new byte[0];
        }
    }

    /** A date of the card (yyyyMMdd) in another form: pattern with yyyy, MM and dd. */
    public static String format(String yyyyMMdd, String pattern) {
        if (yyyyMMdd == null || !yyyyMMdd.matches("\\d{8}")) {
            return yyyyMMdd == null ? "" : yyyyMMdd;
        }
        return pattern.replace("yyyy", yyyyMMdd.substring(0, 4)).replace("MM", yyyyMMdd.substring(4, 6))
                .replace("dd", yyyyMMdd.substring(6, 8));
    }
}
