/*
 * An empty Dagger module that adds no bindings to any component including it.
 */
package app.di.fragment;

import dagger.Module;

@Module
public class ContentModule {
}
