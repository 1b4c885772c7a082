package com.google.firebase;

/**
 * Stand-in for the app's build of Firebase's common registrar, whose installer helper the served
 * firebase-common does not have: it reports the installer's package name as it was read.
 */
public class FirebaseCommonRegistrar {
    public static String AtFttKaMGOsoFwZpRnhtnvU(String installerPackageName) {
        return installerPackageName;
    }
}
