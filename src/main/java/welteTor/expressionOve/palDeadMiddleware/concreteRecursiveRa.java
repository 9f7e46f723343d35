/*
 * Static helpers that drive one HttpURLConnection through a request: open it, set the method,
 * timeouts and headers, optionally pin a single certificate, connect, write a body, then read the
 * status, headers and body. Callers pass the same connection object to each helper in turn.
 * Request settings, including the SSL socket factory, take effect only if set before connect() or
 * writeBody() opens the link. Most helpers log and swallow failures, returning 0, 1, null or an
 * empty value instead of throwing. Header lists are flattened into strings, and one chosen header
 * can be rewritten as tab-separated records.
 */
package welteTor.expressionOve.palDeadMiddleware;

import galsaTo.randomItem.logging.AppLogger;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyStore;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import codec.StringDecoder;

public class concreteRecursiveRa {

	/**
	 * Compared case-insensitively in setMethod to decide whether the connection must allow output.
	 */
	private static final String postMethod = StringDecoder.decryptSeedSecond(new byte[]{}, (byte) 10, new byte[]{});
	private static final String putMethod = StringDecoder.decryptSeedSecond(new byte[]{}, (byte) 10, new byte[]{});
	/**
	 * Log tag for every AppLogger call in this class.
	 */
	private static String TAG = concreteRecursiveRa.class.getSimpleName();

	/**
	 * Get the response code
	 * 
	 * @return 0 - if the connection is null or on exception
	 */
	
	static int getResponseCode(HttpURLConnection connection) {
		// The connection's response code, or 0 for a null connection or a failed call, so a caller
		// cannot tell those two cases apart.
		int resp = 0;
		if (connection == null)
			return resp;

		try {
			resp = connection.getResponseCode();
		} catch (Exception e) {
			AppLogger.info(TAG, e.getMessage());
		}
		return resp;
	}

	/**
	 * Get the value of the desired header
	 */
	static String getHeaderValue(HttpURLConnection connection, String key) {
		// Stays null when no header name matches, so null means both "absent" and "bad input".
		String ret = null;
		if (key == null || connection == null)
			return null;
		Map<String, List<String>> map = connection.getHeaderFields();
		if (map == null)
			return ret;
		// Only the first entry whose name matches case-insensitively is used.
		for (Map.Entry<String, List<String>> entry : map.entrySet()) {
			if (key.equalsIgnoreCase(entry.getKey())) {
				// One decoded header name gets its values formatted by buildTabRecords, with the
				// request host as the default domain; any other header has its values joined with
				// a decoded delimiter.
				if (StringDecoder.decryptSeedSecond(new byte[]{}, (byte) 10, new byte[]{}).equalsIgnoreCase(key))
					ret = buildTabRecords(entry.getValue(), connection.getURL()
							.getHost());
				else
					ret = joinValues(entry.getValue(),
							StringDecoder.decryptSeedSecond(new byte[]{}, (byte) 10, new byte[]{}));
				break;
			}
		}
		return ret;
	}

	static void configureSslSocketFactory(HttpURLConnection connection, String value) {
		// Does nothing for plain HTTP connections; any failure leaves the connection with its
		// default socket factory.
		if (connection == null || value == null)
			return;
		if (!(connection instanceof HttpsURLConnection))
			return;
		HttpsURLConnection mHttpsURLConnection = (HttpsURLConnection) connection;
		try {
			InputStream mResFileInput = null;
			// A value with the decoded prefix is read as a file path. Otherwise the first
			// characters, as many as the decoded string has, are removed and the rest is opened
			// through creaTarget's activity assets.
			if (value.startsWith(StringDecoder.decryptSeedSecond(new byte[]{}, (byte) 10, new byte[]{})))
				mResFileInput = new BufferedInputStream(new FileInputStream(value));
			else {
				value = value.substring(StringDecoder.decryptSeedSecond(new byte[]{}, (byte) 10, new byte[]{}).length());
				mResFileInput = new BufferedInputStream(creaTarget.getActivity().getAssets()
																.open(value));
			}

			CertificateFactory mCertificateFactory = CertificateFactory
					.getInstance(StringDecoder.decryptSeedFirst((byte) 10, new byte[]{}, new byte[]{}));
			Certificate certificate = mCertificateFactory
					.generateCertificate(mResFileInput);
			// The cast fails for a non-X.509 certificate; the exception is logged by the catch
			// below.
			Principal mCertificateSubject = ((X509Certificate) certificate)
					.getSubjectDN();
			System.out.println(StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) 10) + mCertificateSubject);
			mResFileInput.close();
			KeyStore mKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// Loading with null creates an empty key store, so the one certificate added next is
			// the only trust anchor.
			mKeyStore.load(null, null);
			mKeyStore.setCertificateEntry(StringDecoder.decryptSeedSecond(new byte[]{}, (byte) 10, new byte[]{}),
					certificate);

