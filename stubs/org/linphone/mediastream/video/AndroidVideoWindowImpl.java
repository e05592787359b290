// Stand-in for mediastreamer2's AndroidVideoWindowImpl: binds a render and a preview surface and
// tells its listener when each surface is created or destroyed.
package org.linphone.mediastream.video;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Only forwards surface events to the listener, unlike mediastreamer2, whose class also sets an
 * OpenGL ES 2 renderer on a GLSurfaceView render view and draws decoded frames on it.
 */
public class AndroidVideoWindowImpl {
	public interface VideoWindowListener {
		void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);

		void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl vw);

		void onVideoPreviewSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);

		void onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl vw);
	}

	public SurfaceView renderView;
	public SurfaceView previewView;
	public VideoWindowListener listener;

	public AndroidVideoWindowImpl(final SurfaceView renderView, final SurfaceView previewView, final VideoWindowListener listener) {
		this.renderView = renderView;
		this.previewView = previewView;
		this.listener = listener;
		renderView.getHolder().addCallback(new Callback(renderView, true));
		if (previewView != null) {
			previewView.getHolder().addCallback(new Callback(previewView, false));
		}
	}

	public class Callback implements SurfaceHolder.Callback {
		public final SurfaceView view;
		public final boolean render;

		public Callback(SurfaceView view, boolean render) {
			this.view = view;
			this.render = render;
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			if (listener == null) {
				return;
			}
			if (render) {
				listener.onVideoRenderingSurfaceReady(AndroidVideoWindowImpl.this, view);
			} else {
				listener.onVideoPreviewSurfaceReady(AndroidVideoWindowImpl.this, view);
			}
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			if (listener == null) {
				return;
			}
			if (render) {
				listener.onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl.this);
			} else {
				listener.onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl.this);
			}
		}
	}

	/**
	 * No more surface events go to the listener.
	 */
	public void release() {
		listener = null;
	}
}
