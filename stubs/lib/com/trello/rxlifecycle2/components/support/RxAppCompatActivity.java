// Stand-in for rxlifecycle2-components 2.2.x's RxAppCompatActivity (served only built on the pre-AndroidX support library): only the members this app calls.
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

/** The AndroidX AppCompatActivity the app's base activity extends; the app uses no lifecycle binding. */
public abstract class RxAppCompatActivity extends AppCompatActivity {
}
