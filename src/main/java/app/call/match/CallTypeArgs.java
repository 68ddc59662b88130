package app.call.match;

/**
 * The Class CallTypeArgs.
 */
public class CallTypeArgs {
	/**
	 * Instantiates a new call type args.
	 */
	public CallTypeArgs()
	{
	}
}
