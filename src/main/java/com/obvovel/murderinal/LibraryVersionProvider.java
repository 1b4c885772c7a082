/*
 * Implements several small callback interfaces in one class, and the variant field chooses how
 * getVersion reads the Context. getVersion returns the minimum SDK, a device form-factor label, or
 * the installer package name passed through FirebaseCommonRegistrar.safeValue, falling back to an
 * empty string. components hands back the registrar's own list, and toResult does nothing with its
 * input except a type cast. verifyLists derives lists from a fixed set of numbers and fruit names
 * and passes six lists of pairs to ListSink.
 */
package com.obvovel.murderinal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LibraryVersionProvider implements VersionExtractor, RegistrarProcessor, ValueConsumer, ResultContinuation {
    /**
     * Selects the getVersion branch: 0 reads the minimum SDK, 1 reads the form factor, and any
     * other value reads the installer.
     */
    public final int variant;

    public LibraryVersionProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final List components(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's list as it is, with no filtering or copying here.
        return componentRegistrar.getComponents();
    }

    // Builds a series of derived lists and hands them off; nothing is returned
    @Override
    public final void verifyLists(Object obj) {
        // obj must be a Map, or the cast throws. A null obj passes the cast and only fails at the
        // entrySet call, after three pair lists have already been consumed.
        Map map = (Map) obj;
        List numbers = CollectionUtils.listOf(new Integer[]{45, 75, 105, 135, 165, 195, 225, 255, 285, 315});
        List fruits = CollectionUtils.listOf(new String[]{"apple", "banana", "cherry", "date", "fig", "grape", "honeydew", "kiwi", "lemon", "mango"});
        List largeNumbers = new ArrayList();
        // Keeps the values above 200, which are 225, 255, 285 and 315.
        for (Object item : numbers) {
            if (((Number) item).intValue() > 200) {
                largeNumbers.add(item);
            }
        }
        // Starts empty, sized to largeNumbers, then gains n / 45 with truncation: 225→5, 255→5,
        // 285→6, 315→7. This gives four entries.
        List<Number> quotients = new ArrayList(CollectionSizes.sizeOrDefault(largeNumbers));
        for (Number number : (List<Number>) largeNumbers) {
            quotients.add(Integer.valueOf(number.intValue() / 45));
        }
        // Each quotient entry becomes the pair (v, v + 2), so 5 yields 5, 7 and the result has
        // eight entries.
        List quotientPairs = new ArrayList();
        for (Number number : quotients) {
            int value = number.intValue();
            quotientPairs.addAll(CollectionUtils.listOf(new Integer[]{Integer.valueOf(value), Integer.valueOf(value + 2)}));
        }
        ListSink.consume(ListSink.snapshot(quotientPairs));
        // The capacity argument only sizes the list; it starts empty. The fruit lengths come out
        // as 5, 6, 6, 4, 3, 5, 8, 4, 5, 5.
        List<Number> fruitLengths = new ArrayList(CollectionSizes.sizeOrDefault(fruits));
        for (String fruit : (List<String>) fruits) {
            fruitLengths.add(Integer.valueOf(fruit.length()));
        }
        List longLengths = new ArrayList();
        for (Object item : fruitLengths) {
            if (((Number) item).intValue() > 4) {
                longLengths.add(item);
            }
        }
        // The longLengths filter keeps the seven lengths above 4. Each becomes (v, v - 2), so 8
        // gives 8, 6, and the list holds 14 entries.
        List lengthPairs = new ArrayList();
        for (Number number : (List<Number>) longLengths) {
            int value = number.intValue();
            lengthPairs.addAll(CollectionUtils.listOf(new Integer[]{Integer.valueOf(value), Integer.valueOf(value - 2)}));
        }
        ListSink.consume(ListSink.snapshot(lengthPairs));
        List<Number> appendedNumbers = new ArrayList(CollectionSizes.sizeOrDefault(numbers));
        for (Number number : (List<Number>) numbers) {
            TextUtils2.appendTo(number, appendedNumbers);
        }
        // Keeps the entries below 270 from whatever TextUtils2.appendTo placed in appendedNumbers;
        // each kept value v later becomes the pair (v, v - 45).
        List smallNumbers = new ArrayList();
        for (Object item : appendedNumbers) {
            if (((Number) item).intValue() < 270) {
                smallNumbers.add(item);
            }
        }
        List shiftedPairs = new ArrayList();
        for (Number number : (List<Number>) smallNumbers) {
            int value = number.intValue();
            shiftedPairs.addAll(CollectionUtils.listOf(new Integer[]{Integer.valueOf(value), Integer.valueOf(value - 45)}));
        }
        ListSink.consume(ListSink.snapshot(shiftedPairs));
        map.entrySet().size();
        // Only banana, cherry and honeydew are longer than 5, so the pairs (v, v + 3) become 6, 9,
        // 6, 9, 8, 11.
        List longFruits = new ArrayList();
        for (Object item : fruits) {
            if (((String) item).length() > 5) {
                longFruits.add(item);
            }
        }
        List<Number> longFruitLengths = new ArrayList(CollectionSizes.sizeOrDefault(longFruits));
        for (String fruit : (List<String>) longFruits) {
            longFruitLengths.add(Integer.valueOf(fruit.length()));
        }
        List longFruitPairs = new ArrayList();
        for (Number number : longFruitLengths) {
            int value = number.intValue();
            longFruitPairs.addAll(CollectionUtils.listOf(new Integer[]{Integer.valueOf(value), Integer.valueOf(value + 3)}));
        }
        ListSink.consume(ListSink.snapshot(longFruitPairs));
        // From the fixed numbers only 105 and 315 divide evenly by 105; 210 is not in the list.
        List multiplesOf105 = new ArrayList();
        for (Object item : numbers) {
            if (((Number) item).intValue() % 105 == 0) {
                multiplesOf105.add(item);
            }
        }
        List<Number> appendedMultiples = new ArrayList(CollectionSizes.sizeOrDefault(multiplesOf105));
        for (Number number : (List<Number>) multiplesOf105) {
            TextUtils2.appendTo(number, appendedMultiples);
        }
        List multiplePairs = new ArrayList();
        for (Number number : appendedMultiples) {
            int value = number.intValue();
            multiplePairs.addAll(CollectionUtils.listOf(new Integer[]{Integer.valueOf(value), Integer.valueOf(value + 70)}));
        }
        ListSink.consume(ListSink.snapshot(multiplePairs));
        // Drops the names that CollectionUtils.matches pairs with "kiwi", then pairs each
        // remaining length v with v + 4.
        List nonKiwiFruits = new ArrayList();
        for (Object item : fruits) {
            if (!CollectionUtils.matches((String) item, "kiwi")) {
                nonKiwiFruits.add(item);
            }
        }
        List<Number> nonKiwiLengths = new ArrayList(CollectionSizes.sizeOrDefault(nonKiwiFruits));
        for (String fruit : (List<String>) nonKiwiFruits) {
            nonKiwiLengths.add(Integer.valueOf(fruit.length()));
        }
        List nonKiwiPairs = new ArrayList();
        for (Number number : nonKiwiLengths) {
            int value = number.intValue();
            nonKiwiPairs.addAll(CollectionUtils.listOf(new Integer[]{Integer.valueOf(value), Integer.valueOf(value + 4)}));
        }
        ListSink.consume(ListSink.snapshot(nonKiwiPairs));
    }

    @Override
    public final PendingTask toResult(Object obj) {
        ContinuationInput input = (ContinuationInput) obj;
        // The input is cast and then ignored, so every call returns whatever TaskResults.completed
        // gives for null, and a wrong input type throws ClassCastException.
        return TaskResults.completed(null);
    }

    @Override
    public final String getVersion(Context context) {
        switch (this.variant) {
            case 0:
                // Without ApplicationInfo this returns an empty string, not a number.
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
            case 1:
                // The checks run in order, so a device reporting both television and watch
                // features yields "tv". Before Android O, the embedded check is skipped and the
                // result is "".
                return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
            default:
                // A null installer name, for example from a sideloaded install, gives "" without
                // calling safeValue.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "";
        }
    }
}
