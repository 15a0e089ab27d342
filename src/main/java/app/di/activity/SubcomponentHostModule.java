package app.di.activity;

import com.telnemex.app.activity.AboutActivity;
import com.telnemex.app.activity.MainActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One injector per activity that extends BaseActivity; AndroidInjection.inject in
 * BaseActivity.onCreate finds it by the activity's class.
 */
@Module
public abstract class SubcomponentHostModule {

    @ContributesAndroidInjector
    abstract AboutActivity contributeAboutActivity();

    @ContributesAndroidInjector
    abstract MainActivity contributeMainActivity();
}
