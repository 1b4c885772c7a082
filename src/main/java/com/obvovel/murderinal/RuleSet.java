package com.obvovel.murderinal;

import android.app.Activity;

import java.util.Map;

/**
 * Records the user's consent choice: 1 gives consent, 0 withdraws it; the choice is kept for the
 * next start.
 */
public final class RuleSet {
    public final ScarabActivity activity;

    public RuleSet(Iterable values, ScarabActivity activity, Map entries, int flags) {
        this.activity = activity;
    }

    public void choose(int choice) {
        boolean given = choice == 1;
        ConsentManager.getInstance().setConsentGiven(given);
        this.activity.getPreferences(Activity.MODE_PRIVATE).edit().putBoolean(ScarabActivity.CONSENT_KEY, given).apply();
    }
}
