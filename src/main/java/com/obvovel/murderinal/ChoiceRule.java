package com.obvovel.murderinal;

import android.content.DialogInterface;

/**
 * A consent button's listener: passes its choice, 0 for Deny or 1 for Allow, to the rule set.
 */
public final class ChoiceRule implements DialogInterface.OnClickListener {
    public final RuleSet ruleSet;
    public final int choice;

    public ChoiceRule(RuleSet ruleSet, int choice, Object values) {
        this.ruleSet = ruleSet;
        this.choice = choice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.ruleSet.choose(this.choice);
    }
}
