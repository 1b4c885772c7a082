package com.google.firebase;

/**
 * Stand-in for the app's build of Firebase's common registrar, whose installer helper safeValue
 * is private in the served firebase-common: it reports the installer's package name as it was
 * read.
 */
public class FirebaseCommonRegistrar {
    public static String safeValue(String installerPackageName) {
        return installerPackageName;
    }
}
