package app.rx;

import com.telnemex.app.utils.RxUtils;

import app.api.provider.impl.TypeHolder;

import io.reactivex.functions.Function;

public final class HandleResultFunction implements Function<TypeHolder, Object> {
	public static final HandleResultFunction INSTANCE = new HandleResultFunction();

	@Override
	public Object apply(TypeHolder result) throws Exception {
		RxUtils._lambda$handleResult$2(result);
		// If the call above returns, throw null raises a NullPointerException, so apply never
		// returns a value.
		throw null;
	}
}
