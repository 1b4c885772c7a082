package com.obvovel.murderinal;

/**
 * Holds whether consent is required and whether the user gave it.
 */
public final class ConsentManager {
    private static final ConsentManager INSTANCE = new ConsentManager();
    public volatile boolean consentRequired;
    public volatile boolean consentGiven;

    public static ConsentManager getInstance() {
        return INSTANCE;
    }

    public void setConsentRequired(boolean required) {
        this.consentRequired = required;
    }

    public void setConsentGiven(boolean given) {
        this.consentGiven = given;
    }
}
