package app.rx;

import g.a.h_2;

public final class EmptyAction implements h_2 {
	/**
	 * A single shared instance; the class declares no state of its own.
	 */
	public static final EmptyAction INSTANCE = new EmptyAction();
}
