/*
 * Empty Dagger module that declares no bindings for any graph including it.
 */
package app.di.fragment;

import dagger.Module;

@Module
public class MyFootprintModule {

}
