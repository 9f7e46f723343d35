/*
 * Turns the results of gallery, camera and crop activities into file paths and hands them to
 * native code through debDedEqual. onActivityResult picks a branch by request code: gallery URIs
 * go through getRealPathFromIntent and queryPath, which look up a column through the content
 * resolver, while camera and crop paths come from an intent extra or the static cropPath. New
 * files are registered with the media scanner through FileScanner. compressImage and
 * decodeScaledBitmap both decode twice, first reading only the dimensions and then decoding with a
 * sample size, and compressImage takes its bounds from the static maxWidth and maxHeight.
 */
package galsaTo.formalDo.reMethodPerformance.moCheckedFor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import galsaTo.formalDo.reMethodPerformance.interactsMa;
import galsaTo.randomItem.logging.AppLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

import codec.StringDecoder;

public class commSlConc
{
	/**
	 * onActivityResult matches these codes to tell which launched activity has returned.
	 */
	public static final int REQUEST_GALLERY = 20110;
	public static final int REQUEST_CAMERA = 3011;
	public static final int REQUEST_CROP = 10110;
	private final static String TAG = commSlConc.class.getSimpleName();
	/**
	 * Native receiver for each resolved path; every caller shown here passes "" instead of null.
	 */
	public static native void debDedEqual(String path);
	public static void onImagePathReceived(String path, boolean isUri)
	{
		debDedEqual(path == null ? "" : path);
	}
	public final static String MEDIA_DOC_PREFIX = interactsMa.ratio+StringDecoder.decryptSeedFirst((byte) -58, new byte[]{}, new byte[]{});
	public static Uri imageUri;
	public static String cameraPath = "";
	public static String cropPath = "";
	/**
	 * compressImage reads these bounds when it picks a sample size.
	 */
	private static int maxWidth = 100;
	private static int maxHeight = 100;

	public static void setMaxSize(int width, int height) {}

	public static void reset() {}

	public static void onImageUriReceived(Uri uri) {}

	public static void setCropAspect(int x, int y) {}

	public static void onCreate(Activity activity, Bundle bundle) {}

