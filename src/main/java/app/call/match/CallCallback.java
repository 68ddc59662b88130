package app.call.match;

/**
 * The Interface CallCallback.
 */
public interface CallCallback {
    
    /**
     * On call success.
     */
    public void onCallConnected();
    
    /**
     * On call false.
     */
    public void onCallRejected();
    
    /**
     * On video available.
     *
     * @param available whether the remote video is available
     */
    public void onVideoAvailable(boolean available);
    
    /**
     * On call end.
     */
    public void onCallEnd();
}
