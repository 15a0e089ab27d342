package app.rx;

import app.api.provider.impl.TypeHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class HandleResultFunction<T> implements Function<TypeHolder<T>, ObservableSource<T>> {
	public static final HandleResultFunction INSTANCE = new HandleResultFunction();

	@Override
	public ObservableSource<T> apply(TypeHolder<T> result) throws Exception {
		// The lambda body this stood for (RxUtils.lambda$handleResult$2) is missing from the code, and
		// TypeHolder keeps no status or data to unwrap. The given apply never returned a value
		// (it ended in throw null); the same NullPointerException now reaches onError instead.
		return Observable.error(new NullPointerException("TypeHolder carries no result"));
	}
}
