package app.call.match;

/**
 * Receives the result of starting a call ("ok" or "false").
 */
public interface ResultCallback {
	/**
	 * Gets "ok" on connect or "false" on reject or denied permission. It is called at most once
	 * per attempt.
	 */
	public void onResult(String result);
}
