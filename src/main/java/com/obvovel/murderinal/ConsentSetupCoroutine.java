/*
 * Runs the consent setup for ScarabActivity as one coroutine step. invokeSuspend marks consent as
 * required, records consentGiven, asks for the notification permission, then configures an
 * advertising ID consent dialog with Deny and Allow handlers and shows it. invoke builds a fresh
 * instance through create and runs it. Between these steps it builds small lists from fixed word
 * and number tables and passes them to ListSink. Those derived lists do not reach ConsentManager
 * or the dialog, but the tables themselves go to RuleSet and the two ChoiceRule handlers.
 */
package com.obvovel.murderinal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Coroutine body that marks consent as required, stores the given consent, requests the
 * notification permission and shows the advertising ID consent dialog for {@link ScarabActivity}.
 */
public final class ConsentSetupCoroutine extends SuspendLambda implements SuspendFunction {
	/**
	 * Supplies permissionRequester for the notification request and is passed to RuleSet and
	 * ConsentDialog.
	 */
	public final ScarabActivity activity;
	/**
	 * Handed to ConsentManager.setConsentGiven only after consent has been marked as required.
	 */
	public final boolean consentGiven;

	public ConsentSetupCoroutine(ScarabActivity activity, boolean consentGiven, Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
		this.consentGiven = consentGiven;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		// Returns a new instance bound to the given continuation, carrying over the same activity
		// and consentGiven, so each run starts from its own object.
		return new ConsentSetupCoroutine(activity, consentGiven, continuation);
	}