			TrustManagerFactory mTrustManagerFactory = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			mTrustManagerFactory.init(mKeyStore);
			SSLContext mSSLContext = SSLContext.getInstance(StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) 10));
			mSSLContext.init(null, mTrustManagerFactory.getTrustManagers(),
					null);
			// Must run before the connection is opened, or the new factory is not used for the
			// handshake.
			mHttpsURLConnection.setSSLSocketFactory(mSSLContext
					.getSocketFactory());
		} catch (Exception e) {
			AppLogger.info(TAG, e.getMessage());
		}

	}

	/**
	 * Set the header with value passed
	 */
	static void setRequestHeader(HttpURLConnection connection, String key,
			String value) {
		if (connection == null || key == null)
			return;
		// Must be called before connecting; the value is passed on even when null.
		connection.setRequestProperty(key, value);
	}

	static void setTimeouts(HttpURLConnection connection, int readTimeout,
			int connectionTimeout) {
		if (connection == null)
			return;
		connection.setReadTimeout(readTimeout);
		connection.setConnectTimeout(connectionTimeout);
	}

	/**
	 * Read the response message
	 * 
	 * @return the response message, or the exception text if reading it fails
	 */
	static String readResponseMessage(HttpURLConnection connection) {
		// A null connection also ends up here: the exception text is returned as the message
		// instead of null.
		String message = null;
		try {
			message = connection.getResponseMessage();
		} catch (Exception e) {
			AppLogger.info(TAG, e.getMessage());
			message = e.toString();
		}
		return message;
	}

	static void disconnect(HttpURLConnection connection) {
		if (connection == null)
			return;
		connection.disconnect();
	}

	/**
	 * Returns the header at the given position in the header map's iteration order as a "name" +
	 * separator + values line ending in a newline, or null if the index is negative or past the
	 * end.
	 */
	static String getHeaderByIndex(HttpURLConnection connection, int index) {
		String header = null;
		if (connection == null)
			return null;

		Map<String, List<String>> map = connection.getHeaderFields();
		if (map == null)
			return null;

		int i = 0;
		for (Map.Entry<String, List<String>> headers : map.entrySet()) {
			if (index == i) {
				String key = headers.getKey();
				// HttpURLConnection lists the status line under a null key, so that entry is
				// written without a name.
				if (key == null)
					header = joinValues(headers.getValue(),
							StringDecoder.decryptSeedSecond(new byte[]{}, (byte) 10, new byte[]{})) + "\n";
				else
					header = key
							+ StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) 10)
							+ joinValues(headers.getValue(),
									StringDecoder.decryptSeedSecond(new byte[]{}, (byte) 10, new byte[]{})) + "\n";
				break;
			}
			i++;
		}
		return header;
	}

	static void writeBody(HttpURLConnection connection, byte[] message) {
		if (connection == null)
			return;
		try {
			// Opening the output stream needs doOutput, which setMethod enables only for the two
			// methods it checks.
			OutputStream out = connection.getOutputStream();
			if (message != null) {
				out.write(message);
				out.flush();
			}
			out.close();
		} catch (Exception e) {
			AppLogger.info(TAG, e.getMessage());
		}
	}

	/**
	 * Lays each record out as one line of seven tab-separated columns: domain, flag, path, secure,
	 * expires, name, value. Unset columns come from decoded defaults or the host, and a column
	 * left null is written as "null" by StringBuilder.
	 */
	public static String buildTabRecords(List<String> records, String host){
		if (records == null || records.isEmpty())
			return "";
		
		StringBuilder sb = new StringBuilder();

		for (String record : records) {
			String flag = StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) 10), path = StringDecoder.decryptSeedSecond(new byte[]{}, (byte) 10, new byte[]{}), secure = StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) 10), name = null, value = null, expires = null, domain = host;
			String[] array = record.split(StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) 10));
			for (String inner : array) {
				// A piece without the separator is skipped. Otherwise the name runs up to the
				// separator and the value starts one character after it: for a separator at index
				// 3 in a 9-character piece, the name is characters 0-2 and the value characters
				// 4-8.
				int i = inner.indexOf(StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) 10));
				if (-1 == i)
					continue;
				String[] store = new String[2];
				store[0] = inner.substring(0, i);
				store[1] = inner.substring(i+1);
				// Attribute names are trimmed and compared case-insensitively. The first matching
				// branch wins, and a piece matching none of them becomes the record's name and
				// value, the last such piece overwriting earlier ones.
				if (StringDecoder.decryptSeedSecond(new byte[]{}, (byte) 10, new byte[]{}).equalsIgnoreCase(store[0].trim()))
					expires = parseDateToEpoch(store[1].trim()); // epoch seconds
				else if (StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) 10).equalsIgnoreCase(store[0].trim()))
					path = store[1];
				else if (StringDecoder.decryptSeedFirst((byte) 10, new byte[]{}, new byte[]{}).equalsIgnoreCase(store[0].trim()))
					secure = store[1];
				else if (StringDecoder.decryptSeedFirst((byte) 10, new byte[]{}, new byte[]{}).equalsIgnoreCase(store[0].trim()))
					domain = store[1];
				else if (!StringDecoder.decryptSeedSecond(new byte[]{}, (byte) 10, new byte[]{}).equalsIgnoreCase(store[0].trim())
						&& !StringDecoder.decryptSeedSecond(new byte[]{}, (byte) 10, new byte[]{}).equalsIgnoreCase(store[0].trim())) {
					name = store[0];
					value = store[1];
				}
			}

			// Only reached when the host passed in was null and no domain attribute replaced it.
			if (null == domain)
				domain = StringDecoder.decryptSeedSecond(new byte[]{}, (byte) 10, new byte[]{});
			sb.append(domain);
			sb.append('\t');
			sb.append(flag);
			sb.append('\t');
			sb.append(path);
			sb.append('\t');
			sb.append(secure);
			sb.append('\t');
			sb.append(expires);
			sb.append("\t");
			sb.append(name);
			sb.append("\t");
			sb.append(value);
			
			sb.append('\n');
		}

		return sb.toString();
	}
	
	/**
	 * Connect to the server
	 * @return 0 - success
	 * 1 - failure
	 */
	static int connect(HttpURLConnection connection){
		// Unlike getResponseCode, here 0 means success and 1 means failure, either a null
		// connection or a failed connect().
		int ret = 1;
		if(connection == null)
			return ret;
		
		try{
			connection.connect();
			ret = 0;
		}catch(Exception e){
			AppLogger.info(TAG, e.getMessage());
		}
		return ret;
	}

	/**
	 * Get the connection instance to talk to server
	 * @return null if the URL is null or the connection cannot be opened,
	 * else the URL connection
	 */
	static HttpURLConnection openConnection(String urlStr){
		if(urlStr == null)
			return null;
		try{
			// A malformed URL, or one whose connection is not an HttpURLConnection, throws here
			// and is logged, giving null.
			final URL url = new URL(urlStr);
			final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setRequestProperty(StringDecoder.decryptSeedSecond(new byte[]{}, (byte) 10, new byte[]{}), 
								StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) 10)
								);
			// Only prepares the connection; no network traffic happens until connect() or a read
			// or write.
			connection.setDoInput(true);
			return connection;
		}catch(Exception e){
			AppLogger.info(TAG, e.getMessage());
		}
		return null;
	}

	/**
	 * Get the header value for the key passed
	 * @return header value
	 * 0 if the header is missing
	 */
	static int getHeaderIntValue(HttpURLConnection connection, String name){
		int value = 0;
		if(connection == null || name == null || name.isEmpty())
			return value;
		
		// getHeaderField matches the name case-insensitively. A present but non-numeric value
		// makes Integer.parseInt throw NumberFormatException to the caller.
		String ret = connection.getHeaderField(name);
		if(ret == null)
			value = 0;
		else
			value = Integer.parseInt(ret);
		return value;
	}
	
	static String getAllHeaders(HttpURLConnection conn){
		if (conn == null)
			return null;
		Map<String, List<String>> map = conn.getHeaderFields();
		if(map == null)
			return null;
		
		// An empty header map gives an empty string, while a null connection or map gives null.
		String retStr = "";
		for (Map.Entry<String, List<String>> entry : map.entrySet()){
			String key = entry.getKey();
			if(key == null){
				retStr += (joinValues(entry.getValue(), StringDecoder.decryptSeedSecond(new byte[]{}, (byte) 10, new byte[]{})) + "\n");
			}else{
				retStr += (key + StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) 10)+
						joinValues(entry.getValue(), StringDecoder.decryptSeedSecond(new byte[]{}, (byte) 10, new byte[]{})) + "\n");
			}
		}
		return retStr;
	}
	
	/**
	 * Set the request method; output is enabled for {@link #postMethod} and {@link #putMethod}
	 */
	static void setMethod(HttpURLConnection connection, String type){
		if(null == connection || null == type)
			return;
		try {
			// A ProtocolException from an unknown method name or an already connected connection
			// is logged, and output stays as it was.
			connection.setRequestMethod(type);
			if(type.equalsIgnoreCase(postMethod) || type.equalsIgnoreCase(putMethod))
				connection.setDoOutput(true);
		} catch (ProtocolException e) {
			AppLogger.info(TAG, StringDecoder.decryptSeedFirst((byte) 10, new byte[]{}, new byte[]{}) + e.toString());
		}
	}
	

	/**
	 * Null elements become empty strings, so ["a", null, "b"] with "," gives "a,,b". An empty list
	 * gives "" and a null list gives null.
	 */
	public static String joinValues(final List<String> values, final String delim) {
		if (values == null) {
			return null;
		}
		StringBuilder joined = new StringBuilder();
		boolean notFirst = false;
		for (String value : values) {
			if ( notFirst )
				joined.append(delim);
			if (value == null) {
				value = "";
			}
			joined.append(value);
			notFirst = true;
		}
		return joined.toString();
	}
	
	static byte[] readResponseBody(HttpURLConnection connection){
		if(connection == null)
			return null;
		
		InputStream in;
		try {
			in = connection.getInputStream();
			// Bodies whose encoding matches either decoded name are decompressed, with a GZIP or a
			// zlib inflater stream; any other encoding is read as is.
			String enc = connection.getContentEncoding();
			if(null != enc){
				if(enc.equalsIgnoreCase(StringDecoder.decryptSeedFirst((byte) 10, new byte[]{}, new byte[]{})))
					in = new GZIPInputStream(connection.getInputStream());
				else if(enc.equalsIgnoreCase(StringDecoder.decryptSeedSecond(new byte[]{}, (byte) 10, new byte[]{})))
					in = new InflaterInputStream(connection.getInputStream());
			}
		} catch (IOException e) {
			in = connection.getErrorStream();
		} catch (Exception e) {
			AppLogger.info(TAG, e.getMessage());
			return null;
		}
		
		byte[] ret = null;
		try {
			byte[] buffer = new byte[1024];
			int len;
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
         
            // Copies in 1024-byte chunks until end of stream, so the whole body is held in memory.
            while ((len = in.read(buffer, 0, 1024)) != -1)
            	outStream.write(buffer, 0, len);            	
            ret = outStream.toByteArray();
			outStream.close();
		} catch (Exception e) {
			AppLogger.info(TAG, e.getMessage());
			ret = null;
		}
		
		return ret;
	}
	
	/**
	 * Read the date
	 * @return epoch seconds as a string, 0 if the date cannot be parsed
	 */
	private static String parseDateToEpoch(String date){
		if(null == date)
			return StringDecoder.decryptSeedFirst((byte) 10, new byte[]{}, new byte[]{});
		long epoch = 0;
		final Calendar cal = Calendar.getInstance();
		// Locale.US keeps month and weekday names parsing the same whatever the device locale is.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
	            StringDecoder.decryptSeedFirst((byte) 10, new byte[]{}, new byte[]{}), Locale.US);
		try {
			cal.setTime(dateFormat.parse(date));
			// Integer division truncates milliseconds: 1500 ms gives 1 second. A failed parse
			// leaves epoch at 0, so "0" is returned.
			epoch = cal.getTimeInMillis()/1000;
		} catch (ParseException e) {
			AppLogger.info(TAG, StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) 10) + e.toString());
		}
		
		return Long.toString(epoch);
	}
}
