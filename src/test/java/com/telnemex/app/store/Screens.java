package com.telnemex.app.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Finds the list of a store screen. */
final class Screens {

    private Screens() {
    }

    /** The first list in a screen's view tree (the tabs name theirs differently). */
    static RecyclerView list(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = list(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
