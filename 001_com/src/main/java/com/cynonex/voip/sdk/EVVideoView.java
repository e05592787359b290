/*
 * A fragment that shows remote video and the local camera preview for the shared LinphoneCore.
 * onCreateView makes an empty FrameLayout. Each onResume rebuilds a full-size GL render view and a
 * 1x1 preview surface inside it and registers the resulting video window with the core, and
 * onPause detaches and releases that window. The window's listener hands the render and preview
 * surfaces to the core again once they become ready.
 */
package com.cynonex.voip.sdk;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.linphone.mediastream.video.AndroidVideoWindowImpl;
import org.linphone.mediastream.video.display.GL2JNIView;
import org.linphone.sdk.LinphoneManager;

public final class EVVideoView extends Fragment{

	public AndroidVideoWindowImpl videoWindow;
	public SurfaceView renderView;
	public SurfaceView previewView;
	public FrameLayout rootLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootLayout = new FrameLayout(getActivity());
		
		return rootLayout;
	}

	@Override
	public void onPause() {
		if (videoWindow != null) {
			// The core's window is cleared before this window is released, and the field is nulled
			// so a later pause skips this block.
			synchronized (videoWindow) {
				LinphoneManager.getLc().setVideoWindow(null);
				videoWindow.release();
				videoWindow = null;
			}
		}
		
		super.onPause();
	}

	@Override
	public void onResume() {
		videoWindow = newAndroidVideoWindow();
		if (videoWindow != null) {
			synchronized (videoWindow) {
				LinphoneManager.getLc().setVideoWindow(videoWindow);
			}
		}
		super.onResume();
	}
	
	/**
	 * 
	 * @param visibility 隐藏或可见
	 */
	public void setVisibility(int visibility)
	{
		// rootLayout is set only in onCreateView, so this must not be called before the view is
		// created.
		rootLayout.setVisibility(visibility);
	}
	
	public AndroidVideoWindowImpl newAndroidVideoWindow() {

		// Views from an earlier resume are removed first, so each resume leaves only one render
		// view and one preview view in the layout.
		rootLayout.removeAllViews();
		renderView = new GL2JNIView(this.getActivity());
		previewView = new SurfaceView(this.getActivity());
		rootLayout.addView(renderView, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(1, 1);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rootLayout.addView(previewView, lp);

		renderView.setZOrderOnTop(false);
		// The preview surface is placed above the render surface, so the small camera view is not
		// hidden behind the remote video.
		previewView.setZOrderOnTop(true);
		previewView.setZOrderMediaOverlay(true);

		rootLayout.requestLayout();

		return new AndroidVideoWindowImpl(renderView, previewView,
				new AndroidVideoWindowImpl.VideoWindowListener() {
					public void onVideoRenderingSurfaceReady(
							AndroidVideoWindowImpl vw, SurfaceView surface) {
						if (surface != null)
							LinphoneManager.getLc().setVideoWindow(vw);
					}

					public void onVideoRenderingSurfaceDestroyed(
							AndroidVideoWindowImpl vw) {
					}

					public void onVideoPreviewSurfaceReady(
							AndroidVideoWindowImpl vw, SurfaceView surface) {
						if (surface != null)
							LinphoneManager.getLc().setPreviewWindow(surface);
					}

					public void onVideoPreviewSurfaceDestroyed(
							AndroidVideoWindowImpl vw) {
					}
				});
	}
}
