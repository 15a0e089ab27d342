package com.telnemex.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Finds what a user sees in a view tree: the shown views whose text is a given string. */
public final class Views {

    private Views() {
    }

    public static List<TextView> withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    public static boolean shows(View root, String text) {
        return !withText(root, text).isEmpty();
    }

    /** Clicks the first view showing the text, or the nearest clickable view around it. */
    public static void click(View root, String text) {
        List<TextView> found = withText(root, text);
        if (found.isEmpty()) throw new AssertionError("no view shows " + text);
        View view = found.get(0);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text, found);
        }
    }
}