	// Returns the first row's value of the decoded column for the given query, or "" if none
	private static String queryPath(Uri uri, String selection)
	{
		// The context comes from interactsMa; any failure, including a missing context, is logged
		// and the method returns "".
		Context context = interactsMa.getActivity();
		String path = "";
		try{
			// With a null projection the query returns every column, and only the first row is
			// read.
			Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
			if(cursor != null){
				if(cursor.moveToFirst()){
					path = cursor.getString(cursor.getColumnIndex(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -58, new byte[]{})));
				}
				cursor.close();
			}
		}
		catch (Exception e){
			AppLogger.info(TAG, e.getMessage());
		}
		return path;
	}

	private static String getPathFromIntentData(Intent intent)
	{
		// If the intent carries no data, uri is null and getPath throws, and nothing in this
		// method catches it.
		Uri uri = intent.getData();
		AppLogger.info(TAG, StringDecoder.decryptSeedFirst((byte) -58, new byte[]{}, new byte[]{})+uri.getPath());
		return queryPath(uri, null);
	}

	/**
	 * DocumentsContract needs API 19, hence the target annotation.
	 */
	@TargetApi(19)
	private static String getRealPathFromIntent(Intent intent)
	{
		Activity activity = interactsMa.getActivity();
		Uri uri = intent.getData();
		AppLogger.info(TAG, StringDecoder.decryptSeedFirst((byte) -58, new byte[]{}, new byte[]{})+uri.toString());
		// Document URIs are matched by authority, other URIs by scheme, and the result is null
		// when no branch matches.
		boolean isDocument = DocumentsContract.isDocumentUri(activity, uri);
		String path = null;
		if(isDocument){
			String documentId = DocumentsContract.getDocumentId(uri);
			if(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -58, new byte[]{}).equals(uri.getAuthority())){
				// The document id is split on a separator and its second part is kept; an id with
				// no separator throws, and the outer try in onActivityResult catches it.
				String id = documentId.split(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -58, new byte[]{}))[1];
				String selection = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -58, new byte[]{})+id;
				// The selection combines a prefix with the extracted id and is run against
				// external-storage images.
				path = queryPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
			}
			else if(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -58, new byte[]{}).equals(uri.getAuthority())){
				// Long.valueOf throws on a non-numeric document id, and the caller catches that
				// too.
				path = queryPath(ContentUris.withAppendedId(Uri.parse(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -58, new byte[]{})),
						Long.valueOf(documentId)), null);
			}
		}
		else if(StringDecoder.decryptSeedFirst((byte) -58, new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())){
			path = queryPath(uri, null);
		}
		else if(StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -58).equalsIgnoreCase(uri.getScheme())){
			path = uri.getPath();
		}
		return path;
	}

	// Downsamples the image at path and overwrites it as JPEG with the given quality
	public static void compressImage(String path, int quality)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first decode allocates no pixels and only fills outWidth and outHeight.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inJustDecodeBounds = false;
		int outWidth = options.outWidth;
		int outHeight = options.outHeight;
		int sampleSize;
		// For example, 1000x500 against a maxWidth of 100 gives 10. Images whose width equals
		// their height always take the else branch.
		if(outWidth > outHeight && outWidth > maxWidth){
			sampleSize = (int) (outWidth / (float) maxWidth);
		}
		else if(outWidth < outHeight && outHeight > maxHeight){
			sampleSize = (int) (outHeight / (float) maxHeight);
		}
		else{
			sampleSize = 1;
		}
		// The +1 means even small images decode at 2; the decoder also rounds the value down to a
		// power of two, so 11 becomes 8.
		options.inSampleSize = sampleSize + 1;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		options.inPurgeable = true;
		options.inInputShareable = true;
		// This call sits outside the try, so a null bitmap from a failed decode makes compress
		// throw to the caller.
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
		try{
			// The file is overwritten only after the whole JPEG has been encoded in memory.
			FileOutputStream fileStream = new FileOutputStream(new File(path));
			fileStream.write(stream.toByteArray());
			fileStream.flush();
			fileStream.close();
		}
		catch (Exception e){
			AppLogger.info(TAG, e.getMessage());
		}
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Activity activity = interactsMa.getActivity();
		// Because of this outer try, an exception in any branch is logged and no path reaches
		// native code.
		try{
			AppLogger.debug(TAG, StringDecoder.decryptSeedFirst((byte) -58, new byte[]{}, new byte[]{})+resultCode);
			
			switch (requestCode)
			{
				case (REQUEST_GALLERY):{
					AppLogger.debug(TAG, StringDecoder.decryptSeedFirst((byte) -58, new byte[]{}, new byte[]{}));
					if(resultCode == Activity.RESULT_OK){
						// A null data intent throws here and is caught by the outer try.
						String fromPath = getRealPathFromIntent(data);
						AppLogger.info(TAG, StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -58)+fromPath);
						onImagePathReceived(fromPath, false);
					}
					break;
				}
				case(REQUEST_CAMERA):{
					if(resultCode == Activity.RESULT_OK){
						// The extra is null when absent; new File(null) then throws, scanning is
						// skipped, and the check below turns the path into "".
						cameraPath = data.getStringExtra(StringDecoder.decryptSeedFirst((byte) -58, new byte[]{}, new byte[]{}));
						AppLogger.info(TAG, cameraPath);
						try
						{
							File file = new File(cameraPath);
							// Registers the captured photo with the media scanner; the instance is
							// not stored.
							new FileScanner(activity, file);
						}
						catch (Exception e){
							AppLogger.info(TAG, e.getMessage());
						}
						
						if(cameraPath == null)
							cameraPath = "";
						debDedEqual(cameraPath);
					}
					break;
				}
				case (REQUEST_CROP):{
					if(resultCode == Activity.RESULT_OK){
						try
						{
							AppLogger.info(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -58, new byte[]{})+cropPath);
							// The crop branch ignores data and delivers whatever cropPath holds at
							// this point.
							onImagePathReceived(cropPath, true);
						}
						catch (Exception e)
						{
							AppLogger.info(TAG, e.getMessage());
						}
					}
					break;
				}
			}
		}
		catch (Exception e){
			AppLogger.info(TAG, e.getMessage());
		}
	}

	// Decodes the image at path, downsampled when it exceeds the given bounds
	public static Bitmap decodeScaledBitmap(String path, int width, int height)
	{
		try{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			BitmapFactory.decodeFile(path, options);
			int outWidth = options.outWidth;
			int outHeight = options.outHeight;
			float widthRatio;
			float heightRatio;
			// An image that fits gets ratio 0, and the decoder treats a sample size below 1 as 1,
			// so the image is decoded at full size.
			if(outWidth <= width && outHeight <= height){
				widthRatio = 0.0F;
				heightRatio = 0.0F;
			}
			else{
				widthRatio = (float) outWidth / width;
				heightRatio = (float) outHeight / height;
				AppLogger.info(TAG, StringDecoder.decryptSeedFirst((byte) -58, new byte[]{}, new byte[]{})+outWidth);
				AppLogger.info(TAG, StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -58)+outHeight);
				AppLogger.info(TAG, StringDecoder.decryptSeedFirst((byte) -58, new byte[]{}, new byte[]{})+width);
				AppLogger.info(TAG, StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -58)+height);
			}
			options.inJustDecodeBounds = false;
			// For example, 4000x3000 into 1000x1000 gives ratios 4.0 and 3.0, the larger of which
			// sets inSampleSize to 4.
			float maxRatio = Math.max(widthRatio, heightRatio);
			AppLogger.info(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -58, new byte[]{})+widthRatio);
			AppLogger.info(TAG, StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -58)+heightRatio);
			options.inSampleSize = (int) maxRatio;
			AppLogger.info(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -58, new byte[]{})+maxRatio);
			return (Bitmap) new WeakReference<>(BitmapFactory.decodeFile(path, options)).get();
		}
		catch (Exception e){
			AppLogger.info(TAG, e.getMessage());
			// Any failure is logged and the caller gets null.
			return null;
		}
	}

	/**
	 * Creates the file at pathPrefix plus a decoded suffix only if it is absent, then scans it so
	 * it appears in the media store; an existing file is left untouched.
	 */
	public static void createEmptyFile(Context context, String pathPrefix)
	{
		File file = new File(pathPrefix+StringDecoder.decryptSeedFirst((byte) -58, new byte[]{}, new byte[]{}));
		if(!file.exists()){
			try{
				file.createNewFile();
				new FileScanner(context, file);
			}
			catch (Exception e){
				AppLogger.info(TAG, e.getMessage());
			}
		}
	}
}
