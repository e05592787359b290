package com.cynonex.voip.sdk;

/**
 * Used for {@link EVVoipCallManagerBack#makeCall(String, EVVoipCallParams)}. 
 */
public final class EVVoipCallParams {
	
	public boolean hasVideo;
	public EVVideoView videoView;
	
	/**
	 * Constructor
	 */
	public EVVoipCallParams(){
		// Video defaults on.
		hasVideo = true;
	}
	
	/**
	 * Get whether have camera display
	 * @return
	 */
	public boolean isHasVideo() {
		return hasVideo;
	}

	/**
	 * Set whether have camera display
	 * @param hasVideo
	 */
	public void setHasVideo(boolean hasVideo) {
		this.hasVideo = hasVideo;
	}

	/**
	 * Get call display view
	 * @return
	 */
	public EVVideoView getDisplay() {
		return videoView;
	}

	/**
	 * Set call display view
	 * @param videoView
	 */
	public void setDisplay(EVVideoView videoView) {
		this.videoView = videoView;
	}
	
	/**
	 * Whether {@link EVVoipCallParams} is useful.
	 * @return
	 */
	public boolean isValid(){
		// Always true, so makeCall never rejects params here.
		return true;
	}
}
