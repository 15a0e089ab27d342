package app.common.flag;

import e.p.a.f.e_2;

public class FlagHolder implements e_2 {
	public boolean enable;

	/**
	 * The no-argument form starts with the flag off.
	 */
	public FlagHolder() {
		this(false);
	}

	public FlagHolder(boolean enable) {
		this.enable = enable;
	}
}
