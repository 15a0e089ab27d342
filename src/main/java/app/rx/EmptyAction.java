package app.rx;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public final class EmptyAction implements FlowableTransformer {
	/**
	 * A single shared instance; the class declares no state of its own.
	 */
	public static final EmptyAction INSTANCE = new EmptyAction();

	/**
	 * The Flowable twin of RxUtils.rxSchedulerHelper: work upstream is subscribed on
	 * Schedulers.io(), and items reach the subscriber on the Android main thread.
	 */
	@Override
	public Publisher apply(Flowable upstream) {
		return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}
}
