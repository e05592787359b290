/*
 * Holds shared string keys and action names, plus helpers that copy a raw resource into the app's
 * files directory to serve as the calling or ringing sound. setCallingResource and
 * setRingingResource build a fixed target path and hand it to copyResourceToFile. They print any
 * IOException instead of passing it on.
 */
package com.cynonex.voip.sdk;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class EVVoipConstants {
	public static final String NICKNAME = "NICKNAME";
	public static final String USERNAME = "USERNAME";
	public static final String CYNONEX = "cynonex";
	public static final String CALLER = "caller";
	public static final String CALLIP = "callip";

	public static final String OPENDOOR = "opendoor";
	public static final boolean unlockWithChat = true;
	
	public static final String PHONE_ACTION_CONN = "PHONE_ACTION_CONN";
	public static final String PHONE_ACTION_STRE = "PHONE_ACTION_STRE";
	public static final String PHONE_ACTION_GONE = "PHONE_ACTION_GONE";
	public static final String PHONE_ACTION_RING = "PHONE_ACTION_RING";

	public static void copyResourceToFile(Context context,int resourceId,String path) throws IOException{
		File file= new File(path);
		// An existing file is never overwritten, so a later call with another resource id keeps
		// the first copy; the file must be deleted to replace it.
		if(file.exists()){
			return;
		}

		FileOutputStream fos= new FileOutputStream(file);
		InputStream inputStream = context.getResources().openRawResource(resourceId);
		// Copies in chunks of up to 8048 bytes; read returns -1 at end of stream, and each write
		// uses only the len bytes actually read.
		byte[] buffer=new byte[8048];
		while(true){
			int len=inputStream.read(buffer);
			if(len==-1){
				break;
			}
			fos.write(buffer, 0, len);
		}

		fos.flush();
		fos.close();
		inputStream.close();
	}

	public static String getCalling(Context context){
		// Fixed target "<files dir>/calling.wav"; getRinging below uses "ringing.mkv" in the same
		// directory.
		return context.getFilesDir().getAbsolutePath()+"/calling.wav";
	}
	
	public static String getRinging(Context context){
		return context.getFilesDir().getAbsolutePath()+"/ringing.mkv";
	}

	public static void setCallingResource(Context context,int resourceId){
		try {
			copyResourceToFile(context, resourceId, getCalling(context));
		} catch (IOException e) {
			// The exception is printed and not rethrown, so the caller cannot tell whether the
			// copy happened.
			e.printStackTrace();
		}
	}

	public static void setRingingResource(Context context,int resourceId){
		try {
			copyResourceToFile(context, resourceId, getRinging(context));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
