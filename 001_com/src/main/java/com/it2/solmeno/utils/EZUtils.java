/*
 * Static helpers for capture, video and thumbnail paths, reflective method calls, camera lookup
 * and JPEG saving. Path generation shares the mutable baseDirectory, which starts as the Camera
 * folder under public DCIM. initRootPath adds a suffix to it, so that call must come first for
 * generated paths to include the suffix. A caller can bypass the base entirely by passing its own
 * non-empty directory.
 */
package com.it2.solmeno.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.videogo.exception.InnerException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EZUtils {

	public static String baseDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Camera";
	
	public static String generateCaptureFilePath(String filePath,String preFix,String extenName){
		
		String path = baseDirectory;
		if(!TextUtils.isEmpty(filePath)){
			path = filePath;
		}
		
		String sdPath = null;
		try {
			// An IOException from path generation is swallowed and yields null, so callers must
			// check the result.
			sdPath = EZGenerateFilePath.generateFilePath(path, preFix, extenName,false);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sdPath;
		
	}
	
	public static String generateThumbnailFilePath(String sdPath){
		return EZGenerateFilePath.generateThumbnailPath(sdPath);
	}
	
	public static String generateVedioFilePath(String filePath,String preFix,String extenName){
		
		String path = baseDirectory;
		if(!TextUtils.isEmpty(filePath)){
			path = filePath;
		}
		
		String sdPath = null;
		try {
			// Same as the capture path except that the final flag is true.
			sdPath = EZGenerateFilePath.generateFilePath(path, preFix, extenName,true);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sdPath;
		
	}

	public static Object getPrivateMethodInvoke(Object target,String methodName,Class<?> [] parameters,Object ... args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		// A null args array means a method with no arguments, so the parameter types are dropped
		// too. getDeclaredMethod searches only the target's own class, not its superclasses, and
		// setAccessible lets private methods run.
		if(args == null ){
			parameters = null;
		}
		Method run = target.getClass().getDeclaredMethod(methodName,parameters);
		run.setAccessible(true);
		return run.invoke(target,args);
	}
	
	public static EZCameraInfo getCameraInfoFromDevice(EZDeviceInfo mInfo, int position){
		if(mInfo == null){
			return null;
		}
		// Returns null for a missing device, zero cameras, no list, or a position at or past the
		// end of the list. A negative position is not checked here and reaches get.
		if(mInfo.getCameraNum() <= 0 || mInfo.getCameraInfoList() == null || mInfo.getCameraInfoList().size() <= position){
			return null;
		}
		return mInfo.getCameraInfoList().get(position);
	}
	
	public static void initRootPath(Context context){
		if(context == null){
			return;
		}
		// Appends on every call with a non-null context, so two calls give
		// .../Camera/pelleza/pelleza.
		baseDirectory = baseDirectory+"/pelleza";
	}
	
	public static void saveCapturePictrue(String path, String filename,Bitmap mBitmap) throws InnerException {

        // path is the full output file, not a directory; an empty path saves nothing.
        if(TextUtils.isEmpty(path)) {
            return;
        }
        
        FileOutputStream fos = null;

        File fileDir = new File(path);
        try {
            fos = new FileOutputStream(fileDir);
            // Quality 100 is the highest JPEG quality. Failures to open or write are rethrown as
            // InnerException carrying the original message.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            throw new InnerException(e.getLocalizedMessage());
        } catch (IOException e) {
            throw new InnerException(e.getLocalizedMessage());
        } finally {
            try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
    }
	
}
