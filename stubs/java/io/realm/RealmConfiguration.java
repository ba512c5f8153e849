// Stand-in for Realm's RealmConfiguration and its Builder (io.realm): names the store (folder and
// file name), its schema version and whether a version change wipes it.
package io.realm;

import java.io.File;

/**
 * Configurations are equal only when they are the same object, since equals is not overridden;
 * Realm's RealmConfiguration compares its settings.
 */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File mDirectory;
    private final String mName;
    private final long mSchemaVersion;
    private final boolean mDeleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        mDirectory = builder.mDirectory;
        mName = builder.mName;
        mSchemaVersion = builder.mSchemaVersion;
        mDeleteRealmIfMigrationNeeded = builder.mDeleteRealmIfMigrationNeeded;
    }

    public File getRealmDirectory() {
        return mDirectory;
    }

    public String getRealmFileName() {
        return mName;
    }

    public String getPath() {
        return new File(mDirectory, mName).getAbsolutePath();
    }

    public long getSchemaVersion() {
        return mSchemaVersion;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return mDeleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private File mDirectory;
        private String mName = DEFAULT_REALM_NAME;
        private long mSchemaVersion;
        private boolean mDeleteRealmIfMigrationNeeded;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            mDirectory = Realm.applicationContext.getFilesDir();
        }

        public Builder directory(File directory) {
            // A null directory fails here with a NullPointerException, and the folder is neither
            // created nor checked for write access, whereas Realm rejects null with an
            // IllegalArgumentException and creates and checks the folder.
            if (directory.isFile()) {
                throw new IllegalArgumentException("'dir' is a file, not a directory: " + directory);
            }
            mDirectory = directory;
            return this;
        }

        public Builder name(String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            mName = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            mSchemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            mDeleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