	/**
	 * Builds a fresh instance through create, with completion as its continuation, and runs
	 * invokeSuspend on it straight away. It then returns UNIT, as invokeSuspend itself does.
	 */
	@Override
	public final Object invoke(Object scope, Object completion) {
		((ConsentSetupCoroutine) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.UNIT);
		return UnitValue.UNIT;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultUtils.throwOnFailure(result);
		// The same fixed name-to-number table is later passed to RuleSet together with fruits.
		Map colors = MapFactory.of(new NamedValue[]{
				new NamedValue("white", 17), new NamedValue("black", 34),
				new NamedValue("red", 51), new NamedValue("blue", 68),
				new NamedValue("green", 85), new NamedValue("yellow", 102),
				new NamedValue("orange", 119), new NamedValue("pink", 136),
				new NamedValue("purple", 153), new NamedValue("brown", 170)});
		Iterable fruits = CollectionUtils.listOf(new String[]{"apple", "banana", "cherry", "date", "fig", "grape", "honeydew", "kiwi", "lemon", "mango"});
		// Consent is marked as required before the given consent is stored, and both happen before
		// the dialog exists.
		ConsentManager.getInstance().setConsentRequired(true);
		// Collects the color numbers and keeps only those above 102, which are orange 119, pink
		// 136, purple 153 and brown 170. Each kept value v adds v and v - 10 to brightPairs, so
		// 119 gives 119 and 109.
		ArrayList<Number> colorValues = new ArrayList(colors.size());
		for (Iterator entryIterator = colors.entrySet().iterator(); entryIterator.hasNext(); ) {
			Map.Entry entry = (Map.Entry) entryIterator.next();
			colorValues.add(Integer.valueOf(((Number) entry.getValue()).intValue()));
		}
		ArrayList brightValues = new ArrayList();
		for (Object value : colorValues) {
			if (((Number) value).intValue() > 102) {
				brightValues.add(value);
			}
		}
		ArrayList brightPairs = new ArrayList();
		Iterator brightIterator = brightValues.iterator();
		while (brightIterator.hasNext()) {
			int intValue = ((Number) brightIterator.next()).intValue();
			brightPairs.addAll(CollectionUtils.asList(new Integer[]{Integer.valueOf(intValue), Integer.valueOf(intValue - 10)}));
		}
		ListSink.accept(ListSink.snapshot(brightPairs));
		ConsentManager.getInstance().setConsentGiven(consentGiven);
		// Takes fruit name lengths and keeps those over four letters: apple, banana, cherry,
		// grape, honeydew, lemon and mango. Each kept length n adds n and n - 1, so honeydew gives
		// 8 and 7.
		ArrayList fruitLengths = new ArrayList(CollectionSizes.sizeOrDefault(fruits));
		Iterator fruitIterator = fruits.iterator();
		while (fruitIterator.hasNext()) {
			Object next = fruitIterator.next();
			fruitLengths.add(Integer.valueOf(((String) next).length()));
		}
		ArrayList longFruitLengths = new ArrayList();
		for (Object length : fruitLengths) {
			if (((Number) length).intValue() > 4) {
				longFruitLengths.add(length);
			}
		}
		ArrayList lengthPairs = new ArrayList();
		Iterator lengthIterator = longFruitLengths.iterator();
		while (lengthIterator.hasNext()) {
			int length = ((Number) lengthIterator.next()).intValue();
			lengthPairs.addAll(CollectionUtils.asList(new Integer[]{Integer.valueOf(length), Integer.valueOf(length - 1)}));
		}
		ListSink.accept(ListSink.snapshot(lengthPairs));
		// The notification permission is requested after both consent flags are set and before any
		// dialog object exists.
		activity.permissionRequester.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"});
		// Keeps colors whose names are longer than five letters, which are yellow, orange and
		// purple. Their values are divided by 5 with integer division (102 gives 20, 119 gives 23,
		// 153 gives 30), and each quotient q adds q and q + 2.
		LinkedHashMap longColors = new LinkedHashMap();
		for (Map.Entry entry : (Set<Map.Entry>) colors.entrySet()) {
			if (((String) entry.getKey()).length() > 5) {
				longColors.put(entry.getKey(), entry.getValue());
			}
		}
		ArrayList scaledValues = new ArrayList(longColors.size());
		Iterator scaledIterator = longColors.entrySet().iterator();
		while (scaledIterator.hasNext()) {
			scaledValues.add(Integer.valueOf(((Number) ((Map.Entry) scaledIterator.next()).getValue()).intValue() / 5));
		}
		ArrayList scaledPairs = new ArrayList();
		for (Object next : scaledValues) {
			int scaled = ((Number) next).intValue();
			scaledPairs.addAll(CollectionUtils.asList(new Integer[]{Integer.valueOf(scaled), Integer.valueOf(scaled + 2)}));
		}
		ListSink.accept(ListSink.snapshot(scaledPairs));
		// A single RuleSet, built from fruits, activity and colors, is shared by both ChoiceRule
		// handlers below, so Deny and Allow act on the same object.
		RuleSet ruleSet = new RuleSet(fruits, activity, colors, 0);
		Map celestialBodies = MapFactory.of(new NamedValue[]{new NamedValue("star", 44), new NamedValue("moon", 88), new NamedValue("sun", 132), new NamedValue("planet", 176), new NamedValue("comet", 220), new NamedValue("galaxy", 264), new NamedValue("nebula", 308), new NamedValue("meteor", 352), new NamedValue("quasar", 396), new NamedValue("blackhole", 440)});
		ConsentDialog consentDialog = new ConsentDialog(activity);
		Iterable trees = CollectionUtils.asList(new String[]{"oak", "maple", "birch", "willow", "ash", "elm", "cedar", "pine", "poplar", "redwood"});
		// The Deny handler is a ChoiceRule on ruleSet with 0 and the trees list.
		ChoiceRule denyRule = new ChoiceRule(ruleSet, 0, trees);
		ConsentOptions options = consentDialog.options;
		options.denyText = "Deny";
		options.denyListener = denyRule;
		// Each body value goes to TextUtils2.addValue together with bodyValues. The entries kept
		// are those above 176, and each kept value v adds v and v - 11, so 220 gives 220 and 209.
		ArrayList bodyValues = new ArrayList(celestialBodies.size());
		Iterator bodyIterator = celestialBodies.entrySet().iterator();
		while (bodyIterator.hasNext()) {
			TextUtils2.addValue((Number) ((Map.Entry) bodyIterator.next()).getValue(), bodyValues);
		}
		ArrayList largeBodyValues = new ArrayList();
		for (Object value : bodyValues) {
			if (((Number) value).intValue() > 176) {
				largeBodyValues.add(value);
			}
		}
		ArrayList bodyPairs = new ArrayList();
		Iterator largeBodyIterator = largeBodyValues.iterator();
		while (largeBodyIterator.hasNext()) {
			int bodyValue = ((Number) largeBodyIterator.next()).intValue();
			bodyPairs.addAll(CollectionUtils.asList(new Integer[]{Integer.valueOf(bodyValue), Integer.valueOf(bodyValue - 11)}));
		}
		ListSink.accept(ListSink.snapshot(bodyPairs));
		consentDialog.options.description = "Allow app collect Android Advertising ID";
		// Only willow, poplar and redwood are longer than five letters. They are copied, then each
		// adds itself and its upper-cased first three letters, such as POP for poplar.
		ArrayList longTrees = new ArrayList();
		for (Object tree : trees) {
			if (((String) tree).length() > 5) {
				longTrees.add(tree);
			}
		}
		ArrayList longTreesCopy = new ArrayList(CollectionSizes.sizeOrDefault(longTrees));
		Iterator longTreeIterator = longTrees.iterator();
		while (longTreeIterator.hasNext()) {
			longTreesCopy.add((String) longTreeIterator.next());
		}
		ArrayList prefixPairs = new ArrayList();
		Iterator copyIterator = longTreesCopy.iterator();
		while (copyIterator.hasNext()) {
			String tree = (String) copyIterator.next();
			// longTrees holds only names over five letters, so substring(0, 3) always stays in
			// range; willow gives WIL.
			String substring = tree.substring(0, 3);
			CollectionUtils.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
			String upperCase = substring.toUpperCase();
			CollectionUtils.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
			prefixPairs.addAll(CollectionUtils.asList(new String[]{tree, upperCase}));
		}
		ListSink.snapshot(prefixPairs);
		// The Allow handler is a ChoiceRule on the same ruleSet with 1 and the celestialBodies
		// map.
		ChoiceRule allowRule = new ChoiceRule(ruleSet, 1, celestialBodies);
		options = consentDialog.options;
		options.allowText = "Allow";
		options.allowListener = allowRule;
		options.dismissible = false;
		// Dropping cedar leaves nine trees. Each length n adds n and n + 4, so oak gives 3 and 7.
		ArrayList treesWithoutCedar = new ArrayList();
		for (Object tree : trees) {
			if (!CollectionUtils.equalsValue((String) tree, "cedar")) {
				treesWithoutCedar.add(tree);
			}
		}
		ArrayList treeLengths = new ArrayList(CollectionSizes.sizeOrDefault(treesWithoutCedar));
		Iterator treeIterator = treesWithoutCedar.iterator();
		while (treeIterator.hasNext()) {
			treeLengths.add(Integer.valueOf(((String) treeIterator.next()).length()));
		}
		ArrayList treeLengthPairs = new ArrayList();
		Iterator treeLengthIterator = treeLengths.iterator();
		while (treeLengthIterator.hasNext()) {
			int treeLength = ((Number) treeLengthIterator.next()).intValue();
			treeLengthPairs.addAll(CollectionUtils.asList(new Integer[]{Integer.valueOf(treeLength), Integer.valueOf(treeLength + 4)}));
		}
		ListSink.accept(ListSink.snapshot(treeLengthPairs));
		// Deny text, description, Allow text, both listeners and dismissible are all set on
		// options before this call.
		consentDialog.build();
		ArrayList bodyNames = new ArrayList(celestialBodies.size());
		for (Map.Entry entry : (Set<Map.Entry>) celestialBodies.entrySet()) {
			bodyNames.add((String) entry.getKey());
		}
		// Among the body names only sun has three letters. namePairs therefore gets sun and the
		// result of TextUtils2.concat on sun and 123.
		ArrayList shortBodyNames = new ArrayList();
		for (Object name : bodyNames) {
			if (((String) name).length() == 3) {
				shortBodyNames.add(name);
			}
		}
		ArrayList namePairs = new ArrayList();
		Iterator nameIterator = shortBodyNames.iterator();
		while (nameIterator.hasNext()) {
			String name = (String) nameIterator.next();
			namePairs.addAll(CollectionUtils.asList(new String[]{name, TextUtils2.concat(name, "123")}));
		}
		ListSink.snapshot(namePairs);
		// The dialog built from the configured options is shown. Nothing in this method suspends,
		// so the coroutine finishes in a single invokeSuspend call.
		consentDialog.build().show();
		return UnitValue.UNIT;
	}
}
