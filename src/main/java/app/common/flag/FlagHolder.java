/*
 * A RequestFlag with one mutable enable switch, off by default.
 */
package app.common.flag;

import http.RequestFlag;

public class FlagHolder implements RequestFlag {
	public boolean enable;

	public FlagHolder() {
		this(false);
	}

	public FlagHolder(boolean enable) {
		this.enable = enable;
	}
}
